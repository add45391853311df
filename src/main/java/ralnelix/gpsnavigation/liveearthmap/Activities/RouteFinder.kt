/*
 * Builds one route in the mutable route field and then hands it to Google Maps or to the view
 * model for saving. The destination comes from a map pick; the source comes from a map pick or the
 * device location. onCreate wires the pickers and buttons, loads each button's interstitial when
 * its flag emits true, and checks the location permission. Picker answers arrive in
 * onActivityResult and are told apart by REQUEST_SOURCE and REQUEST_DESTINATION. Both buttons go
 * through afterAd, and both actions need a source latitude and a destination latitude first.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.listeners.RouteFinderAdListener
import app.listeners.RouteFinderCloseClickListener
import app.listeners.RouteFinderPermissionClickListener
import app.place.util.AdHelper
import app.place.util.LocationPermissions
import app.resources.dimen.LocationResultListener
import app.resources.dimen.utils.GeocoderHelper
import app.resources.dimen.utils.LocationFetcher
import app.track.data.UserLocation
import app.viewmodel.RouteFinderViewModel
import com.example.myapplication.LocationPickerActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.location.LocationResult
import common.ads.shared.util.Helpers
import org.koin.android.ext.android.inject
import ralnelix.gpsnavigation.liveearthmap.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Plans a route: the source (the user's location, or a place picked on the map) and the
 * destination (picked on the map); "find" opens the directions in Google Maps, "save" keeps the
 * route as a UserLocation. Either may show an interstitial first, per its remote flag.
 */
