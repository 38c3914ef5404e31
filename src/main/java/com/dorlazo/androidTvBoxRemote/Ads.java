/*
 * Holds the ad unit identifier strings; Admob.loadInter passes fullAd when requesting the
 * interstitial.
 */
package com.dorlazo.androidTvBoxRemote;

public class Ads {
    public static String banner = "YOUR_BANNER_AD_UNIT_ID";
    public static String fullAd =  "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String nativead = "YOUR_NATIVE_AD_UNIT_ID";
    public static String fullAd2 =  "YOUR_SECOND_INTERSTITIAL_AD_UNIT_ID";
    public static String appopen = "YOUR_APP_OPEN_AD_UNIT_ID";
}
