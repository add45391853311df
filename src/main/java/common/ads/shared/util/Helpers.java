package common.ads.shared.util;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Banner helpers: a banner shows once an ad has loaded and hides when none can be.
 */
public final class Helpers {
    private Helpers() {
    }

    /** Shows the banner when its ad loads and hides it when none is filled. */
    public static void attachBannerListener(AdView adView) {
        adView.setAdListener(new BannerAdListener(adView));
    }

    public static void loadBanner(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static final class BannerAdListener extends AdListener {
        private final AdView adView;

        public BannerAdListener(AdView adView) {
            this.adView = adView;
        }

        @Override
        public void onAdLoaded() {
            adView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            adView.setVisibility(View.GONE);
        }
    }
}
