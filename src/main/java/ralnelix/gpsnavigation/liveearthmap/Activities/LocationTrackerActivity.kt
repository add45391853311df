/*
 * Shows a map screen that records a route, draws it and shows speed, distance, elapsed time and a
 * street address for the newest point. Recording runs in LocationTrackingService, which the start
 * button starts and stops. The static isTracking flag on that service decides which of the two the
 * button does. Results arrive through observers on LocationTrackerViewModel: each track list
 * redraws the route, updates speed and distance, and looks up the address. Location access is
 * checked as a chain (permission, then device location setting, then a one-off fix), and the map
 * arrives asynchronously, so map calls here tolerate a null googleMap.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.facebook.ads.InterstitialAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PolylineOptions

import java.text.DecimalFormat
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

import ralnelix.gpsnavigation.liveearthmap.R
import app.map.event.ElapsedTime
import app.model.GeoPoint
import ralnelix.gpsnavigation.liveearthmap.services.LocationTrackingService
import app.viewmodel.LocationTrackerViewModel
import app.listeners.LocationTrackerAdLoadedListener
import app.listeners.LocationTrackerCloseListener
import app.listeners.LocationTrackerPermissionClickListener

import locale.support.context.wrap.LocaleContextWrapper

import org.koin.android.ext.android.inject

import app.resources.dimen.LocationResultListener
import common.ads.shared.util.Helpers.BannerAdListener
import app.resources.dimen.utils.GpsSettingsRequest
import app.resources.dimen.utils.LocationUtils
import app.resources.dimen.utils.LocationFetcher
import app.place.util.AdHelper
import app.place.util.LocationPermissions

/**
 * Receives map readiness through onMapReady and every button tap through onClick, so it registers
 * itself as the listener for all of them.
 */
