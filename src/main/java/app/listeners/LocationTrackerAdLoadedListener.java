/*
 * Forwards each native ad that Google Mobile Ads delivers to the LocationTrackerActivity captured
 * at construction, which fills its ad view through populateNativeAd.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ralnelix.gpsnavigation.liveearthmap.Activities.LocationTrackerActivity;

public final class LocationTrackerAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final LocationTrackerActivity owner;

    public LocationTrackerAdLoadedListener(LocationTrackerActivity loader) {
        this.owner = loader;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        this.owner.populateNativeAd(unifiedNativeAd);
    }
}
