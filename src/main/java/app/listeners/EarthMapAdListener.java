/*
 * Native ad callback that passes each loaded ad to bindNativeAd on the earth-map activity held by
 * its owner, doing nothing else.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ralnelix.gpsnavigation.liveearthmap.Activities.EarthMapActivity.EarthMapAdOwner;

public final class EarthMapAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final EarthMapAdOwner owner;
    public EarthMapAdListener(EarthMapAdOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        owner.activity.bindNativeAd(ad);
    }
}
