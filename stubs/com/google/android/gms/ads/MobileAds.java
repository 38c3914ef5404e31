/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members
 * that Admob and Remm call. See README.md.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Reports completion on the main looper. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }
}
