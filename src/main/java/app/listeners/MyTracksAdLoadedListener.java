package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ralnelix.gpsnavigation.liveearthmap.Activities.MyTracksActivity$NativeAdLoader;

/**
 * Stores the second native ad and refreshes the empty-state view.
 */
public final class MyTracksAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MyTracksActivity$NativeAdLoader owner;

    public MyTracksAdLoadedListener(MyTracksActivity$NativeAdLoader loader) {
        this.owner = loader;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The ad is stored before the refresh so the refresh can see it.
        this.owner.this$0.setNativeAd2(unifiedNativeAd);
        this.owner.this$0.updateEmptyState(this.owner.this$0.isListEmpty());
    }
}
