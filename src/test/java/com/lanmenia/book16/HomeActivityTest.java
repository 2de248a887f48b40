/*
 * Robolectric tests of HomeActivity: the book opens in a JavaScript-enabled WebView, back and Up
 * walk the page history before finishing, and interstitial requests and shows follow the back
 * presses. Ad activity is checked by counting log messages written under the AdView and
 * AddInterstitialUtils tags.
 */
package com.lanmenia.book16;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static final String BOOK = "file:///android_asset/www/index.html";
    /**
     * JUnit builds a new instance for each test method, so every test starts with a freshly
     * created activity and its own WebView.
     */
    private final HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
    private final WebView webView = activity.findViewById(R.id.webview);

    @Test
    public void opensTheBook() throws Exception {
        assertEquals(BOOK, webView.getUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(activity.getAssets().open("www/index.html"));
        // Returning false means the book's own anchor links are loaded by the WebView itself.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, BOOK + "#1"));
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The AdView stub logs once per loadAd call, so exactly one banner load happened during
        // setup.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size()); // the banner loaded a request
    }

    @Test
    public void backWalksPageHistoryThenFinishes() {
        followLinks(1);
        activity.onBackPressed();
        assertEquals(BOOK, webView.getUrl());
        assertFalse(activity.isFinishing());
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home)); // Up acts as back
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialsFollowTheBackPressCadence() {
        // Setup alone must already have requested one interstitial and logged one show.
        assertEquals(1, count("prepareInterstitialAdd---- "));
        assertEquals(1, count("showInterstitial---- show called"));
        followLinks(4);
        for (int press = 1; press <= 4; press++) {
            activity.onBackPressed();
        }
        // Press 3 went back and requested an ad; press 4 asked to show one before it loaded.
        assertEquals(2, count("prepareInterstitialAdd---- "));
        assertEquals(2, count("showInterstitial---- "));
        // Running the queued main-looper tasks completes the stub's pending interstitial load,
        // after which a second show is expected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, count("showInterstitial---- show called"));
        activity.onBackPressed();
        activity.onBackPressed();
        assertEquals(2, count("prepareInterstitialAdd---- ")); // press 6 had no history to go back in
    }

    /**
     * Pushes links + 1 entries, BOOK then BOOK#1 up to BOOK#links, so the WebView can go back
     * links times; followLinks(1) gives BOOK and BOOK#1.
     */
    private void followLinks(int links) {
        for (int link = 0; link <= links; link++) {
            shadowOf(webView).pushEntryToHistory(link == 0 ? BOOK : BOOK + "#" + link);
        }
    }

    /**
     * Matches whole messages, so "showInterstitial---- " and "showInterstitial---- show called"
     * are counted apart.
     */
    private static long count(String message) {
        return ShadowLog.getLogsForTag("AddInterstitialUtils").stream().filter(log -> log.msg.equals(message)).count();
    }
}
