/*
 * A native-ad row holder built with the all_native string and a listener that ignores clicks and
 * loads. The adapter hands it a loaded ad, which it binds at its own adapter position.
 */
package app.ui.holder

import android.view.View
import app.map.event.NativeAdRowListener
import com.google.android.gms.ads.formats.UnifiedNativeAd
import ralnelix.gpsnavigation.liveearthmap.R

/** The native-ad row of the main menu: a NativeAdHolder whose ad the menu's adapter loads. */
class MainAdViewHolder(view: View) : NativeAdHolder(view, view.context.getString(R.string.all_native), NoCallback) {
    fun bindAd(ad: UnifiedNativeAd) {
        // adapterPosition is -1 while the holder has no position.
        bindAd(ad, adapterPosition)
    }

    private object NoCallback : NativeAdRowListener {
        override fun onAdClicked(position: Int) {}

        override fun onAdLoaded(nativeAd: UnifiedNativeAd?, position: Int) {}
    }

    companion object {
        @JvmStatic
        fun onNativeAdLoaded(holder: MainAdViewHolder, ad: UnifiedNativeAd) {
            holder.bindAd(ad)
        }
    }
}
