/*
 * Stand-in for the view properties of kotlin-android-extensions (a compiler plugin that Kotlin no
 * longer has): each property is a findViewById of the id of the same name in the activity's layout.
 */
package kotlinx.android.synthetic.main.activity_street_view

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import kotlinx.android.synthetic.main.syntheticView

/**
 * Looks up each street-view screen widget by its id name at runtime, on every read, unlike
 * kotlin-android-extensions, which resolves ids from the layout at compile time and caches the
 * views it finds in each activity.
 */
val Activity.toolbar: Toolbar get() = syntheticView("toolbar")
val Activity.adView: AdView get() = syntheticView("adView")
val Activity.nativeAdview: UnifiedNativeAdView get() = syntheticView("nativeAdview")
val Activity.tvTitle: TextView get() = syntheticView("tvTitle")
val Activity.tvDescription: TextView get() = syntheticView("tvDescription")
val Activity.adIcon: ImageView get() = syntheticView("adIcon")
val Activity.btnAdCallToAction: Button get() = syntheticView("btnAdCallToAction")
val Activity.btnSpeakNow: View get() = syntheticView("btnSpeakNow")
val Activity.ivChangeMapType: View get() = syntheticView("ivChangeMapType")
val Activity.btnZoomIn: View get() = syntheticView("btnZoomIn")
val Activity.btnZoomOut: View get() = syntheticView("btnZoomOut")
val Activity.btnNavigateToStreetView: View get() = syntheticView("btnNavigateToStreetView")
val Activity.iv_getlocation: View get() = syntheticView("iv_getlocation")
val Activity.card_map: CardView get() = syntheticView("card_map")
val Activity.tv_place_adress: TextView get() = syntheticView("tv_place_adress")
val Activity.tv_place_name: TextView get() = syntheticView("tv_place_name")
val Activity.searchView: SearchView get() = syntheticView("searchView")
