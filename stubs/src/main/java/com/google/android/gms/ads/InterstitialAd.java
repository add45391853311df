/*
 * Stand-in for Google AdMob (play-services-ads, an ad service; the SDK is not served). Views are
 * plain views, and every load reports that no ad was filled.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener adListener;
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
        NoFill.report(adListener);
    }

    /** No ad is ever loaded here. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }
}
