/*
 * Native ad callback that passes each loaded ad to showNativeAd on the display-track activity held
 * by its owner; no other work is done.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ralnelix.gpsnavigation.liveearthmap.Activities.DisplayTrackActivity.DisplayTrackAdOwner;

public final class DisplayTrackAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener{
    public final DisplayTrackAdOwner owner;
    public DisplayTrackAdListener(DisplayTrackAdOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        owner.activity.showNativeAd(ad);
    }
}
