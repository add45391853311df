/*
 * Stand-in for Facebook Audience Network (an ad service; the SDK is not served). Views are plain
 * views, and every load reports that no ad was filled.
 */
package com.facebook.ads;

import android.content.Context;

public final class InterstitialAd extends BaseAd {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean show() {
        return false;
    }
}
