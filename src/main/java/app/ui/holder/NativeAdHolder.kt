/*
 * Shows one native ad in a RecyclerView row, either from an ad passed in or by requesting one when
 * none is given. bindAd records the row position. With no ad, it shows the progress bar and asks
 * AdHelper for an ad, and it reports clicks and loads to the NativeAdRowListener with that
 * position. Both paths end in populateAdView, which fills the asset views, registers the ad on the
 * ad view, and animates the ad in while hiding the progress bar.
 */
package app.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

import app.place.util.AdHelper
import app.map.event.NativeAdRowListener
import timber.log.Timber

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ralnelix.gpsnavigation.liveearthmap.R

open class NativeAdHolder(val view: View, val nativeAdId: String, val callback: NativeAdRowListener) : RecyclerView.ViewHolder(view) {
    private val nativeAdView = view.findViewById<UnifiedNativeAdView>(R.id.nativeAdview)
    private val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
    private var nativeAd: UnifiedNativeAd? = null
    /**
     * This is the row the holder was last bound to, and it stays NO_POSITION until the first
     * bindAd. The load callback compares it with its captured position, so an ad arriving after
     * the holder was recycled does not overwrite the new row.
     */
    private var boundPosition = RecyclerView.NO_POSITION

    fun bindAd(ad: UnifiedNativeAd?, position: Int) {
        boundPosition = position
        if(ad == null){
            nativeAdView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            Timber.d("loadNativeAds call for add $position")
            // The listeners capture this call's position. If the holder moves from row 3 to row 7
            // while row 3's ad loads, the callback still reports row 3, and only the population
            // step checks boundPosition.
            AdHelper.loadAdWithListener(itemView.context, 1, nativeAdId, object : AdListener(){
                override fun onAdClicked() {
                    super.onAdClicked()
                    callback.onAdClicked(position)
                }
            }, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
                Timber.d("On add loaded in viewholder $position")
                // The ad is stored before the callback runs, so the posted population step reads
                // it from nativeAd.
                nativeAd = it
                callback.onAdLoaded(it, position)
                // Population is posted to the view and then run on the main dispatcher, so it runs
                // after the current layout pass; a holder rebound to another row by then is left
                // alone.
                nativeAdView.post {
                    GlobalScope.launch(Dispatchers.IO) {
                        GlobalScope.launch(Dispatchers.Main) {
                            if (boundPosition == position) populateAdView(nativeAd!!, nativeAdView)
                        }
                    }
                }
            })
        }else{
            // The view stays hidden until the posted BindAdRunnable fills it, and populateAdView
            // then hides the progress bar.
            nativeAdView.visibility = View.GONE
            nativeAdView.post(BindAdRunnable(this, ad))
        }

    }

    /**
     * This runs after being posted to the ad view. It launches on the IO dispatcher and from there
     * starts population on the main dispatcher, where views can be changed.
     */
    class BindAdRunnable(private val holder: NativeAdHolder, private val ad: UnifiedNativeAd) : Runnable {
        override fun run() {
            GlobalScope.launch(Dispatchers.IO) {
                GlobalScope.launch(Dispatchers.Main) {
                    holder.populateAdView(ad, holder.nativeAdView)
                }
            }
        }

    }

    /**
     * The asset views are assigned by id before setNativeAd so the ad view knows which views show
     * which assets. A missing call-to-action becomes INVISIBLE and keeps its space, while a
     * missing icon or body becomes GONE and collapses.
     */
    private fun populateAdView(ad: UnifiedNativeAd, adView: UnifiedNativeAdView) {

        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.mediaView = mediaView
        mediaView.setOnHierarchyChangeListener(ImageCropListener())
        adView.headlineView = adView.findViewById(R.id.adTitle)
        adView.callToActionView = adView.findViewById(R.id.btnAdCallToAction)
        adView.iconView = adView.findViewById(R.id.adAppIcon)
        (adView.headlineView as TextView).text = ad.headline

        if (ad.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = ad.callToAction
        }

        if (ad.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(ad.icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }

        if (ad.body != null) {
            adView.findViewById<TextView>(R.id.adDescription).visibility = View.VISIBLE
            adView.findViewById<TextView>(R.id.adDescription).text = ad.body
        } else {
            adView.findViewById<TextView>(R.id.adDescription).visibility = View.GONE
        }

        adView.setNativeAd(ad)


        // The transition begins on the card container before the visibility changes below, so the
        // swap from progress bar to ad is animated as a fade plus slide.
        val transSet = TransitionSet()
        transSet.addTransition(Fade(Fade.IN))
        transSet.addTransition(Slide())
        TransitionManager.beginDelayedTransition(itemView.findViewById(R.id.cvNativeAdview), transSet)
        nativeAdView.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }

    // Makes images added to the media view fill it, cropping as needed
    class ImageCropListener : ViewGroup.OnHierarchyChangeListener {
        /**
         * Any exception while adjusting a child is caught and ignored, and children that are not
         * ImageViews are left unchanged.
         */
        override fun onChildViewAdded(parent: View, child: View) {
            try {
                if (child is ImageView) {
                    child.adjustViewBounds = true
                    child.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            } catch (e: Exception) {
            }
        }

        override fun onChildViewRemoved(parent: View, child: View) {}
    }
}
