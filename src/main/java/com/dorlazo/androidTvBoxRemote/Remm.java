/*
 * Runs a remote-control screen whose buttons send fixed infrared patterns through the phone's IR
 * emitter. onCreate looks up the IR and vibrator services and wires every button to the same
 * steps: transmit its pattern or show an alert when there is no emitter, then vibrate if the
 * switch is on, then count the press. AdCounter uses the shared Admob interstitial, showing it on
 * every 25th press and asking Admob to load a replacement once it closes or fails to show.
 * Admob.loadInter is called in onCreate so an ad can be ready before the first 25 presses end.
 */
package com.dorlazo.androidTvBoxRemote;

import android.app.Dialog;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.renrazo.popupdialog.PopupDialog;
import com.renrazo.popupdialog.Styles;
import com.renrazo.popupdialog.listener.OnDialogButtonClickListener;

public class Remm extends AppCompatActivity {
	
	/**
	 * Null when the device offers no IR service; every handler checks it and hasIrEmitter before
	 * transmitting.
	 */
	private ConsumerIrManager irManager;
	/**
	 * Presses since the last ad attempt, between 0 and 24 whenever AdCounter returns. Whole-number
	 * increments stay exact in a double, so the equality test with 25 works.
	 */
	private double pressCount;
	/**
	 * Read on each press by vibrate, so toggling it takes effect at once without restarting the
	 * screen.
	 */
	private Switch vibrateSwitch;
	private Vibrator vibrator;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_remm);
		// Starts the first interstitial load before any listener exists, giving it the time of 25
		// presses to finish.
		Admob.loadInter(this);
		
		// The result is used only behind null and hasIrEmitter checks, so devices without IR reach
		// showNoIrAlert instead of failing.
		irManager = (ConsumerIrManager)getSystemService(CONSUMER_IR_SERVICE);
		final ImageButton power = findViewById(R.id.power);
		final ImageButton volup = findViewById(R.id.volup);
		final ImageButton voldown = findViewById(R.id.voldown);
		// switch1 is the vibration toggle that vibrate reads.
		vibrateSwitch = findViewById(R.id.switch1);
		final ImageButton ok = findViewById(R.id.ok);
		final ImageButton left = findViewById(R.id.left);
		final ImageButton right = findViewById(R.id.right);
		final ImageButton up = findViewById(R.id.up);
		final ImageButton back = findViewById(R.id.back);
		final ImageButton down = findViewById(R.id.down);
		final ImageButton home = findViewById(R.id.home);
		final ImageButton menu = findViewById(R.id.menu);
		final ImageButton mouse = findViewById(R.id.mouse);
		vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		
		// Each listener below repeats the same three steps with its own pattern. Adding a button
		// means copying this block and changing only the view id and the array.
		power.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (irManager != null && irManager.hasIrEmitter()) {
					// transmit takes the carrier frequency in hertz, 38000 here as for every
					// button, and an array of alternating on and off durations in microseconds,
					// beginning with on. The arrays are sent exactly as written.
					irManager.transmit(38000, new int[]{8400, 123, 1466, 25});
				}
				else {
					showNoIrAlert();
				}
				// Vibration and counting run after either branch, so presses on a phone without an
				// emitter still advance the ad counter.
				vibrate();
				AdCounter();
			}
		});
		
		volup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (irManager != null && irManager.hasIrEmitter()) {
					// Same carrier as the power button; only the pattern array differs between
					// buttons.
					irManager.transmit(38000, new int[]{8700, 4500, 550, 600, 550, 600, 500, 650, 500, 600, 550, 600, 550, 600, 550, 600, 550, 1700, 550, 1700, 550, 1650, 600, 1650, 550, 1700, 550, 1700, 550, 1650, 600, 1650, 550, 600, 550, 1700, 550, 1700, 550, 1650, 600, 600, 500, 650, 500, 600, 550, 600, 550, 1700, 550, 600, 550, 550, 600, 600, 550, 1650, 550, 1700, 550, 1700, 550, 1700, 500, 650, 500});
				}
				else {
					showNoIrAlert();
				}
				vibrate();
				AdCounter();
			}
		});
		
		voldown.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (irManager != null && irManager.hasIrEmitter()) {
					irManager.transmit(38000, new int[]{8800, 4400, 550, 600, 550, 600, 550, 550, 600, 550, 550, 600, 550, 550, 600, 550, 550, 1700, 550, 1700, 600, 1650, 550, 1700, 550, 1650, 600, 1650, 600, 1700, 550, 1650, 600, 550, 550, 1700, 550, 600, 550, 550, 600, 1650, 600, 550, 550, 600, 550, 550, 600, 1650, 550, 600, 550, 1700, 500, 1750, 500, 600, 550, 1700, 550, 1700, 550, 1700, 550, 600, 500});
				}
				else {
					showNoIrAlert();
				}
				vibrate();
				AdCounter();
			}
		});
		
		menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (irManager != null && irManager.hasIrEmitter()) {
					irManager.transmit(38000, new int[]{8800, 4400, 600, 550, 550, 600, 550, 550, 600, 550, 600, 550, 600, 500, 600, 550, 600, 1650, 600, 1650, 600, 1650, 550, 1700, 550, 1700, 550, 1650, 600, 1650, 600, 1700, 550, 550, 600, 1650, 550, 1700, 550, 600, 550, 550, 600, 550, 550, 600, 550, 550, 600, 1650, 600, 550, 550, 600, 500, 1750, 500, 1700, 550, 1700, 550, 1700, 550, 1700, 550, 600, 500});
				}
				else {
					showNoIrAlert();
				}
				vibrate();
				AdCounter();
			}
		});
		
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (irManager != null && irManager.hasIrEmitter()) {
					irManager.transmit(38000, new int[]{8800, 4400, 550, 550, 600, 550, 600, 550, 600, 500, 600, 550, 600, 550, 600, 550, 550, 1650, 600, 1650, 600, 1650, 550, 1700, 550, 1700, 550, 1700, 550, 1700, 550, 1650, 600, 550, 600, 1700, 550, 1650, 600, 550, 550, 600, 550, 1700, 550, 1650, 600, 1650, 600, 550, 550, 600, 500, 600, 550, 1700, 550, 1700, 550, 550, 600, 600, 500, 600, 550, 1700, 550});
				}
				else {
					showNoIrAlert();
				}
				vibrate();
				AdCounter();
			}
		});
		
		mouse.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (irManager != null && irManager.hasIrEmitter()) {
					irManager.transmit(38000, new int[]{8750, 4500, 500, 650, 500, 600, 550, 600, 550, 600, 550, 600, 550, 600, 550, 600, 550, 1700, 550, 1650, 600, 1650, 550, 1700, 550, 1700, 550, 1650, 600, 1650, 550, 1700, 550, 600, 550, 600, 550, 600, 550, 550, 600, 1700, 550, 600, 500, 600, 550, 1700, 550, 600, 550, 1700, 550, 1700, 500, 1700, 550, 600, 550, 1700, 550, 1700, 550, 600, 500, 1700, 550});
				}
				else {
					showNoIrAlert();
				}
				vibrate();
				AdCounter();
			}
		});
		
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (irManager != null && irManager.hasIrEmitter()) {
					irManager.transmit(38000, new int[]{8750, 4450, 550, 600, 550, 550, 600, 550, 550, 600, 550, 550, 600, 550, 550, 600, 550, 1700, 550, 1700, 550, 1650, 600, 1650, 600, 1650, 600, 1650, 600, 1650, 600, 1650, 600, 550, 550, 1650, 600, 1700, 550, 1700, 550, 550, 550, 600, 550, 1700, 550, 600, 550, 550, 550, 600, 550, 600, 500, 600, 550, 1700, 550, 1700, 550, 600, 500, 1750, 500, 1700, 550});
				}
				else {
					showNoIrAlert();
				}
				vibrate();
				AdCounter();
			}
		});
		
		up.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (irManager != null && irManager.hasIrEmitter()) {
					irManager.transmit(38000, new int[]{8800, 4400, 600, 550, 600, 550, 600, 550, 550, 550, 600, 550, 600, 550, 550, 550, 600, 1650, 550, 1700, 550, 1700, 600, 1650, 550, 1700, 550, 1700, 550, 1650, 600, 1650, 550, 600, 550, 600, 550, 550, 550, 600, 550, 1700, 550, 1700, 550, 1700, 550, 550, 550, 600, 550, 1700, 550, 1700, 550, 1700, 550, 550, 550, 600, 550, 600, 550, 1700, 550, 1700, 550});
				}
				else {
					showNoIrAlert();
				}
				vibrate();
				AdCounter();
			}
		});
		
		down.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (irManager != null && irManager.hasIrEmitter()) {
					irManager.transmit(38000, new int[]{8800, 4400, 600, 500, 600, 550, 600, 550, 600, 550, 550, 550, 600, 550, 600, 550, 550, 1700, 550, 1650, 600, 1650, 600, 1650, 600, 1650, 600, 1650, 600, 1650, 550, 1700, 550, 550, 600, 550, 550, 600, 550, 550, 600, 550, 550, 600, 550, 550, 600, 1650, 550, 600, 550, 1700, 550, 1700, 550, 1700, 550, 1700, 550, 1650, 550, 1750, 500, 600, 550, 1700, 550});
				}
				else {
					showNoIrAlert();
				}
				vibrate();
				AdCounter();
			}
		});
		
		left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (irManager != null && irManager.hasIrEmitter()) {
					irManager.transmit(38000, new int[]{8800, 4400, 550, 600, 550, 600, 550, 550, 600, 550, 550, 600, 550, 550, 600, 550, 550, 1700, 550, 1700, 550, 1700, 550, 1700, 550, 1650, 600, 1700, 550, 1650, 600, 1650, 600, 550, 550, 1700, 550, 1700, 550, 1700, 550, 550, 600, 1650, 600, 1650, 550, 600, 550, 600, 550, 550, 550, 600, 550, 600, 500, 1700, 550, 600, 550, 600, 550, 1700, 500, 1750, 500});
				}
				else {
					showNoIrAlert();
				}
				vibrate();
				AdCounter();
			}
		});
		
		right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (irManager != null && irManager.hasIrEmitter()) {
					irManager.transmit(38000, new int[]{8750, 4450, 550, 550, 600, 550, 550, 600, 550, 600, 550, 550, 550, 600, 550, 600, 550, 1650, 600, 1650, 600, 1650, 550, 1700, 550, 1700, 550, 1700, 550, 1700, 550, 1700, 550, 550, 550, 1700, 550, 600, 550, 550, 600, 1650, 600, 1650, 550, 1700, 550, 600, 550, 550, 600, 550, 550, 1700, 550, 1700, 550, 600, 550, 550, 550, 600, 550, 1700, 550, 1700, 550});
				}
				else {
					showNoIrAlert();
				}
				vibrate();
				AdCounter();
			}
		});
		
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (irManager != null && irManager.hasIrEmitter()) {
					irManager.transmit(38000, new int[]{8750, 4450, 550, 550, 550, 600, 600, 550, 550, 550, 600, 550, 600, 550, 550, 550, 600, 1650, 600, 1650, 600, 1650, 550, 1700, 550, 1700, 550, 1700, 550, 1650, 600, 1650, 600, 550, 600, 1650, 600, 1650, 550, 600, 550, 600, 550, 1650, 600, 550, 550, 600, 550, 600, 500, 600, 550, 600, 550, 1700, 550, 1700, 500, 600, 550, 1700, 550, 1700, 550, 1700, 550});
				}
				else {
					showNoIrAlert();
				}
				vibrate();
				AdCounter();
			}
		});
	}
	
	/**
	 * Counts one press and, on the 25th, shows the shared interstitial if Admob has one loaded.
	 * Example: presses 1 to 24 only increment, and press 25 shows the ad and resets the count to
	 * 0, so the next attempt is press 50. If no ad is loaded at press 25, the counter still resets
	 * and that chance is skipped.
	 */
	private void AdCounter() {
		pressCount++;
		if (pressCount == 25) {
			if (Admob.mInterstitialAd != null) {
				// Remm.this is the activity the ad is shown over. The listener registered next is
				// the one that restarts loading.
				Admob.mInterstitialAd.show(Remm.this);
				Admob.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					
					@Override
					public void onAdClicked() {
						super.onAdClicked();
					}
					
					@Override
					public void onAdDismissedFullScreenContent() {
						super.onAdDismissedFullScreenContent();
						// Starts the next load once the shown ad closes, refilling
						// Admob.mInterstitialAd for the following cycle of 25 presses.
						Admob.loadInter( Remm.this);
					}
					
					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						super.onAdFailedToShowFullScreenContent(adError);
						// A failed show also starts a fresh load, so one bad ad does not stop
						// later cycles.
						Admob.loadInter( Remm.this);
					}
					
					@Override
					public void onAdShowedFullScreenContent() {
						super.onAdShowedFullScreenContent();
					}
				});
			}
			// Runs whether or not an ad was available, keeping pressCount from passing 25.
			pressCount = 0;
		}
	}
	
	/**
	 * Vibrates for 70 ms, and only while the vibrate switch is checked.
	 */
	private void vibrate() {
		if (vibrateSwitch.isChecked()) {
			vibrator.vibrate(70);
		}
	}
	
	/**
	 * Called from every button whenever the IR check fails, so each such press requests a new
	 * alert dialog.
	 */
	private void showNoIrAlert() {
		PopupDialog.getInstance(this).setStyle(Styles.ALERT).setHeading("NO IR Blaster Sensor Found !!").setDescription("This app works based on IR Blaster ,Make sure that your phone has inbuilt IR blaster.").setCancelable(false).showDialog(new OnDialogButtonClickListener() {
				
				@Override
				public void onDismissClicked(Dialog dialog) {
					// Passes to the listener's default dismiss handling with no extra steps.
					super.onDismissClicked(dialog);
				}
			});
	}
	
}
