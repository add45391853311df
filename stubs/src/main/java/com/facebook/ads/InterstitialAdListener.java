/*
 * Stand-in for Facebook Audience Network (an ad service; the SDK is not served). Views are plain
 * views, and every load reports that no ad was filled.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
