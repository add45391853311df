/*
 * Stand-in for the view properties of kotlin-android-extensions (a compiler plugin that Kotlin no
 * longer has): each property is a findViewById of the id of the same name in the activity's layout.
 */
package kotlinx.android.synthetic.main.activity_splash_new

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import kotlinx.android.synthetic.main.syntheticView

/**
 * Each read calls findViewById; the plugin caches the view.
 */
val Activity.rootSplash: ViewGroup get() = syntheticView("rootSplash")
val Activity.nativeAdview: UnifiedNativeAdView get() = syntheticView("nativeAdview")
val Activity.fbNativeAdLayout: NativeAdLayout get() = syntheticView("fbNativeAdLayout")
val Activity.btnLetsStart: Button get() = syntheticView("btnLetsStart")
val Activity.tvPolicy: TextView get() = syntheticView("tvPolicy")
val Activity.dotProgressBar: View get() = syntheticView("dotProgressBar")
