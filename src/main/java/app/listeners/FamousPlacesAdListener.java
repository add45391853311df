/*
 * Native ad callback that passes each loaded ad to populateNativeAd on the famous-places activity
 * held by its owner; nothing else happens.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ralnelix.gpsnavigation.liveearthmap.Activities.FamousPlacesActivity.FamousPlacesAdOwner;

public final class FamousPlacesAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final FamousPlacesAdOwner owner;
    public FamousPlacesAdListener(FamousPlacesAdOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        owner.activity.populateNativeAd(ad);
    }
}
