/*
 * Loads one interstitial ad into a shared static field for screens to show later. loadInter starts
 * the Mobile Ads SDK and then requests an interstitial for the Ads.fullAd unit. Its callback
 * stores the ad on success or sets the field to null on failure.
 */
package com.dorlazo.androidTvBoxRemote;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Admob {

    /**
     * Null until a load succeeds, so readers must check for null before showing it.
     */
    public static InterstitialAd mInterstitialAd;

    public static void loadInter(Context context) {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load finishes later on a callback, so the field is not yet updated when loadInter
        // returns.
        InterstitialAd.load(context, Ads.fullAd, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }

        });
    }
}
