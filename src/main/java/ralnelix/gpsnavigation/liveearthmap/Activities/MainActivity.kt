/*
 * Presents the app's twelve features as a two-column grid and sends each tap either straight to
 * its screen or through an interstitial first. onCreate connects the MainViewModel flags to the
 * grid, the bottom banner, the bottom native ad and the loading of three interstitials.
 * onActionSelected then checks those ads in a fixed order and otherwise calls openSelectedAction,
 * which maps the action id to an activity. The integer ids in the companion object link actions(),
 * buttonAd, onActionSelected and openSelectedAction, so each id must mean the same feature in all
 * four. Back opens an exit dialog instead of leaving at once.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MainMenuAdapter
import app.listeners.DismissDialogClickListener
import app.listeners.InterstitialAdClosedListener
import app.listeners.InterstitialAdDismissListener
import app.listeners.MainAdLoadedListener
import app.listeners.MainInterstitialAdClosedListener
import app.listeners.UrlOpenClickListener
import app.model.MainScreenAction
import app.place.util.AdHelper
import app.ui.dialog.Dialogs
import app.viewmodel.MainViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import common.ads.shared.util.Helpers
import org.koin.androidx.viewmodel.ext.android.viewModel
import ralnelix.gpsnavigation.liveearthmap.PolicyWebView
import ralnelix.gpsnavigation.liveearthmap.R

/**
 * The main menu: a grid of the app's features, native-ad rows inside it, and an interstitial
 * before a feature opens where its remote flag asks for one.
 */
