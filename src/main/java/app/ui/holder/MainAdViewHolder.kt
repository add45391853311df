package app.ui.holder

import android.view.View
import app.map.event.NativeAdListener2
import com.google.android.gms.ads.formats.UnifiedNativeAd
import ralnelix.gpsnavigation.liveearthmap.R

/** The native-ad row of the main menu: a NativeAdHolder whose ad the menu's adapter loads. */
class MainAdViewHolder(view: View) : NativeAdHolder(view, view.context.getString(R.string.all_native), NoCallback) {
    fun bindAd(ad: UnifiedNativeAd) {
        bindAd(ad, adapterPosition)
    }

    private object NoCallback : NativeAdListener2 {
        override fun onItemSelected(position: Int) {}

        override fun onNativeAdClicked(nativeAd: UnifiedNativeAd?, position: Int) {}
    }

    companion object {
        @JvmStatic
        fun onNativeAdLoaded(holder: MainAdViewHolder, ad: UnifiedNativeAd) {
            holder.bindAd(ad)
        }
    }
}
