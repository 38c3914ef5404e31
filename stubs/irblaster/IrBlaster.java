/*
 * Stand-in for a phone's IR blaster (a device, not rebuilt here): it reports an emitter and keeps
 * each transmission that it gets. Plug it in before the activity starts with
 * ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class,
 * blaster). See README.md.
 */
package irblaster;

import android.hardware.IConsumerIrService;

import java.util.ArrayList;
import java.util.List;

public class IrBlaster extends IConsumerIrService.Stub {

    /** One transmission: carrier frequency in Hz and on/off pattern in microseconds. */
    public static class Transmission {
        public final int carrierFrequency;
        public final int[] pattern;

        Transmission(int carrierFrequency, int[] pattern) {
            this.carrierFrequency = carrierFrequency;
            this.pattern = pattern;
        }
    }

    public final List<Transmission> sent = new ArrayList<>();

    @Override
    public boolean hasIrEmitter() {
        return true;
    }

    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        sent.add(new Transmission(carrierFrequency, pattern.clone()));
    }

    @Override
    public int[] getCarrierFrequencies() {
        return new int[]{30000, 60000};
    }
}
