/*
 * Stores each native ad delivered for the tracks screen on MyTracksActivity, then refreshes the
 * empty-state display with the list's current emptiness.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ralnelix.gpsnavigation.liveearthmap.Activities.MyTracksActivity;

public final class MyTracksAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MyTracksActivity owner;

    public MyTracksAdLoadedListener(MyTracksActivity loader) {
        this.owner = loader;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        this.owner.setNativeAd(unifiedNativeAd);
        // The refresh runs after the ad is stored, using isListEmpty at that moment.
        this.owner.updateEmptyState(this.owner.isListEmpty());
    }
}
