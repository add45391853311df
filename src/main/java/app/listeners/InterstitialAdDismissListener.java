/*
 * Facebook ads SDK interstitial listener with the same role: when the ad is dismissed it reloads
 * the owner's interstitial and then opens the stored main-screen action. Every other callback,
 * load errors included, is a no-op, so this listener runs the action only after a dismissal.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.model.MainScreenAction;
import ralnelix.gpsnavigation.liveearthmap.Activities.MainActivity;

public final class InterstitialAdDismissListener implements InterstitialAdListener {
    public final MainActivity owner;
    public final MainScreenAction target;

    public InterstitialAdDismissListener(MainActivity interstitialHost, MainScreenAction mainScreenAction) {
        this.owner = interstitialHost;
        this.target = mainScreenAction;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        InterstitialAd interstitialAd = this.owner.getFacebookInterstitialAd();
        if (interstitialAd != null) {
            // The reload goes through the ad object the activity holds; a null one skips the
            // reload but still navigates.
            interstitialAd.loadAd();
        }
        this.owner.openSelectedAction(this.target);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }
}
