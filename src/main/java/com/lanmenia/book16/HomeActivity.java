/*
 * Shows the HTML page bundled under the app's assets in a WebView with JavaScript on, and prepares
 * a banner and an interstitial ad when created. Back presses, including the toolbar up arrow, step
 * back through the page history. They are also counted to decide when to show an interstitial and
 * when to load a new one.
 */
package com.lanmenia.book16;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torritor.utils.AddBannerUtils;
import com.torritor.utils.AddInterstitialUtils;

public class HomeActivity extends AppCompatActivity {

    private WebView webView;
    private int count = 0;

    @SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad listener shows the interstitial as soon as it loads, so this call can lead to a
        // display shortly after launch without any back press.
        AddInterstitialUtils.prepareInterstitialAdd(HomeActivity.this);
        setContentView(R.layout.activity_home);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Installs a VM policy built with no checks enabled, replacing any policy set before.
        StrictMode.setVmPolicy(builder.build());

        webView = findViewById(R.id.webview);
        WebViewClient client = new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false makes the WebView load every link itself rather than handing it
                // off elsewhere.
                return false;
            }
        };
        webView.setWebViewClient(client);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/www/index.html");

        AddBannerUtils.initAddBaner(this);
    }

    @Override
    public void onBackPressed() {
        // The counter never resets, so an interstitial is attempted on presses 4, 8, 12 and so on,
        // and shows only if one has finished loading.
        count++;
        if (count % 4 == 0) {
            AddInterstitialUtils.showInterstitial();
        }

        if (webView.canGoBack()) {
            webView.goBack();
            // A new ad is loaded on every third press that still has history, e.g. presses 3, 6
            // and 9; press 12 both shows an ad and starts a new load.
            if (count % 3 == 0) {
                AddInterstitialUtils.prepareInterstitialAdd(HomeActivity.this);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Sending the up arrow through onBackPressed makes it count toward the ad cadence
                // like a hardware back press.
                onBackPressed();
                break;
            default:
                retValue = super.onOptionsItemSelected(item);
        }
        return retValue;
    }

}
