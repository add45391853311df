/*
 * Google Mobile Ads listener that, once an interstitial is closed, asks the owning MainActivity's
 * interstitial to load a fresh ad and then opens the main-screen action fixed when the listener
 * was made.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.model.MainScreenAction;
import ralnelix.gpsnavigation.liveearthmap.Activities.MainActivity;

public final class InterstitialAdClosedListener extends AdListener {
    public final MainActivity owner;
    public final MainScreenAction target;

    public InterstitialAdClosedListener(MainActivity interstitialHost, MainScreenAction mainScreenAction) {
        this.owner = interstitialHost;
        this.target = mainScreenAction;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        InterstitialAd mInterstitialAd = this.owner.getInterstitialAd();
        if (mInterstitialAd != null) {
            // The reload is requested before navigating; a null interstitial skips only the
            // reload, never the action.
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        this.owner.openSelectedAction(this.target);
    }
}
