/*
 * Stand-in for Facebook Audience Network (an ad service; the SDK is not served). Every ad load
 * reports that no ad was filled.
 */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    /** The ads never run in a process of their own here. */
    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
