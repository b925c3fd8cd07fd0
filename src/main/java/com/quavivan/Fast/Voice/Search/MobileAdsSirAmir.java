/*
 * Holds one shared interstitial ad in static state. LoadFullAd replaces it with a new ad for the
 * fixed unit id and starts loading it. displayInterstitial shows the ad only once it has loaded.
 */
package com.quavivan.Fast.Voice.Search;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Manager class for displaying ads
 */

public class MobileAdsSirAmir {

    static InterstitialAd interstitial;
    static String AdId="ca-app-pub-0000000000000000/0000000000";

    public  static  void LoadFullAd(Context mContext){
        try
        {
            interstitial = new InterstitialAd(mContext);
            interstitial.setAdUnitId(AdId);
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
        }
        catch (Exception ee){
            ee.printStackTrace();
        }
    }

    public  static  void displayInterstitial(Context mContext){
        if (interstitial!=null && interstitial.isLoaded()) {
            interstitial.show();
            // Starts loading the next ad right after showing one, so a later call may find one
            // ready.
            LoadFullAd(mContext);
        }
    }

}