class LocationTrackerActivity : AppCompatActivity(), OnMapReadyCallback,
    View.OnClickListener {

    /**
     * Running route length in km for the current session. It grows only in updateDistance and is
     * zeroed when tracking stops.
     */
    private var accumulatedDistance: Double = 0.0
    /**
     * Index in locations of the last point already counted into accumulatedDistance. The next
     * measurement starts from here.
     */
    private var lastLocationIndex: Int = 0
    /**
     * Replaced as a whole on each tracksLiveData emission rather than appended to.
     */
    var locations: ArrayList<GeoPoint>? = null
    var distanceKm: Double = 0.0
    /**
     * Stays null until the first track list centres the camera. After that, later lists do not
     * move the camera.
     */
    var cameraPosition: CameraPosition? = null
    private var googleMap: GoogleMap? = null
    /**
     * Latest fix from LocationFetcher. The current-location button uses it and triggers a new
     * access check while it is null.
     */
    var lastLocation: Location? = null
    var lastTrackPoint: GeoPoint? = null
    private var serviceIntent: Intent? = null
    /**
     * Built once and reused; each access check without permission inflates fresh content into it.
     */
    var permissionDialog: Dialog? = null

    //ads
    var interstitialAd: InterstitialAd? = null
    /**
     * Resolved lazily through Koin on first access, which happens in onCreate.
     */
    val locationTrackerViewModel by inject<LocationTrackerViewModel>()

    /**
     * The first two are passed straight to mapType. Value 4 is only an internal state and is never
     * given to the map.
     */
    private val mapTypeNormal = GoogleMap.MAP_TYPE_NORMAL
    private val mapTypeSatellite = GoogleMap.MAP_TYPE_SATELLITE
    private val mapTypeNightStyle = 4
    /**
     * Cycles normal, satellite, night style and back to normal on each map-type tap.
     */
    private var currentMapType = mapTypeNormal
    /**
     * Request code shared by GpsSettingsRequest and onActivityResult, so that a returning settings
     * screen can be matched to this check.
     */
    private val locationRequestCode: Int = 1

    /**
     * Returns the screen to its idle state. It is the only place in this class that clears
     * LocationTrackingService.isTracking.
     */
    private fun resetUi(activity: LocationTrackerActivity) {
        // Clearing removes every polyline drawn by drawRoute.
        activity.googleMap?.clear()
        LocationTrackingService.isTracking = false
        activity.findViewById<Button>(R.id.btnStartTracking).text =
            activity.getString(R.string.start)
        activity.findViewById<TextView>(R.id.tvSpeed).text = "0.00"
        activity.findViewById<TextView>(R.id.tvDistance).text = "0.00"
        activity.findViewById<TextView>(R.id.tvSpeed).text = "0.00"
        activity.findViewById<TextView>(R.id.tvInMotion).text = "00:00"
    }

    /**
     * Draws the whole of locations as one geodesic polyline, with its width taken from a dimension
     * resource. Each call adds a new polyline on top of earlier ones. The !! means it must only
     * run after locations has been set, which happens in the tracks observer just before it is
     * called.
     */
    fun drawRoute() {
        val polylineOptions = PolylineOptions()
        polylineOptions.width(resources.getDimension(R.dimen._4sdp)).geodesic(true)
        locations!!.forEach {
            polylineOptions.add(LatLng(it.latitude, it.longitude))
        }
        googleMap?.addPolyline(polylineOptions)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_tracking)
        setSupportActionBar(findViewById<Toolbar>(R.id.mainToolbar))
        supportActionBar?.title = getString(R.string.location_tracker)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Button>(R.id.btnZoomIn).setOnClickListener(this)
        findViewById<Button>(R.id.btnZoomOut).setOnClickListener(this)
        findViewById<ImageView>(R.id.btnCurrentLocation).setOnClickListener(this)
        findViewById<ImageView>(R.id.btnMapType).setOnClickListener(this)
        findViewById<Button>(R.id.btnStartTracking).setOnClickListener(this)

        // Runs before the observers are attached, so a permission dialog or settings prompt can
        // appear while the rest of the screen is still being set up.
        checkLocationAccess()

        // A true value loads a banner into the adView; false hides it.
        locationTrackerViewModel.locationTrackerBottomBannerAd.observe(this, Observer {
            if (it) {
                findViewById<AdView>(R.id.adView)?.also { adView ->
                    val adRequest =
                        AdRequest.Builder().build()
                    adView.loadAd(adRequest)
                    adView.adListener = BannerAdListener(adView)
                }
            } else {
                findViewById<AdView>(R.id.adView).visibility = View.GONE
            }
        })
        locationTrackerViewModel.locationTrackerBottomNativeAd.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                // The value is cast to Boolean. True starts a native ad load, and false hides the
                // native ad container.
                if (t as Boolean)
                    showNativeAds(this@LocationTrackerActivity, getString(R.string.location_tracker_native))
                else {
                    val nativeAdLayout = findViewById<UnifiedNativeAdView>(R.id.nativeAdview)
                    nativeAdLayout.visibility = View.GONE
                }

            }
        })
        // The interstitial is only prepared here; it is shown when tracking is stopped. If
        // construction fails, the field stays null and stopping skips the ad.
        locationTrackerViewModel.locationTrackerStopFbInterstitialAd.observe(this, Observer {
            if (it) {
                interstitialAd = try {
                    InterstitialAd(this, getString(R.string.stop_track_fb_interstitial_id)).apply {
                        loadAd()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        })
        locationTrackerViewModel.tracksLiveData.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                (t as ArrayList<GeoPoint>?)?.let {
                    findViewById<ProgressBar>(R.id.pbLoading).visibility = View.GONE
                    this@LocationTrackerActivity.locations = it
                    // Speed of the newest point, scaled by 3.6 (metres per second to kilometres
                    // per hour) and shown with two decimals, so 5.0 appears as "18.00 km/h".
                    findViewById<TextView>(R.id.tvSpeed).text = DecimalFormat("#0.00").format(
                        3.6 * locations?.get(locations!!.size - 1)?.speed!!
                    ) + " km/h"
                    // updateDistance reads the locations just assigned, so the assignment has to
                    // come first.
                    distanceKm = updateDistance()
                    findViewById<TextView>(R.id.tvDistance).text =
                        DecimalFormat(
                            "#0.00"
                        ).format(distanceKm) + " km"
                    drawRoute()
                    // Centres the camera on the first recorded point only once per activity. Later
                    // lists leave the camera where the user put it.
                    if (cameraPosition == null) {
                        cameraPosition = CameraPosition.Builder()
                            .target(LatLng(it[0].latitude, it[0].longitude))
                            .zoom(15f).build()
                        googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                        // Selecting the labels lets marquee-style text scroll.
                        findViewById<TextView>(R.id.tvSpeed).isSelected = true
                        findViewById<TextView>(R.id.tvDistance).isSelected = true
                    }
                    lastTrackPoint = it[it.size - 1]
                    // Each list triggers a geocoder lookup for the newest point.
                    updateAddress(
                        it[it.size - 1].latitude,
                        it[it.size - 1].longitude
                    )
                }
            }
        })
        locationTrackerViewModel.elapsedTimeLiveData.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                (t as ElapsedTime?)?.let { elapsed ->
                    findViewById<TextView>(R.id.tvInMotion).text =
                        "${elapsed.minutes}:${elapsed.seconds}"
                }
            }
        })
        locationTrackerViewModel.loadingLiveData.observe(this, Observer {
            // Null or true resets the whole screen, including the isTracking flag; false only
            // relabels the button to stop.
            if (it == null || it) {
                resetUi(this)
            } else {
                findViewById<Button>(R.id.btnStartTracking).text =
                    getString(R.string.stop)
            }
        })
    }

    /**
     * Walks the access chain. With permission and location on, it asks LocationFetcher for a fix
     * and moves the camera to it. With location off, it opens the settings request, whose answer
     * returns through onActivityResult. Without permission, it shows a dialog that cannot be
     * cancelled, so the user must leave through one of its two buttons.
     */
    private fun checkLocationAccess() {
        if (LocationPermissions.INSTANCE.hasLocationPermission(this)) {
            if (LocationUtils.isLocationEnabled(this)) {
                // The callback may arrive before onMapReady. In that case the map calls do
                // nothing, but lastLocation and the address are still updated.
                LocationFetcher(this, true, object : LocationResultListener {
                    @SuppressLint("MissingPermission")
                    override fun onLocationResult(locationResult: LocationResult?) {
                        locationResult?.let { result ->
                            googleMap?.isMyLocationEnabled = true
                            lastLocation = result.lastLocation
                            lastLocation?.let {
                                googleMap?.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LatLng(
                                            it.latitude,
                                            lastLocation!!.longitude
                                        ), 15f
                                    )
                                )
                                updateAddress(it.latitude, lastLocation!!.longitude)
                            }
                        }
                    }
                })
            } else {
                GpsSettingsRequest(this, false, locationRequestCode)
            }
        } else {
            // Reusing the dialog keeps a repeated check from stacking several dialogs.
            if (permissionDialog == null) {
                permissionDialog = Dialog(this)
                permissionDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                permissionDialog?.setCancelable(false)
            }
            val view = layoutInflater.inflate(R.layout.layout_permission_dialog, null)
            permissionDialog?.setContentView(view)
            view.findViewById<Button>(R.id.btn_notnow)
                .setOnClickListener(LocationTrackerCloseListener(this))
            view.findViewById<Button>(R.id.btn_continue)
                .setOnClickListener(
                    LocationTrackerPermissionClickListener(
                        this
                    )
                )
            // A transparent window background lets the inflated layout supply its own shape.
            permissionDialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // Showing a dialog for an activity that is finishing can fail with a window token
            // error, so this case is skipped.
            if (!isFinishing)
                permissionDialog?.show()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        // The built-in zoom and my-location controls are turned off because this screen provides
        // its own buttons for both.
        googleMap = map
        googleMap?.let {
            it.uiSettings.isZoomControlsEnabled = false
            it.uiSettings.isMyLocationButtonEnabled = false
        }
    }

    override fun onClick(view: View) {
        when (view.id) {

            R.id.btnZoomIn -> {
                googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
            }

            R.id.btnZoomOut -> {
                googleMap?.animateCamera(CameraUpdateFactory.zoomOut())
            }

            // The map type cycles from normal to satellite, then to normal with the night style,
            // then to normal with the normal style. The night step sets the real map type to
            // normal and then records the internal night value, so the next tap knows to restore
            // the normal style.
            R.id.btnMapType -> {
                googleMap?.let {
                    if (currentMapType == mapTypeNormal) {
                        currentMapType = mapTypeSatellite
                        it.mapType = currentMapType
                    } else if (currentMapType == mapTypeSatellite) {
                        currentMapType = mapTypeNormal
                        it.mapType = currentMapType
                        it.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(this, R.raw.night_mode_map)
                        )
                        currentMapType = mapTypeNightStyle
                    } else if (currentMapType == mapTypeNightStyle) {
                        currentMapType = mapTypeNormal
                        it.mapType = currentMapType
                        it.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(this, R.raw.normal_mode_map)
                        )
                    }
                }
            }

            R.id.btnCurrentLocation -> {
                // With a known fix, the camera moves there at zoom 15. Without one, a toast is
                // shown and the access chain runs again.
                if (lastLocation != null) {
                    googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                lastLocation!!.latitude,
                                lastLocation!!.longitude
                            ), 15f
                        )
                    )
                } else {
                    Toast.makeText(
                        this,
                        "Getting location please wait...",
                        Toast.LENGTH_SHORT
                    ).show()
                    checkLocationAccess()
                }
            }

            // A new intent is built on every tap. The shared isTracking flag, not the button
            // label, decides whether this tap starts or stops the service.
            R.id.btnStartTracking -> {
                serviceIntent =
                    Intent(this, LocationTrackingService::class.java)
                if (!LocationTrackingService.isTracking) {
                    // The spinner stays visible until the first track list arrives and the tracks
                    // observer hides it.
                    findViewById<ProgressBar>(R.id.pbLoading).visibility = View.VISIBLE
                    serviceIntent?.action = LocationTrackingService.ACTION_START
                    startService(serviceIntent)
                    findViewById<Button>(R.id.btnStartTracking).text =
                        getString(R.string.stop)
                    // The flag is set at once rather than waiting for the service, so a quick
                    // second tap takes the stop branch.
                    LocationTrackingService.isTracking = true
                } else {
                    // The interstitial is shown only if it has finished loading; otherwise
                    // stopping goes ahead without it.
                    interstitialAd?.let {
                        if (it.isAdLoaded)
                            it.show()
                    }
                    serviceIntent?.action = LocationTrackingService.ACTION_STOP
                    stopService(serviceIntent)
                    // The next session measures from its own first point.
                    distanceKm = 0.0
                    accumulatedDistance = 0.0
                    lastLocationIndex = 0
                }
            }
        }
    }

    /**
     * The base context is wrapped before the framework attaches it, so resource lookups in this
     * activity go through LocaleContextWrapper.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    /**
     * Asks the geocoder for at most one address and writes its line, city, state and country into
     * the address label. A null result counts as empty, and both an empty result and an
     * IOException leave the label unchanged.
     */
    private fun updateAddress(lat: Double, lng: Double) {
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            val addresses: List<Address> = geocoder.getFromLocation(lat, lng, 1) ?: emptyList()
            if (addresses.size > 0) {
                val address = addresses[0].getAddressLine(0)
                val city = addresses[0].locality
                val state = addresses[0].adminArea
                val country = addresses[0].countryName
                findViewById<TextView>(R.id.tvAddress).text =
                    "$address $city $state $country"
                findViewById<TextView>(R.id.tvAddress).isSelected = true

            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The loaded ad is delivered to a LocationTrackerAdLoadedListener that holds this activity.
     */
    private fun showNativeAds(context: Activity, adId: String) {
        AdHelper.loadAd(context, 1, adId, LocationTrackerAdLoadedListener(this))
    }

    /**
     * Fills the native ad view from the ad's assets. Each optional asset (icon, body, call to
     * action) is hidden when missing. The ad is then bound to the view with setNativeAd before the
     * container is made visible. A null ad leaves the view untouched.
     */
    fun populateNativeAd(nativead: UnifiedNativeAd?) {
        nativead?.let { nativeAd ->
            findViewById<TextView>(R.id.tvTitle).text = nativeAd.headline
            if (nativeAd.icon == null) {
                findViewById<ImageView>(R.id.adIcon).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.adIcon).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.adIcon).setImageDrawable(nativeAd.icon.drawable)
            }

            if (nativeAd.body != null) {
                findViewById<TextView>(R.id.tvDescription).text = nativeAd.body
                findViewById<TextView>(R.id.tvDescription).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tvDescription).visibility = View.GONE
            }
            if (nativeAd.callToAction == null) {
                findViewById<Button>(R.id.btnAdCallToAction).visibility = View.GONE
            } else {
                findViewById<Button>(R.id.btnAdCallToAction).visibility = View.VISIBLE
                findViewById<Button>(R.id.btnAdCallToAction).text = nativeAd.callToAction
                findViewById<UnifiedNativeAdView>(R.id.nativeAdview).callToActionView =
                    findViewById<Button>(
                    R.id.btnAdCallToAction
                )
            }
            findViewById<UnifiedNativeAdView>(R.id.nativeAdview).setNativeAd(nativeAd)
            val nativeAdLayout = findViewById<UnifiedNativeAdView>(R.id.nativeAdview)
            nativeAdLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The home arrow closes the screen. Every item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }

    /**
     * The map is requested on every resume until onMapReady has stored it. Any failure, such as
     * the map fragment missing from the layout, is printed and otherwise ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (googleMap == null) {
                (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(
                    this
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Adds the distance from the last measured point to the newest one and returns the total in km
    fun updateDistance(): Double {
        // Measures only the straight line from the point at lastLocationIndex to the newest point
        // and then moves the index there. Intermediate points added since the last call are not
        // summed separately. For example, with 6 points on the first call it adds the 0 to 5
        // distance. With 9 points on the next call it adds the 5 to 8 distance.
        try {
            // A null or empty list adds nothing and returns 0.0, not the running total.
            if (locations == null) {
                return 0.0
            }
            if (locations!!.size <= 0) {
                return 0.0
            }
            val r = FloatArray(1)
            val lat1 = locations!![lastLocationIndex].latitude
            val lon1 = locations!![lastLocationIndex].longitude
            val lat2 = locations!![locations!!.size - 1].latitude
            val lon2 = locations!![locations!!.size - 1].longitude
            // distanceBetween writes metres into r[0]. Dividing by 1000 turns 1500 m into 1.5 km
            // before it is added to the total.
            Location.distanceBetween(
                lat1,
                lon1,
                lat2,
                lon2, r
            )
            if (r.size > 0) {
                lastLocationIndex = locations!!.size - 1
                accumulatedDistance += (r[0] / 1000).toDouble()
                return accumulatedDistance
            }
            return 0.0
        } catch (e: Exception) {
            return 0.0
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the settings request reruns the check; a refusal leaves
        // the screen without a location.
        if (requestCode == locationRequestCode && resultCode == Activity.RESULT_OK) {
            checkLocationAccess()
        }
    }

    companion object {
        /**
         * Gives code outside this class a way to rerun the private access check on a given
         * instance of this activity.
         */
        @JvmStatic
        fun recheckLocationAccess(activity: LocationTrackerActivity) {
            activity.checkLocationAccess()
        }
    }
}
