/*
 * Runs the splash screen: it shows a terms prompt or a loading state, loads splash ads, and after
 * a fixed delay either shows an interstitial or opens MainActivity. In onCreate the activity
 * observes three SplashViewModel flags, and each flag that turns true starts loading one ad: an
 * AdMob native ad, a Facebook native ad or an interstitial. The populate methods fill the native
 * ad views and animate them in. waitForAWhile starts the timed handoff as a lifecycle coroutine.
 * onPause cancels it and onResume restarts it, so the activity and that coroutine share the
 * waitJob and paused fields.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.formats.UnifiedNativeAd

import de.hdodenhof.circleimageview.CircleImageView

import app.place.util.AdHelper
import app.listeners.SplashFacebookAdListener
import app.listeners.SplashInterstitialAdListener
import app.listeners.SplashNativeAdListener

import kotlinx.android.synthetic.main.activity_splash_new.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ralnelix.gpsnavigation.liveearthmap.R
import app.viewmodel.SplashViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

import java.util.ArrayList

/**
 * Owns the views from activity_splash_new, which are reached through synthetic imports such as
 * btnLetsStart, tvPolicy and nativeAdview. The ad listeners reach this activity only through the
 * three owner wrapper classes below.
 */
class SplashActivityNew : AppCompatActivity() {
    val splashViewModel: SplashViewModel by viewModel()

    /**
     * Holds the pending delay coroutine. It stays null until waitForAWhile runs, so onResume can
     * tell that no wait has started yet.
     */
    var waitJob: Job? = null
    /**
     * Set true in onPause and false in onResume; the delay coroutine reads it once the delay ends.
     */
    var paused: Boolean = false
    var fbNativeAd: NativeAd? = null
    var interstitialAd: InterstitialAd? = null
    /**
     * Assigned anew on every link click, before the service is bound.
     */
    lateinit var mCustomTabsServiceConnection: CustomTabsServiceConnection
    /**
     * Stays null until the Custom Tabs connection callback runs, and that callback arrives
     * asynchronously after binding.
     */
    var customTabsSession: CustomTabsSession? = null
    var customTabsClient: CustomTabsClient? = null
    lateinit var customTabsIntent: CustomTabsIntent

