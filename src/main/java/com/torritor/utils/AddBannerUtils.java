/*
 * Finds the activity's banner view by id and loads a default ad request into it, so the layout
 * must already hold R.id.adView.
 */
package com.torritor.utils;

import android.app.Activity;

import com.lanmenia.book16.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AddBannerUtils {

    public static void initAddBaner(Activity mContext) {
        // Loads a banner ad request into the screen's banner.
        AdView mAdView = mContext.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
