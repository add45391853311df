package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ralnelix.gpsnavigation.liveearthmap.Activities.SevenWounderActivity.SevenWounderAdOwner;

/**
 * Hands each loaded native ad to the seven wonders screen for display.
 */
public final class SevenWounderAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final SevenWounderAdOwner owner;
    public SevenWounderAdListener(SevenWounderAdOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        owner.activity.populateNativeAd(ad);
    }
}
