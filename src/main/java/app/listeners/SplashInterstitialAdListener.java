/*
 * Interstitial ad listener for the splash screen: closing the ad logs a verbose Timber message and
 * moves on through goToMain, while loading only logs.
 */
package app.listeners;

import timber.log.Timber;
import com.google.android.gms.ads.AdListener;

import ralnelix.gpsnavigation.liveearthmap.Activities.SplashActivityNew;
import ralnelix.gpsnavigation.liveearthmap.Activities.SplashActivityNew.SplashInterstitialAdOwner;

public final class SplashInterstitialAdListener extends AdListener {
    public final SplashInterstitialAdOwner owner;
    public SplashInterstitialAdListener(SplashInterstitialAdOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Timber.tag("Splash_Interstial_Close").v("Splash interstitial ad closed");
        // Within this listener, closing the ad is the only event that leaves the splash screen.
        SplashActivityNew.goToMain(owner.activity);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Timber.tag("Splash_Interstial_Loded").v("Splash interstitial ad loaded");
    }
}
