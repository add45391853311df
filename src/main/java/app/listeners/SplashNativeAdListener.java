/*
 * AdMob native ad callback for the splash screen: if the activity holds a wait job, that job is
 * passed to w_2.a and waitForAWhile runs, after which the loaded ad is populated in every case.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import kotlinx.coroutines.Job;

import ralnelix.gpsnavigation.liveearthmap.Activities.SplashActivityNew.SplashNativeAdOwner;

import q.t.c.i_2;

import j.b.k.w_2;

public final class SplashNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final SplashNativeAdOwner owner;
    public SplashNativeAdListener(SplashNativeAdOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        if (owner.activity.getWaitJob() != null) {
            Job job = owner.activity.getWaitJob();
            if (job == null) {
                i_2.a();
            }

            // Cancel the pending wait job
            w_2.a(job, null, 1, null);
            this.owner.activity.waitForAWhile();
        }

        // Unlike the Facebook listener, this populates the ad delivered to the callback itself.
        owner.activity.populateAdMobNativeAd(ad);
    }
}