class RouteFinder : AppCompatActivity() {
    val routeFinderViewModel: RouteFinderViewModel by inject()
    /**
     * Kept so that a repeated permission check reuses the same dialog instead of building another.
     */
    var permissionDialog: Dialog? = null
    /**
     * Filled field by field by the picker results and the location callback; replaced by an empty
     * one after a save.
     */
    var route = UserLocation()
    private var findRouteAd: InterstitialAd? = null
    private var saveRouteAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_route_finder)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.route_finder)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<TextView>(R.id.tvSource).setOnClickListener { pick(REQUEST_SOURCE) }
        findViewById<TextView>(R.id.tvDestination).setOnClickListener { pick(REQUEST_DESTINATION) }
        // The lambda reads findRouteAd at tap time, so an ad loaded after onCreate still applies.
        findViewById<Button>(R.id.btnFindRoute).setOnClickListener { afterAd(findRouteAd) { findRoute() } }
        findViewById<Button>(R.id.btnSaveRoute).setOnClickListener { afterAd(saveRouteAd) { saveRoute() } }
        routeFinderViewModel.routeFinderBottomBannerAd.observe(this) { show -> Helpers.showBanner(findViewById(R.id.adView), show) }
        routeFinderViewModel.routeFinderBottomNativeAd.observe(this) { show ->
            if (show) {
                AdHelper.loadAd(this, 1, getString(R.string.all_native), RouteFinderAdListener(RouteFinderAdOwner(this)))
            } else {
                findViewById<View>(R.id.nativeAdview).visibility = View.GONE
            }
        }
        // Each true emission creates and loads a new ad for that button, replacing the previous
        // one.
        routeFinderViewModel.routeFinderFindRouteInterstitialAd.observe(this) { show -> if (show) findRouteAd = interstitial() }
        routeFinderViewModel.routeFinderSaveRouteInterstitialAd.observe(this) { show -> if (show) saveRouteAd = interstitial() }
        // Runs on every creation, so an already granted permission fills the source at once.
        checkLocationPermissionFor(this, true)
    }

    private fun interstitial() = InterstitialAd(this).apply {
        adUnitId = getString(R.string.main_interstitial_ad)
        loadAd(AdRequest.Builder().build())
    }

    /** Runs the action once the interstitial closes, or at once when none has loaded. */
    private fun afterAd(ad: InterstitialAd?, action: () -> Unit) {
        if (ad != null && ad.isLoaded) {
            // Any earlier listener is replaced, so the action runs once, when this showing closes.
            ad.adListener = object : AdListener() {
                override fun onAdClosed() = action()
            }
            ad.show()
        } else {
            action()
        }
    }

    private fun pick(requestCode: Int) {
        startActivityForResult(Intent(this, LocationPickerActivity::class.java), requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result without data, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        // Missing extras fall back to 0.0 and an empty name, so a result without coordinates still
        // sets the point to 0,0.
        val latitude = data.getDoubleExtra("lat", 0.0)
        val longitude = data.getDoubleExtra("lng", 0.0)
        val name = data.getStringExtra("placeName").orEmpty()
        when (requestCode) {
            REQUEST_SOURCE -> setSource(latitude, longitude, name)
            REQUEST_DESTINATION -> {
                route.destinationLatitude = latitude
                route.destinationLongitude = longitude
                route.destination = name
                // Only the destination sets the country. It is the third entry of the geocoder's
                // list for that point, or an empty string when the list has fewer than three
                // entries.
                route.country = GeocoderHelper.getAddress(this, latitude, longitude).getOrNull(2).orEmpty()
                findViewById<TextView>(R.id.tvDestination).text = name
            }
        }
    }

    private fun setSource(latitude: Double, longitude: Double, name: String) {
        route.sourceLatitude = latitude
        route.sourceLongitude = longitude
        route.source = name
        findViewById<TextView>(R.id.tvSource).text = name
    }

    private fun hasBothEnds(): Boolean {
        // Only the latitudes are checked. A route with both latitudes set counts as complete, and
        // a picked point at 0.0 still passes.
        val ready = route.sourceLatitude != null && route.destinationLatitude != null
        if (!ready) {
            Toast.makeText(this, "Please select source and destination", Toast.LENGTH_SHORT).show()
        }
        return ready
    }

    private fun findRoute() {
        if (!hasBothEnds()) return
        // Coordinates go straight into the query, so source 48.85,2.35 and destination 51.5,-0.12
        // give origin=48.85,2.35&destination=51.5,-0.12. Any app that handles this URL may open
        // it.
        val uri = Uri.parse("https://www.google.com/maps/dir/?api=1&origin=${route.sourceLatitude},${route.sourceLongitude}" +
            "&destination=${route.destinationLatitude},${route.destinationLongitude}")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun saveRoute() {
        if (!hasBothEnds()) return
        // Formatted with Locale.US so the month name stays in English whatever the device
        // language.
        route.dateFormatted = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US).format(Date())
        // The callback shows a toast, marks the result OK for the caller and starts a fresh route;
        // the view model decides when it runs.
        routeFinderViewModel.saveLocation(route) {
            Toast.makeText(this, "Route saved", Toast.LENGTH_SHORT).show()
            setResult(Activity.RESULT_OK)
            route = UserLocation()
        }
    }

    fun populateNativeAd(ad: UnifiedNativeAd?) = Helpers.populateNativeAd(this, ad)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item returns true; only Home does anything.
        if (item.itemId == android.R.id.home) finish()
        return true
    }

    /** The activity as its native-ad listener holds it. */
    class RouteFinderAdOwner(@JvmField val activity: RouteFinder)

    companion object {
        /**
         * The two request codes only need to differ from each other, since they tell the two
         * picker results apart.
         */
        const val REQUEST_SOURCE = 11
        const val REQUEST_DESTINATION = 12

        /**
         * With the permission, the user's location becomes the source; without it, the dialog
         * asks for it when showDialog is set.
         */
        @JvmStatic
        fun checkLocationPermissionFor(activity: RouteFinder, showDialog: Boolean) {
            if (LocationPermissions.INSTANCE.hasLocationPermission(activity)) {
                LocationFetcher(activity, true, object : LocationResultListener {
                    override fun onLocationResult(result: LocationResult?) {
                        // A null result, or one without a last location, is ignored.
                        val location = result?.lastLocation ?: return
                        // A source already picked on the map is never overwritten by a later
                        // location update.
                        if (activity.route.sourceLatitude == null) {
                            // The name is the geocoder's first entry, or the my_location string
                            // when the geocoder returns none.
                            val name = GeocoderHelper.getAddress(activity, location.latitude, location.longitude).getOrNull(0)
                            activity.setSource(location.latitude, location.longitude, name ?: activity.getString(R.string.my_location))
                        }
                    }
                })
            } else if (showDialog) {
                // The dialog is built once and stored on the activity; later calls reuse it.
                val dialog = activity.permissionDialog ?: Dialog(activity).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.layout_permission_dialog)
                    findViewById<Button>(R.id.btn_notnow).setOnClickListener(RouteFinderCloseClickListener(activity))
                    findViewById<Button>(R.id.btn_continue).setOnClickListener(RouteFinderPermissionClickListener(activity))
                }.also { activity.permissionDialog = it }
                // Skipped for a finishing activity, whose window can no longer host a dialog.
                if (!activity.isFinishing) dialog.show()
            }
        }
    }
}
