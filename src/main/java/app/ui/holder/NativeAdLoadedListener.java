/*
 * Native-ad load callback that forwards each loaded ad, together with the MainAdViewHolder stored
 * at construction, to the static MainAdViewHolder.onNativeAdLoaded, after passing the ad to i_2.a
 * labelled it.
 */
package app.ui.holder;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import q.t.c.i_2;

@SuppressWarnings({"SetterCanBeUsed", "FieldCanBeLocal"})
public final class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
  public final MainAdViewHolder host;

  @Override
  public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
    MainAdViewHolder owner = host;
    i_2.a(ad, "it");
    MainAdViewHolder.onNativeAdLoaded(owner, ad);
  }

  public NativeAdLoadedListener(MainAdViewHolder paramMainAdViewHolder) {
    host = paramMainAdViewHolder;
  }
}
