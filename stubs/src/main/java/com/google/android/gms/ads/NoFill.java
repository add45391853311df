/*
 * Stand-in for Google AdMob (play-services-ads, an ad service; the SDK is not served). Views are
 * plain views, and every load reports that no ad was filled.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Tells a listener, on the main thread, that no ad was filled. */
final class NoFill {
    private NoFill() {
    }

    static void report(AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
        }
    }
}
