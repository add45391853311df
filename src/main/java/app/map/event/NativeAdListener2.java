package app.map.event;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Callback for native ad list items; position is the index of the item the user acted on.
 */
public interface NativeAdListener2 {
    void onItemSelected(int position);

    void onNativeAdClicked(UnifiedNativeAd nativeAd, int position);
}
