/*
 * Native ad callback for the saved-routes screen: it stores the loaded ad on the activity, then
 * recomputes the empty state from isListEmpty, in that order, so the update runs after the ad is
 * stored.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ralnelix.gpsnavigation.liveearthmap.Activities.SavedRoutesActivity.SavedRoutesNativeAdOwner;

public final class SavedRoutesNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final SavedRoutesNativeAdOwner owner;
    public SavedRoutesNativeAdListener(SavedRoutesNativeAdOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        owner.activity.setNativeAd(ad);
        owner.activity.updateEmptyState(owner.activity.isListEmpty());
    }
}
