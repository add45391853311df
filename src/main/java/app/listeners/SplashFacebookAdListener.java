/*
 * Native ad listener for the splash screen. When an ad loads and the splash activity holds a wait
 * job, the job is passed to w_2.a and waitForAWhile is called; the ad is then populated whether or
 * not a job existed. Clicks, errors, impressions and media downloads are ignored.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import kotlinx.coroutines.Job;

import ralnelix.gpsnavigation.liveearthmap.Activities.SplashActivityNew.SplashFacebookAdOwner;

import q.t.c.i_2;

import j.b.k.w_2;

public final class SplashFacebookAdListener implements NativeAdListener {
    public final SplashFacebookAdOwner owner;
    public SplashFacebookAdListener(SplashFacebookAdOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (owner.activity.getWaitJob() != null) {
            Job job = owner.activity.getWaitJob();
            if (job == null) {
                i_2.a();
            }

            // Cancel the pending wait job
            w_2.a(job, null, 1, null);
            owner.activity.waitForAWhile();
        }

        // This populates the ad stored on the activity by getFbNativeAd, not the ad passed to this
        // callback.
        owner.activity.populateFbNativeAd(owner.activity.getFbNativeAd());
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
