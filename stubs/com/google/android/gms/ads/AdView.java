// Stand-in for the Google Mobile Ads SDK, not served here: no ad service is asked.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Only logs "loadAd" under the AdView tag for the test to count, whereas the SDK's AdView
        // fetches and displays a banner.
        Log.d("AdView", "loadAd");
    }
}
