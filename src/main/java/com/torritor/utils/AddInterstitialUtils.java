/*
 * Keeps one interstitial ad in a static field shared by all callers. Preparing replaces that ad
 * with a new one, starts its load and shows it as soon as loading completes. A separate call shows
 * the current ad on demand, but only once it has loaded. Each prepare call discards whatever ad
 * was there before.
 */
package com.torritor.utils;

import android.app.Activity;
import android.util.Log;

import com.lanmenia.book16.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AddInterstitialUtils {

    /**
     * Null until the first prepare call with a non-null activity; after that it holds the most
     * recently created ad.
     */
    private static InterstitialAd mInterstitialAdd;


    public static void prepareInterstitialAdd(Activity mContext) {
        // A null activity is ignored, and the existing ad, if any, stays in place.
        if (mContext != null) {
            Log.d(AddInterstitialUtils.class.getSimpleName(),"prepareInterstitialAdd---- ");
            // Create an InterstitialAdd object.
            mInterstitialAdd = new InterstitialAd(mContext.getApplicationContext());
            // Set the adUnitId (defined in values/strings.xml).
            mInterstitialAdd.setAdUnitId(mContext.getString(R.string.interstitial_ad_unit_id));
            // Create an AdRequest and load the request

            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAdd.loadAd(adRequest);
            // Because a successful load calls showInterstitial at once, every prepare ends in a
            // display whenever the ad arrives.
            mInterstitialAdd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.d(AddInterstitialUtils.class.getSimpleName(),"onAdLoaded -- mInterstitialAdd---- ");
                    showInterstitial();
                }
            });
        }
    }



    /**
     * Checks both for null and for isLoaded, so calling it before any prepare or while loading is
     * still in progress does nothing.
     */
    public static void showInterstitial() {
        Log.d(AddInterstitialUtils.class.getSimpleName(),"showInterstitial---- ");
        if (mInterstitialAdd != null) {
            Log.d(AddInterstitialUtils.class.getSimpleName(),"showInterstitial---- not null");
            if (mInterstitialAdd.isLoaded()) {
                mInterstitialAdd.show();
                Log.d(AddInterstitialUtils.class.getSimpleName(),"showInterstitial---- show called");
            }
        }
    }
}
