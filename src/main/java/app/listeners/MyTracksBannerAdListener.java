/*
 * Banner ad listener for MyTracksActivity that, after the base onAdLoaded runs, refreshes the
 * empty-state display using isListEmpty.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import ralnelix.gpsnavigation.liveearthmap.Activities.MyTracksActivity;

public final class MyTracksBannerAdListener extends AdListener {
    public final MyTracksActivity owner;

    public MyTracksBannerAdListener(MyTracksActivity loader) {
        this.owner = loader;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.owner.updateEmptyState(this.owner.isListEmpty());
    }
}
