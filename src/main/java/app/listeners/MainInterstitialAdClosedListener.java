/*
 * Google Mobile Ads listener for MainActivity's general interstitial: on close it requests a new
 * ad on that interstitial and then opens whatever action the activity currently holds as selected.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ralnelix.gpsnavigation.liveearthmap.Activities.MainActivity;

public final class MainInterstitialAdClosedListener extends AdListener {
    public final MainActivity owner;

    public MainInterstitialAdClosedListener(MainActivity loader) {
        this.owner = loader;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        InterstitialAd interstitialAd = this.owner.getAllInterstitialAd();
        if (interstitialAd != null) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        MainActivity mainActivity = this.owner;
        // The action is read when the ad closes, not at construction, unlike
        // InterstitialAdClosedListener, which keeps its own target.
        mainActivity.openSelectedAction(mainActivity.getSelectedActionModel());
    }
}
