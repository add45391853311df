/*
 * Stand-in for Facebook Audience Network (an ad service; the SDK is not served). Views are plain
 * views, and every load reports that no ad was filled.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
