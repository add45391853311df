/*
 * Callbacks for a native ad that was clicked or loaded at a given position.
 */
package app.map.event;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public interface NativeAdRowListener {
    void onAdClicked(int position);

    void onAdLoaded(UnifiedNativeAd nativeAd, int position);
}
