package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ralnelix.gpsnavigation.liveearthmap.Activities.LocationTrackerActivity$NativeAdLoader;

/**
 * Hands a loaded native ad to the enclosing location tracker activity for display.
 */
public final class LocationTrackerAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final LocationTrackerActivity$NativeAdLoader owner;

    public LocationTrackerAdLoadedListener(LocationTrackerActivity$NativeAdLoader loader) {
        this.owner = loader;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        this.owner.this$0.showNativeAd(unifiedNativeAd);
    }
}
