/*
 * Native ad callback that forwards each loaded ad to populateNativeAd on the compass activity held
 * by its owner object; it does nothing else.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ralnelix.gpsnavigation.liveearthmap.Activities.CompasActivity.CompassAdOwner;

public final class CompassAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final CompassAdOwner owner;
    public CompassAdListener(CompassAdOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        owner.activity.populateNativeAd(ad);
    }
}
