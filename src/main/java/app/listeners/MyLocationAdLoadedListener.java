/*
 * Passes each native ad loaded by Google Mobile Ads to the captured MyLocationActivity, which
 * binds it with bindNativeAd.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ralnelix.gpsnavigation.liveearthmap.Activities.MyLocationActivity;

public final class MyLocationAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MyLocationActivity owner;

    public MyLocationAdLoadedListener(MyLocationActivity loader) {
        this.owner = loader;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        this.owner.bindNativeAd(unifiedNativeAd);
    }
}
