/*
 * Stand-in for the view properties of kotlin-android-extensions (a compiler plugin that Kotlin no
 * longer has): each property is a findViewById of the id of the same name in the activity's layout.
 */
package kotlinx.android.synthetic.main.activity_my_tracks

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import kotlinx.android.synthetic.main.syntheticView

/**
 * Looked up anew on each read; the plugin caches views per activity.
 */
val Activity.toolbar: Toolbar get() = syntheticView("toolbar")
val Activity.rvMyTracks: RecyclerView get() = syntheticView("rvMyTracks")
val Activity.adView: AdView get() = syntheticView("adView")
val Activity.nativeAdview: UnifiedNativeAdView get() = syntheticView("nativeAdview")
val Activity.tvNoDataFound: TextView get() = syntheticView("tvNoDataFound")
val Activity.ad_media: MediaView get() = syntheticView("ad_media")
val Activity.adTitle: TextView get() = syntheticView("adTitle")
val Activity.adDescription: TextView get() = syntheticView("adDescription")
val Activity.adAppIcon: ImageView get() = syntheticView("adAppIcon")
val Activity.btnAdCallToAction: Button get() = syntheticView("btnAdCallToAction")
