/*
 * Wraps two native-ad libraries behind static helpers. One helper builds and starts a Facebook
 * Audience Network NativeAd, and three build a Google Mobile Ads AdLoader for unified native ads.
 * Each helper first rejects null references through Kotlin's Intrinsics checks, then configures
 * the request and starts loading. Results never come back as return values, only through the
 * listeners passed in. The three AdLoader helpers differ only in how load failures are handled and
 * whether the AdChoices placement is set, and no state is kept between calls.
 */
package app.place.util;

import timber.log.Timber;
import android.content.Context;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AdHelper {
    /**
     * Singleton handle; every helper is static, so calls do not need it.
     */
    public static final AdHelper INSTANCE = new AdHelper();

    /**
     * Creates the ad for adId and attaches listner before loadAd, so every callback of this load
     * reaches it, then returns the ad object. The load outcome arrives through listner, so the
     * caller must keep this reference to use the ad once it has loaded.
     */
    public static NativeAd loadFacebookAd(@NotNull Context context,
                                          @NotNull String adId,
                                          @NotNull NativeAdListener listner) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(adId, "adId");
        Intrinsics.checkParameterIsNotNull(listner, "listner");

        // Instantiate a NativeAd object.
        NativeAd nativeAd = new NativeAd(context, adId);
        nativeAd.setAdListener(listner);
        // Initiate a request to load an ad.
        nativeAd.loadAd();

        return nativeAd;
    }

    /**
     * Requests numberOfAds unified native ads for adId, each delivered separately to listner.
     * adChoicesPlacement is passed through unchanged to the options, and the media aspect ratio is
     * fixed at 2, the same value the other two AdLoader helpers use.
     */
    public static void loadAdWithOptions(@NotNull Context context,
                                         int numberOfAds,
                                         @NotNull String adId,
                                         int adChoicesPlacement,
                                         @NotNull UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listner) {

        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(adId, "adId");
        Intrinsics.checkParameterIsNotNull(listner, "listner");


        AdLoader builder = new AdLoader.Builder(context, adId).forUnifiedNativeAd(listner)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Failures are only logged at debug level as the numeric error code.
                        // listner is not told, so a caller waiting on it gets no callback when the
                        // load fails.
                        Timber.d(String.valueOf(errorCode));
                    }
                })
                .withNativeAdOptions(new NativeAdOptions
                        .Builder()
                        .setMediaAspectRatio(2)
                        .setAdChoicesPlacement(adChoicesPlacement)
                        .build()
                )
                .build();
        // Asserts that build() returned a non-null loader; the string is only the label shown if
        // it throws.
        Intrinsics.checkExpressionValueIsNotNull(builder, "AdLoader.Builder(context…\n                .build()");
        // One default AdRequest drives all numberOfAds loads.
        builder.loadAds(new AdRequest.Builder().build(), numberOfAds);
    }

    /**
     * Same as loadAdWithOptions, except that adListner receives the load events, including
     * failures, and no AdChoices placement is set, so the library default applies.
     */
    public static void loadAdWithListener(@NotNull Context context, int numberOfAds, @NotNull String adId, @NotNull AdListener adListner, @NotNull UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listner) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(adId, "adId");
        Intrinsics.checkParameterIsNotNull(adListner, "adListner");
        Intrinsics.checkParameterIsNotNull(listner, "listner");
        AdLoader builder = new AdLoader.Builder(context, adId).forUnifiedNativeAd(listner)
                .withAdListener(adListner)
                .withNativeAdOptions(new NativeAdOptions
                        .Builder()
                        .setMediaAspectRatio(2)

                        .build()
                )
                .build();
        Intrinsics.checkExpressionValueIsNotNull(builder, "AdLoader.Builder(context…\n                .build()");
        builder.loadAds(new AdRequest.Builder().build(), numberOfAds);
    }

    /**
     * No AdChoices placement is set and failures go to an empty handler, so listner is called only
     * for ads that load and a failed load produces no callback at all.
     */
    public static void loadAd(@NotNull Context context,
                              int numberOfAds,
                              @NotNull String adId,
                              @NotNull UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listner) {

        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(adId, "adId");
        Intrinsics.checkParameterIsNotNull(listner, "listner");


        AdLoader builder = new AdLoader.Builder(context, adId).forUnifiedNativeAd(listner)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions
                        .Builder()
                        .setMediaAspectRatio(2)

                        .build()
                )
                .build();
        Intrinsics.checkExpressionValueIsNotNull(builder, "AdLoader.Builder(context…\n                .build()");
        builder.loadAds(new AdRequest.Builder().build(), numberOfAds);
    }
}
