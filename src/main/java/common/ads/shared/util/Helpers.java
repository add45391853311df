package common.ads.shared.util;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import ralnelix.gpsnavigation.liveearthmap.R;

/**
 * Ad helpers: a banner shows once an ad has loaded and hides when none can be; a loaded native
 * ad fills the screen's native ad view.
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

    /** The screen's flag for its banner: on loads it, off hides its slot. */
    public static void showBanner(AdView adView, boolean show) {
        if (show) {
            // The listener goes on before the request so the outcome of this load is caught; the
            // banner keeps its current visibility until then.
            attachBannerListener(adView);
            loadBanner(adView);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    /** Fills a screen's native ad view (nativeAdview) with the loaded ad and shows it. */
    public static void populateNativeAd(Activity activity, UnifiedNativeAd ad) {
        // A null ad leaves the native ad view as it was.
        if (ad == null) {
            return;
        }
        UnifiedNativeAdView adView = activity.findViewById(R.id.nativeAdview);
        ((TextView) activity.findViewById(R.id.tvTitle)).setText(ad.getHeadline());
        ((TextView) activity.findViewById(R.id.tvDescription)).setText(ad.getBody());
        // Without an icon, the view keeps whatever drawable it had before.
        if (ad.getIcon() != null) {
            ((ImageView) activity.findViewById(R.id.adIcon)).setImageDrawable(ad.getIcon().getDrawable());
        }
        Button callToAction = activity.findViewById(R.id.btnAdCallToAction);
        callToAction.setText(ad.getCallToAction());
        // The call-to-action view is registered before setNativeAd is called, the order the native
        // ad SDK expects for click handling.
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(ad);
        adView.setVisibility(View.VISIBLE);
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
            // Any load failure hides the banner so no empty slot remains.
            adView.setVisibility(View.GONE);
        }
    }
}
