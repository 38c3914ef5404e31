/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members
 * that Admob and Remm call. See README.md.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * An ad that shows once: show() reports it shown and at once dismissed, and a second show() of
 * the same ad fails. Callbacks run later, on the main looper.
 */
public class InterstitialAd {

    private FullScreenContentCallback callback;
    private boolean shown;

    /** Loads an ad; a request without an ad unit id fails. */
    public static void load(Context context, final String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    loadCallback.onAdFailedToLoad(new LoadAdError());
                } else {
                    loadCallback.onAdLoaded(new InterstitialAd());
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final boolean again = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (again) {
                    callback.onAdFailedToShowFullScreenContent(new AdError());
                } else {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
