/*
 * Native ad callback forwarding each loaded ad to bindNativeAd on the nearby activity held by its
 * owner object.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ralnelix.gpsnavigation.liveearthmap.Activities.NearByActivity.NearByAdOwner;

public final class NearByAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final NearByAdOwner owner;
    public NearByAdListener(NearByAdOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        owner.activity.bindNativeAd(ad);
    }
}
