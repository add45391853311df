/*
 * Stand-in for Facebook Audience Network (an ad service; the SDK is not served). Views are plain
 * views, and every load reports that no ad was filled.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** An ad that never fills: each load reports NO_FILL on the main thread. */
abstract class BaseAd implements Ad {
    private final String placementId;
    AdListener listener;

    BaseAd(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void loadAd() {
        // Unlike the real SDK, every load ends in NO_FILL.
        AdListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> current.onError(this, AdError.NO_FILL));
        }
    }

    @Override
    public boolean isAdInvalidated() {
        return false;
    }

    @Override
    public void destroy() {
    }

    public boolean isAdLoaded() {
        return false;
    }
}
