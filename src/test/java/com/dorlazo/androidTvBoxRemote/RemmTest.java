/*
 * Robolectric tests of the launcher activity. start either registers an IrBlaster as the consumer
 * IR service or marks that service unavailable, then launches whatever activity the manifest's
 * launch intent names. press clicks a view and drains the main looper, so callbacks posted by ad
 * loads and shows finish before the next press. Admob.mInterstitialAd and Ads.fullAd are static
 * and outlive each test, so tests that depend on them set or restore them. The tests cover key
 * labels, 38 kHz transmissions with a distinct pattern per key, the no-emitter alert, vibration
 * and the every-25th-press interstitial.
 */
package com.dorlazo.androidTvBoxRemote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.IConsumerIrService;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.HashSet;
import java.util.Set;

import irblaster.IrBlaster;

/**
 * Runs the app in its host, Robolectric. {@link #opensRemoteFromLauncher()} is also the README's
 * start command.
 */
@RunWith(RobolectricTestRunner.class)
public class RemmTest {

    /**
     * Order matters: keysSendTheirOwnPatternsAt38kHz expects the first transmission, from power,
     * to have a fixed pattern.
     */
    private static final int[] KEYS = {R.id.power, R.id.volup, R.id.voldown, R.id.menu, R.id.home,
            R.id.mouse, R.id.back, R.id.up, R.id.down, R.id.left, R.id.right, R.id.ok};

    /** Starts the manifest's launcher activity, with the IR blaster stand-in or with no IR service. */
    private static Activity start(IrBlaster blaster) throws Exception {
        // The service is registered before the activity is built, so it is already in place when
        // the activity starts.
        if (blaster != null) {
            ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, blaster);
        } else {
            ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, false);
        }
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, and asSubclass throws ClassCastException if
        // its component is not an Activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start and resume, so the views exist and are shown.
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    private static void press(View key, int times) {
        for (int i = 0; i < times; i++) {
            key.performClick();
            // Runs tasks posted during the click, such as the ad callbacks that InterstitialAd
            // posts, before the next click.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void opensRemoteFromLauncher() throws Exception {
        // Cleared first because the field is static, so the later assertNotNull proves this launch
        // loaded an ad.
        Admob.mInterstitialAd = null;
        Activity remm = start(new IrBlaster());

        assertTrue(remm instanceof Remm);
        for (int key : KEYS) {
            ImageButton button = remm.findViewById(key);
            assertTrue(button.isShown());
            // Each key's label is the second child of the button's parent.
            TextView word = (TextView) ((ViewGroup) button.getParent()).getChildAt(1);
            assertFalse(word.getText().toString().isEmpty());
        }
        Switch vibrate = remm.findViewById(R.id.switch1);
        assertTrue(vibrate.isShown());
        assertNotNull("onCreate loads an interstitial", Admob.mInterstitialAd);
    }

    @Test
    public void keysSendTheirOwnPatternsAt38kHz() throws Exception {
        IrBlaster blaster = new IrBlaster();
        Activity remm = start(blaster);

        Set<String> patterns = new HashSet<>();
        for (int key : KEYS) {
            press(remm.findViewById(key), 1);
            // The newest transmission is the one this press sent.
            IrBlaster.Transmission sent = blaster.sent.get(blaster.sent.size() - 1);
            assertEquals(38000, sent.carrierFrequency);
            // Arrays are turned into strings because a HashSet compares int arrays by identity,
            // not content.
            patterns.add(java.util.Arrays.toString(sent.pattern));
        }
        // Twelve presses must give exactly twelve transmissions, one per press.
        assertEquals(KEYS.length, blaster.sent.size());
        assertEquals("each key has its own pattern", KEYS.length, patterns.size());
        assertArrayEquals(new int[]{8400, 123, 1466, 25}, blaster.sent.get(0).pattern);
        // With an emitter present, no alert is shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutEmitterAlertClosesOnlyByDismiss() throws Exception {
        Activity remm = start(null);

        press(remm.findViewById(R.id.ok), 1);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("NO IR Blaster Sensor Found !!",
                ((TextView) alert.findViewById(com.renrazo.popupdialog.R.id.tv_heading)).getText().toString());
        assertTrue(((TextView) alert.findViewById(com.renrazo.popupdialog.R.id.tv_description)).getText()
                .toString().startsWith("This app works based on IR Blaster"));
        // The alert is built non-cancelable, so a back press must leave it open.
        alert.onBackPressed();
        assertTrue("not cancelable", alert.isShowing());
        alert.findViewById(com.renrazo.popupdialog.R.id.btn_dismiss).performClick();
        assertFalse(alert.isShowing());
    }

    @Test
    public void vibratesOnlyWhileSwitchIsOn() throws Exception {
        Activity remm = start(new IrBlaster());
        Switch vibrate = remm.findViewById(R.id.switch1);
        View key = remm.findViewById(R.id.up);
        Vibrator vibrator = (Vibrator) remm.getSystemService(Context.VIBRATOR_SERVICE);

        vibrate.setChecked(false);
        press(key, 1);
        assertFalse(shadowOf(vibrator).isVibrating());
        vibrate.setChecked(true);
        // Clicked without idling, so the vibration is checked right after the click, lasting 70
        // ms.
        key.performClick();
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(70, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void interstitialShowsOnEvery25thPress() throws Exception {
        Activity remm = start(new IrBlaster());
        View key = remm.findViewById(R.id.home);
        InterstitialAd first = Admob.mInterstitialAd;

        // After 24 presses the ad has not been used yet.
        press(key, 24);
        assertSame(first, Admob.mInterstitialAd);
        // The 25th press shows the ad. Idling runs its shown and dismissed callbacks, and the
        // dismissal starts a new load.
        press(key, 1);
        assertNotNull("dismissal loads the next ad", Admob.mInterstitialAd);
        assertNotSame(first, Admob.mInterstitialAd);

        // An ad shows once: showing it again fails, and that loads the next one too.
        Admob.mInterstitialAd = first;
        press(key, 25);
        assertNotNull(Admob.mInterstitialAd);
        assertNotSame(first, Admob.mInterstitialAd);

        // A failed load leaves none; the 25th press then shows nothing, and the count starts again.
        String unit = Ads.fullAd;
        // An empty unit id makes the load fail, and the id is restored right away so later loads
        // succeed.
        Ads.fullAd = "";
        Admob.loadInter(remm);
        Ads.fullAd = unit;
        press(key, 25);
        assertNull(Admob.mInterstitialAd);
        // Reloading after the empty cycle lets the next test of 25 presses start from a fresh ad.
        Admob.loadInter(remm);
        press(key, 24);
        InterstitialAd next = Admob.mInterstitialAd;
        press(key, 1);
        // The 25th press counted from the reset shows the new ad, and its dismissal replaces it.
        assertNotSame(next, Admob.mInterstitialAd);
    }
}
