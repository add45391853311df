package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ralnelix.gpsnavigation.liveearthmap.Activities.MyLocationActivity$NativeAdLoader;

/**
 * Hands a loaded native ad to the enclosing my-location activity to bind it.
 */
public final class MyLocationAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MyLocationActivity$NativeAdLoader owner;

    public MyLocationAdLoadedListener(MyLocationActivity$NativeAdLoader loader) {
        this.owner = loader;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        this.owner.this$0.bindNativeAd(unifiedNativeAd);
    }
}
