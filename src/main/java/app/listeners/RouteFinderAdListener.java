/*
 * Native ad callback forwarding each loaded ad to populateNativeAd on the route-finder activity
 * held by its owner object.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ralnelix.gpsnavigation.liveearthmap.Activities.RouteFinder.RouteFinderAdOwner;

public final class RouteFinderAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final RouteFinderAdOwner owner;
    public RouteFinderAdListener(RouteFinderAdOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        owner.activity.populateNativeAd(ad);
    }
}
