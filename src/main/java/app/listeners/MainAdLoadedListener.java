/*
 * Hands each loaded native ad to MainActivity through its static forwardNativeAd method, passing
 * the activity captured at construction as the first argument.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ralnelix.gpsnavigation.liveearthmap.Activities.MainActivity;

public final class MainAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MainActivity owner;

    public MainAdLoadedListener(MainActivity loader) {
        this.owner = loader;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        MainActivity.forwardNativeAd(this.owner, unifiedNativeAd);
    }
}