class MainActivity : AppCompatActivity() {
    val adButtonsViewModel: MainViewModel by viewModel()
    /**
     * Shared by the Street View and location tracker flags; loadActionInterstitial creates it only
     * while it is null, so both flags together load a single ad.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Replaced by a new, freshly loading ad each time the allInterstitialAd flag emits true;
     * onActionSelected shows it only when buttonAd is true for the tapped action.
     */
    var allInterstitialAd: InterstitialAd? = null
    /**
     * Loaded together with allInterstitialAd and tried only when that one is null or not yet
     * loaded.
     */
    var facebookInterstitialAd: com.facebook.ads.InterstitialAd? = null
    /**
     * Holds the last tapped action; it is set before any ad shows, so it still holds that action
     * while an interstitial covers the screen.
     */
    var selectedActionModel: MainScreenAction? = null
    /**
     * Taps reach onActionSelected; the adapter's items also include the AdItem rows that the span
     * lookup below widens.
     */
    val menuAdapter = MainMenuAdapter { action -> onActionSelected(action) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val layoutManager = GridLayoutManager(this, 2)
        // Ad rows span both columns and feature rows one column. With items [A, B, ad, C], A and B
        // share the first row, the ad takes the second row alone, and C starts the third.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
                if (menuAdapter.items[position] is MainMenuAdapter.AdItem) 2 else 1
        }
        findViewById<RecyclerView>(R.id.rvMainMenu).apply {
            this.layoutManager = layoutManager
            adapter = menuAdapter
        }
        // Filled at once with false, then refilled with the flag's value each time the inside-list
        // flag emits.
        menuAdapter.setItems(actions(), false)
        adButtonsViewModel.mainNativeInsideListAd.observe(this) { showAd -> menuAdapter.setItems(actions(), showAd) }
        adButtonsViewModel.mainBottomBannerAd.observe(this) { show -> Helpers.showBanner(findViewById(R.id.adView), show) }
        // True loads one native ad for the bottom slot through MainAdLoadedListener; false hides
        // the slot.
        adButtonsViewModel.mainBottomNativeAd.observe(this) { show ->
            if (show) {
                AdHelper.loadAd(this, 1, getString(R.string.all_native), MainAdLoadedListener(this))
            } else {
                findViewById<View>(R.id.nativeAdview).visibility = View.GONE
            }
        }
        adButtonsViewModel.allInterstitialAd.observe(this) { show ->
            if (show) {
                allInterstitialAd = InterstitialAd(this).apply {
                    adUnitId = getString(R.string.main_interstitial_ad)
                    adListener = MainInterstitialAdClosedListener(this@MainActivity)
                    loadAd(AdRequest.Builder().build())
                }
                // The Facebook interstitial is created and loaded in the same pass, as the second
                // choice in onActionSelected.
                facebookInterstitialAd = com.facebook.ads.InterstitialAd(this, getString(R.string.main_fb_interstitial_id)).apply { loadAd() }
            }
        }
        // Either per-action flag loads the shared interstitialAd; a later false leaves an already
        // loaded ad in place.
        adButtonsViewModel.mainStreetviewInterstitialAd.observe(this) { show -> if (show) loadActionInterstitial() }
        adButtonsViewModel.mainLocationTrackerInterstitialAd.observe(this) { show -> if (show) loadActionInterstitial() }
    }

    private fun loadActionInterstitial() {
        if (interstitialAd == null) {
            interstitialAd = InterstitialAd(this).apply {
                adUnitId = getString(R.string.main_interstitial_ad)
                loadAd(AdRequest.Builder().build())
            }
        }
    }

    /** The features of the menu, each with its per-button interstitial flag. */
    fun actions() = arrayListOf(
        MainScreenAction(STREET_VIEW, getString(R.string.street_view), R.drawable.ic_menu_street_view, false),
        MainScreenAction(LOCATION_TRACKER, getString(R.string.location_tracker), R.drawable.ic_menu_location_tracker, false),
        MainScreenAction(SEVEN_WONDERS, getString(R.string.seven_wonders), R.drawable.ic_menu_seven_wonders, false),
        MainScreenAction(FAMOUS_PLACES, getString(R.string.famous_places), R.drawable.ic_menu_famous_places, false),
        MainScreenAction(MY_LOCATION, getString(R.string.my_location), R.drawable.ic_menu_my_location, false),
        MainScreenAction(ROUTE_FINDER, getString(R.string.route_finder), R.drawable.ic_menu_route_finder, false),
        MainScreenAction(COMPASS, getString(R.string.compass), R.drawable.ic_menu_compass, false),
        MainScreenAction(SAVED_ROUTES, getString(R.string.saved_routes), R.drawable.ic_menu_saved_routes, false),
        MainScreenAction(NEARBY_PLACES, getString(R.string.near_by_places), R.drawable.ic_menu_nearby_places, false),
        MainScreenAction(VOICE_NAVIGATION, getString(R.string.voice_navigation), R.drawable.ic_menu_voice_navigation, false),
        MainScreenAction(LIVE_TRAFFIC, getString(R.string.live_traffic), R.drawable.ic_menu_live_traffic, false),
        MainScreenAction(MY_TRACKS, getString(R.string.my_tracks), R.drawable.ic_menu_my_tracks, false)
    )

    /**
     * Reads the per-button flag for the action's id; an id outside the twelve constants yields
     * false, so no button-level ad is tried.
     */
    private fun buttonAd(action: MainScreenAction) = when (action.id) {
        STREET_VIEW -> adButtonsViewModel.streetViewAd
        LOCATION_TRACKER -> adButtonsViewModel.locationTrackerAd
        SEVEN_WONDERS -> adButtonsViewModel.sevenWondersAd
        FAMOUS_PLACES -> adButtonsViewModel.famousPlacesAd
        MY_LOCATION -> adButtonsViewModel.myLocationAd
        ROUTE_FINDER -> adButtonsViewModel.routeFinderAd
        COMPASS -> adButtonsViewModel.compassAd
        SAVED_ROUTES -> adButtonsViewModel.savedRouteAd
        NEARBY_PLACES -> adButtonsViewModel.nearbyPlacesAd
        VOICE_NAVIGATION -> adButtonsViewModel.voiceNavigationAd
        LIVE_TRAFFIC -> adButtonsViewModel.liveTrafficAd
        MY_TRACKS -> adButtonsViewModel.myTracksAd
        else -> false
    }

    /** An interstitial comes first where the flags ask for one and one has loaded. */
    fun onActionSelected(action: MainScreenAction) {
        selectedActionModel = action
        // Only Street View and the location tracker have their own interstitial flag; a flag that
        // has never emitted reads as null and counts as false.
        val actionInterstitial = when (action.id) {
            STREET_VIEW -> adButtonsViewModel.mainStreetviewInterstitialAd.value == true
            LOCATION_TRACKER -> adButtonsViewModel.mainLocationTrackerInterstitialAd.value == true
            else -> false
        }
        // Copied to locals so that each null check and isLoaded call below acts on one stable
        // reference.
        val ad = interstitialAd
        val allAd = allInterstitialAd
        val facebookAd = facebookInterstitialAd
        // Branches are tried in order: the per-action interstitial, then the AdMob all-screens ad,
        // then the Facebook ad; otherwise the screen opens at once. The first and third branches
        // attach a listener that carries the action, while the second keeps the
        // MainInterstitialAdClosedListener set in onCreate.
        when {
            actionInterstitial && ad != null && ad.isLoaded -> {
                ad.adListener = InterstitialAdClosedListener(this, action)
                ad.show()
            }
            buttonAd(action) && allAd != null && allAd.isLoaded -> allAd.show()
            buttonAd(action) && facebookAd != null && facebookAd.isAdLoaded -> {
                facebookAd.setAdListener(InterstitialAdDismissListener(this, action))
                facebookAd.show()
            }
            else -> openSelectedAction(action)
        }
    }

    /**
     * A null action, or an id outside the twelve constants, returns here without starting
     * anything.
     */
    fun openSelectedAction(action: MainScreenAction?) {
        val screen = when (action?.id) {
            STREET_VIEW -> StreetViewActivity::class.java
            LOCATION_TRACKER -> LocationTrackerActivity::class.java
            SEVEN_WONDERS -> SevenWounderActivity::class.java
            FAMOUS_PLACES -> FamousPlacesActivity::class.java
            MY_LOCATION -> MyLocationActivity::class.java
            ROUTE_FINDER -> RouteFinder::class.java
            COMPASS -> CompasActivity::class.java
            SAVED_ROUTES -> SavedRoutesActivity::class.java
            NEARBY_PLACES -> NearByActivity::class.java
            VOICE_NAVIGATION -> VoiceSearchResultActivity::class.java
            LIVE_TRAFFIC -> EarthMapActivity::class.java
            MY_TRACKS -> MyTracksActivity::class.java
            else -> return
        }
        val intent = Intent(this, screen)
        // Only the live traffic screen gets the "traffic" extra, and its value is 0.
        if (action.id == LIVE_TRAFFIC) {
            intent.putExtra("traffic", 0)
        }
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menue, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both items open PolicyWebView; the "terms" extra is the string "true" for terms and
            // "false" for privacy, not a boolean.
            R.id.action_privacy -> startActivity(Intent(this, PolicyWebView::class.java).putExtra("terms", "false"))
            R.id.action_terms -> startActivity(Intent(this, PolicyWebView::class.java).putExtra("terms", "true"))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** Back asks first, in the exit dialog; it offers the rating link until the user has rated. */
    override fun onBackPressed() {
        // A new dialog is built on every Back press; the activity finishes only through its Yes
        // button.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_exit)
        Dialogs.factory.getInstance(this)
        // The dialog is stored in the shared Dialogs holder before its buttons are wired.
        Dialogs.dialog = dialog
        val rate = dialog.findViewById<Button>(R.id.btnRate)
        if (adButtonsViewModel.userGaveRating) {
            rate.visibility = View.GONE
        }
        rate.setOnClickListener {
            // The flag is set on the tap itself, before the store page opens, so the next exit
            // dialog hides the button even if no rating is given.
            adButtonsViewModel.userGaveRating = true
            // The store link is built from this app's own package name.
            UrlOpenClickListener("https://play.google.com/store/apps/details?id=$packageName", this).onClick(it)
        }
        dialog.findViewById<Button>(R.id.btnNo).setOnClickListener(DismissDialogClickListener(this))
        dialog.findViewById<Button>(R.id.btnYes).setOnClickListener {
            // The dialog is dismissed before finish so its window is not left attached to a
            // finishing activity.
            dialog.dismiss()
            finish()
        }
        // The exit banner shows only when its flag has emitted true; null counts as false.
        Helpers.showBanner(dialog.findViewById(R.id.exitAdView), adButtonsViewModel.exitAppBannerAd.value == true)
        dialog.show()
    }

    companion object {
        /**
         * Ids 1 to 12 must stay distinct, since each when in this class that reads action.id
         * matches on them.
         */
        const val STREET_VIEW = 1
        const val LOCATION_TRACKER = 2
        const val SEVEN_WONDERS = 3
        const val FAMOUS_PLACES = 4
        const val MY_LOCATION = 5
        const val ROUTE_FINDER = 6
        const val COMPASS = 7
        const val SAVED_ROUTES = 8
        const val NEARBY_PLACES = 9
        const val VOICE_NAVIGATION = 10
        const val LIVE_TRAFFIC = 11
        const val MY_TRACKS = 12

        /** Shows the bottom native ad of the main screen. */
        @JvmStatic
        fun forwardNativeAd(activity: MainActivity, ad: UnifiedNativeAd) = Helpers.populateNativeAd(activity, ad)
    }
}
