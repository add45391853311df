/*
 * Forwards each native ad loaded by Google Mobile Ads to the captured StreetViewActivity, which
 * renders it through populateNativeAd.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ralnelix.gpsnavigation.liveearthmap.Activities.StreetViewActivity;

public final class StreetViewAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final StreetViewActivity owner;

    public StreetViewAdLoadedListener(StreetViewActivity loader) {
        this.owner = loader;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        this.owner.populateNativeAd(unifiedNativeAd);
    }
}