    /**
     * Swaps one URLSpan for a ClickableSpan over the same start, end and flags, so a tap opens the
     * URL in a Custom Tab instead of the default link handling. The span's url is captured by the
     * closure and read when the span is clicked.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                mCustomTabsServiceConnection = object : CustomTabsServiceConnection() {
                    override fun onCustomTabsServiceConnected(
                        name: ComponentName,
                        client: CustomTabsClient
                    ) {
                        customTabsClient = client
                        customTabsSession = client.newSession(null)
                    }

                    override fun onServiceDisconnected(name: ComponentName) {
                        customTabsClient = null
                    }
                }
                try {
                    // Binding is asynchronous, so the builder below takes customTabsSession as it
                    // stands at this moment; on a first click it may still be null. Any exception
                    // from binding or launching is caught and printed, and the click then does
                    // nothing.
                    CustomTabsClient.bindCustomTabsService(
                        this@SplashActivityNew,
                        "com.android.chrome",
                        mCustomTabsServiceConnection
                    )
                    val builder = CustomTabsIntent.Builder(customTabsSession)
                    builder.setToolbarColor(
                        ContextCompat.getColor(
                            this@SplashActivityNew,
                            R.color.colorPrimary
                        )
                    )
                    builder.setShowTitle(true)
                    customTabsIntent = builder.build()
                    customTabsIntent.launchUrl(this@SplashActivityNew, Uri.parse(span.url))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The original range and flags were read before the new span is added, so removing the
        // URLSpan afterwards leaves the clickable span covering exactly the same text.
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    /**
     * Parses the HTML, turns every link in it into a Custom Tab launcher and puts the result into
     * the given TextView.
     */
    fun setHtmlWithLinks(text: TextView, html: String) {
        // On API 24 and above the mode flag is passed with legacy parsing; older releases only
        // offer the single-argument overload.
        val linkSansRemovedText =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(html)
                }
        // A SpannableStringBuilder copy is needed because the parsed Spanned cannot have spans
        // added or removed.
        val stringBuilder = SpannableStringBuilder(linkSansRemovedText)
        val linkSpans =
                stringBuilder.getSpans(
                        0, linkSansRemovedText.length, URLSpan::class.java
                )
        for (span in linkSpans) {
            makeLinkClickable(stringBuilder, span)
        }
        text.text = stringBuilder
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans, and
        // the links would do nothing.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Fills the AdMob native ad view and slides it in. A null ad leaves the view untouched and
     * hidden.
     */
    fun populateAdMobNativeAd(nativeAd: UnifiedNativeAd?) {
        if (nativeAd == null) return
        nativeAdview.findViewById<TextView>(R.id.tvAdTitle).text = nativeAd.headline
        nativeAdview.mediaView = nativeAdview.findViewById(R.id.ad_media)
        // Each ImageView that the SDK later adds inside the media view is switched to CENTER_CROP
        // as it is attached.
        nativeAdview.mediaView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                if (child is ImageView) {
                    child.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
            }
        })
        // The icon and the call-to-action button are hidden when the ad has no value for them, so
        // no empty view takes space.
        if (nativeAd.icon == null) {
            nativeAdview.findViewById<CircleImageView>(R.id.ivAdIcon).visibility = View.GONE
        } else {
            nativeAdview.findViewById<CircleImageView>(R.id.ivAdIcon).visibility = View.VISIBLE
            nativeAdview.findViewById<CircleImageView>(R.id.ivAdIcon)
                .setImageDrawable(nativeAd.icon.drawable)
        }
        if (nativeAd.callToAction == null) {
            nativeAdview.findViewById<Button>(R.id.btnAdCallToAction).visibility = View.GONE
        } else {
            nativeAdview.findViewById<Button>(R.id.btnAdCallToAction).visibility = View.VISIBLE
            nativeAdview.findViewById<Button>(R.id.btnAdCallToAction).text =
                nativeAd.callToAction
            nativeAdview.setCallToActionView(nativeAdview.findViewById<Button>(R.id.btnAdCallToAction))
        }
        // Binds the ad to the view after every asset view is set, so the assigned media and
        // call-to-action views are part of the binding.
        nativeAdview.setNativeAd(nativeAd)
        val set = TransitionSet()
        set.addTransition(Fade())
        set.addTransition(Slide(Gravity.END))
        set.addTarget(nativeAdview)
        // The transition records the current state here, so the visibility change on the next line
        // is animated as a fade plus a slide in from the end edge.
        TransitionManager.beginDelayedTransition(rootSplash, set)
        nativeAdview.visibility = View.VISIBLE
    }

    /**
     * Inflates a fresh Facebook ad layout, fills it and animates it in. Each call adds another
     * child to fbNativeAdLayout rather than replacing the old one.
     */
    fun populateFbNativeAd(nativeAd: NativeAd?) {
        if (nativeAd == null) return
        val inflater = LayoutInflater.from(this) // inflate our custom view
        val adLayout = inflater.inflate(
                R.layout.item_splash_fb_native_ad, fbNativeAdLayout, false
        )
        fbNativeAdLayout.addView(adLayout)
        // Add the AdChoices icon

        val nativeTitle: TextView = adLayout.findViewById(R.id.tvFbAdTitle)
        val nativeIcon: CircleImageView = adLayout.findViewById(R.id.ivFbAdIcon)
        val nativeAdCallToAction: Button =
                adLayout.findViewById(R.id.btnFbAdCallToAction)
        val nativeAdMedia = adLayout.findViewById<MediaView>(R.id.ad_media_Fb)
        val adOptionsView = AdOptionsView(this@SplashActivityNew, nativeAd, fbNativeAdLayout)

        // The AdChoices container is emptied first, so it holds only this ad's options view, at
        // index 0.
        adLayout.findViewById<LinearLayout>(R.id.adChoicesContainer).removeAllViews()
        adLayout.findViewById<LinearLayout>(R.id.adChoicesContainer)
            .addView(adOptionsView, 0)
        // Set the Text.
        adLayout.findViewById<TextView>(
                R.id.tvFbAdTitle
        ).text = nativeAd.advertiserName
        adLayout.findViewById<TextView>(R.id.tvFbAdBody).text = nativeAd.adBodyText
        // Only the icon's visibility is set here; its image comes from registerViewForInteraction,
        // which receives nativeIcon as the icon view.
        if (nativeAd.adIcon == null) {
            nativeIcon.visibility = View.GONE
        } else {
            nativeIcon.visibility = View.VISIBLE
        }
        if (nativeAd.hasCallToAction()) {
            nativeAdCallToAction.visibility = View.VISIBLE
            nativeAdCallToAction.text = nativeAd.adCallToAction
        } else {
            nativeAdCallToAction.visibility = View.GONE
        }

        // Only the title and the call-to-action button are registered as clickable; the body text
        // is left out.
        val clickableViews = ArrayList<View>()
        clickableViews.add(nativeTitle)
        clickableViews.add(nativeAdCallToAction)

        nativeAd.registerViewForInteraction(
                adLayout, nativeAdMedia, nativeIcon, clickableViews
        )
        val set = TransitionSet()
        set.addTransition(Fade())
        set.addTransition(Slide(Gravity.END))
        set.addTarget(fbNativeAdLayout)

        TransitionManager.beginDelayedTransition(rootSplash, set)
        fbNativeAdLayout.visibility = View.VISIBLE
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes the existing task, this splash included, so Back
     * from MainActivity does not return here.
     */
    fun startMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * Shows either the start button with the policy text, or the progress dots alone, but never
     * both.
     */
    fun setLoadingVisible(isLoading: Boolean) {
        if (isLoading) {
            btnLetsStart.visibility = View.GONE
            tvPolicy.visibility = View.GONE
            dotProgressBar.visibility = View.VISIBLE
        } else {
            btnLetsStart.visibility = View.VISIBLE
            tvPolicy.visibility = View.VISIBLE
            dotProgressBar.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_new)
        Timber.tag("Disclaimer_onCreate").v("Disclaimer activity onCreate method")
        // Each observer acts only on a true value. Every true emission starts a new load, so
        // repeated emissions load the ad again.
        splashViewModel.splashAdmobNativeAd.observe(this, Observer { ifLoaded ->
            if (ifLoaded) {
                AdHelper.loadAdWithOptions(
                        this, 1, getString(R.string.splash_native_ad), 1, SplashNativeAdListener(SplashNativeAdOwner(this))
                )
            }
        })
        splashViewModel.splashFbNativeAd.observe(this, Observer { ifLoaded ->
            if (ifLoaded) {
                fbNativeAd = AdHelper.loadFacebookAd(
                        this, getString(R.string.splash_fb_native_ad_id), SplashFacebookAdListener(SplashFacebookAdOwner(this))
                )
            }
        }
        )

        splashViewModel.splashCloseInterstitialAd.observe(this) { ifLoaded ->
            if (ifLoaded) {
                // If building or loading the interstitial throws, interstitialAd becomes null. The
                // safe call then skips the listener, and waitForAWhile falls through to
                // startMainActivity.
                interstitialAd = try {
                    InterstitialAd(this).run {
                        adUnitId = getString(R.string.splash_close_interstitial_ad)
                        loadAd(AdRequest.Builder().build())
                        this
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                interstitialAd?.adListener = SplashInterstitialAdListener(SplashInterstitialAdOwner(this))
            }
        }
        // When terms are not yet agreed, nothing waits until the button is tapped. When they are,
        // the delay starts at once and the progress dots show.
        if (!splashViewModel.agreedWithTerms) {
            setLoadingVisible(false)
            try {
                btnLetsStart.isClickable = true
                val fullHtml = resources.getString(R.string.agree_policy_link)
                try {
                    setHtmlWithLinks(tvPolicy, fullHtml)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // One tap switches to loading, starts the delay and stores the agreement. A later
                // launch then goes straight to the else branch.
                btnLetsStart.setOnClickListener {
                    setLoadingVisible(true)
                    waitForAWhile()
                    Timber.tag("Disclammar_accept_btn").v("Disclammer accept buton clicked")
                        splashViewModel.setAgreedWithTerms()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            waitForAWhile()
            setLoadingVisible(true)
        }

    }

    /**
     * Mutable delay in milliseconds, read each time waitForAWhile launches, so changing it affects
     * only waits started afterwards.
     */
    var delayMillis = 6000L

    /**
     * Launches in the lifecycle scope, so the coroutine is also cancelled when the activity is
     * destroyed. After the delay it picks one outcome: if paused is set, MainActivity opens; if
     * the interstitial reports loaded, the ad is shown; otherwise MainActivity opens. It does not
     * itself navigate after showing the ad.
     */
    fun waitForAWhile() {
        waitJob =
                lifecycle.coroutineScope.launch {
                    delay(delayMillis)
                    when {
                        paused -> startMainActivity()
                        interstitialAd?.isLoaded == true -> {
                            interstitialAd?.show() ?: throw NullPointerException()
                        }
                        else -> startMainActivity()
                    }
                }
    }

    override fun onResume() {
        super.onResume()
        btnLetsStart.isClickable = true
        paused = false
        // No job means no wait was ever started, for example while the terms prompt is still
        // showing, so there is nothing to resume.
        val current = waitJob ?: return
        // The wait is cancelled in onPause, so start it again when coming back
        if (current.isCancelled) {
            // A restarted wait uses the full delayMillis again; the time already spent before the
            // pause is not subtracted. For example, pausing after 4 seconds of a 6 second wait
            // gives another 6 seconds after resume.
            waitForAWhile()
        }
    }

    override fun onPause() {
        super.onPause()
        waitJob?.cancel()
        paused = true
    }

    /** The activity as the ad listeners hold it. */
    class SplashNativeAdOwner(@JvmField val activity: SplashActivityNew)

    /**
     * Like SplashNativeAdOwner, it exposes the activity to the Facebook ad listener as a plain
     * public field.
     */
    class SplashFacebookAdOwner(@JvmField val activity: SplashActivityNew)

    /**
     * Lets the interstitial ad listener reach the activity through a plain public field.
     */
    class SplashInterstitialAdOwner(@JvmField val activity: SplashActivityNew)

    companion object {
        /**
         * JvmStatic lets Java code call this as a static method on SplashActivityNew; it only
         * forwards to startMainActivity on the given activity.
         */
        @JvmStatic
        fun goToMain(activity: SplashActivityNew) {
            activity.startMainActivity()
        }
    }
}
