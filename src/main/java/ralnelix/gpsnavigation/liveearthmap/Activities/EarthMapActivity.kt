/*
 * Shows a Google map of the user's surroundings, with overlay buttons for zoom, traffic, map
 * style, a flat or tilted camera and Street View, plus banner and native ads that a view model
 * switches on or off. onCreate reads the launch extras, wires every button and asks for the map
 * asynchronously. onMapReady then stores the map in the map field, and every button handler checks
 * that field or reaches it through a null-safe call, so taps before then do nothing. Location goes
 * through checkLocationPermission, which shows a permission dialog, asks to turn location on, or
 * fetches a fix and centres the camera on it. A map tap stores latitude and longitude, and the
 * Street View button needs both before it opens anything.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions

import common.ads.shared.util.Helpers
import app.resources.dimen.LocationResultListener
import app.resources.dimen.utils.LocationUtils
import app.resources.dimen.utils.GpsSettingsRequest
import app.resources.dimen.utils.LocationFetcher
import app.place.util.AdHelper
import app.place.util.LocationPermissions
import app.place.util.ThrottledToast

import ralnelix.gpsnavigation.liveearthmap.R
import app.listeners.EarthMapAdListener
import app.listeners.EarthMapCloseClickListener
import app.listeners.EarthMapPermissionClickListener
import app.viewmodel.LiveTrafficViewModel

import org.koin.android.ext.android.inject

/**
 * Silences deprecation warnings for the whole class, which uses deprecated APIs such as
 * onActivityResult.
 */
@Suppress("DEPRECATION")
class EarthMapActivity : AppCompatActivity(), OnMapReadyCallback {
    /**
     * Koin injects this on first access; its two LiveData flags decide whether the bottom banner
     * and native ads load or are hidden.
     */
    val earthMapViewModel: LiveTrafficViewModel by inject()

    /**
     * Stays null until onMapReady; handlers use ?. or check for null first, so anything done
     * before the map arrives is skipped.
     */
    var map: GoogleMap? = null
    /**
     * The first permission check made without permission creates this, and later checks reuse it,
     * so repeated checks show the same dialog instead of stacking new ones.
     */
    var dialog: Dialog? = null
    /**
     * Only a map tap sets these; both stay null until then, so the Street View button shows a
     * toast instead of launching.
     */
    var latitude: Double? = null
    var longitude: Double? = null

    /**
     * Holds the latest location fix; map taps do not change it.
     */
    var selectedLatLng: LatLng? = null
    /**
     * Read once in onMapReady to decide whether the traffic layer starts on.
     */
    private var trafficEnabled = false
    /**
     * Tells the 2D/3D handler which camera it is switching from; it starts true, so the first tap
     * flattens the camera.
     */
    var isTilted = true

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.extras?.apply {
            getDouble("lat")
            getDouble("lng")
            // A missing extra defaults to 1, which leaves traffic off; only an explicit 0 turns
            // the layer on once the map is ready.
            getInt("traffic", 1).let { if (it == 0) trafficEnabled = true }
        }
        setContentView(R.layout.earth_map)

        val toolBar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolBar)
        supportActionBar?.title = getString(R.string.live_traffic)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This runs before the map exists, so a fix that arrives before onMapReady cannot move the
        // camera.
        checkLocationPermission()

        // observe ties the callback to this activity's lifecycle; true attaches the banner
        // listener before the load starts, and false hides the banner slot.
        earthMapViewModel.liveTrafficBottomBannerAd.observe(this, {
            if (it) {
                findViewById<AdView>(R.id.adView)?.let { adview ->
                    Helpers.attachBannerListener(adview)
                    Helpers.loadBanner(adview)
                }
            } else {
                findViewById<AdView>(R.id.adView).visibility = View.GONE
            }
        })

        // Passes the all_native string resource and a listener that holds this activity through
        // EarthMapAdOwner; on false the native ad frame is hidden.
        earthMapViewModel.liveTrafficBottomNativeAd.observe(this, {
            if (it) {
                AdHelper.loadAd(
                    this, 1, getString(R.string.all_native),
                    EarthMapAdListener(EarthMapAdOwner(this))
                )
            } else {
                findViewById<FrameLayout>(R.id.nativeAdview).visibility = View.GONE
            }
        })

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)

        val streetViewImage = findViewById<ImageView>(R.id.ivStreetView)
        streetViewImage.setOnClickListener {

            // Both coordinates come from the last map tap; they are var properties, so Kotlin
            // cannot smart-cast them and !! is needed after the check.
            if (latitude != null && longitude != null) {
                LatLng(latitude!!, longitude!!).let {
                    try {
                        // The google.streetview URI with cbll set to "lat,lng" opens Street View
                        // at that point; for example, a tap at 51.5, -0.12 gives
                        // google.streetview:cbll=51.5,-0.12. setPackage limits the intent to the
                        // Google Maps app.
                        val gmmIntentUri =
                            Uri.parse("google.streetview:cbll=${it.latitude},${it.longitude}")
                        with(Intent(Intent.ACTION_VIEW, gmmIntentUri)) {
                            setPackage("com.google.android.apps.maps")
                            startActivity(this)
                        }
                    } catch (ex: Exception) {
                        // Reached when startActivity throws, for example when the Maps app is not
                        // installed; the user is sent to its Play Store page instead.
                        ThrottledToast.show(this, "Not any Google Map Application found")
                        val uri =
                            "https://play.google.com/store/apps/details?id=com.google.android.apps.maps".toUri()
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                }
            } else {
                Toast.makeText(this, "Please Select Location", Toast.LENGTH_SHORT).show()
            }
        }

        val changeMapType = findViewById<ImageView>(R.id.ivChangeMapType)
        changeMapType.setOnClickListener {
            // The cycle goes normal, hybrid, night, normal, whatever type onMapReady set, so the
            // first tap goes from satellite to hybrid. Night is MAP_TYPE_NORMAL with the
            // night_mode_map raw style, and the step back to normal loads normal_mode_map to
            // replace that style.
            if (map != null) {
                var tempType =
                    if (currentMapType == mapTypeNormal) {
                        map?.mapType = GoogleMap.MAP_TYPE_HYBRID
                        mapTypeHybrid
                    } else if (currentMapType == mapTypeHybrid) {
                        map?.mapType = GoogleMap.MAP_TYPE_NORMAL
                        map?.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(
                                this,
                                R.raw.night_mode_map
                            )
                        )
                        mapTypeNight
                    } else if (currentMapType == mapTypeNight) {
                        map?.mapType = GoogleMap.MAP_TYPE_NORMAL
                        map?.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(
                                this,
                                R.raw.normal_mode_map
                            )
                        )
                        mapTypeNormal
                    } else {
                        // currentMapType only ever holds the three steps above, so this branch is
                        // not reached; if it were, map and state would be left untouched.
                        return@setOnClickListener
                    }
                // Stored only after the map has switched, so the next tap picks the following
                // step.
                currentMapType = tempType
            }
        }

        val tv2D3D = findViewById<TextView>(R.id.tv2D3DMapView)
        tv2D3D.setOnClickListener { view ->
            if (map != null) {
                val cameraPosition = map!!.cameraPosition
                // Both branches keep the current target and zoom to 15; the flat camera has no
                // bearing or tilt, and the other sets bearing 57 and tilt 90. The label then names
                // the mode the next tap switches to.
                if (isTilted) {
                    val cameraPosition = CameraPosition.Builder().target(cameraPosition.target)
                        .zoom(15f)
                        .build()
                    map!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                    isTilted = false
                    tv2D3D.text = "3D"
                } else {
                    val cameraPosition = CameraPosition.Builder().target(cameraPosition.target)
                        .zoom(15f).bearing(57f).tilt(90f)
                        .build()
                    map!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                    isTilted = true
                    tv2D3D.text = "2D"
                }
            }
        }


        val geocoder = Geocoder(this)

        val ibZoomIn = findViewById<Button>(R.id.btnZoomIn)
        // zoomIn and zoomOut change the zoom by one level; before the map is ready, map?. turns
        // the tap into a no-op.
        ibZoomIn.setOnClickListener { v -> map?.animateCamera(CameraUpdateFactory.zoomIn()) }
        val ibZoomout = findViewById<Button>(R.id.btnZoomOut)
        ibZoomout.setOnClickListener { v -> map?.animateCamera(CameraUpdateFactory.zoomOut()) }

        val iv_getlocation = findViewById<ImageView>(R.id.iv_getlocation)
        // Reruns the full check, so this button can also reopen the permission dialog or the
        // location settings request.
        iv_getlocation.setOnClickListener { checkLocationPermission() }

        val ivTraffic = findViewById<ImageView>(R.id.ivTraffic)
        // Flips the map's own traffic flag; this is separate from trafficEnabled, which is read
        // only at startup.
        ivTraffic.setOnClickListener { view -> map?.let { it.isTrafficEnabled = !it.isTrafficEnabled } }
    }

    /**
     * The check has three outcomes. With permission and location on, it fetches a fix. With
     * permission but location off, it asks to enable location, and onActivityResult comes back
     * here on success. Without permission, it shows the explanation dialog, whose buttons the two
     * listener classes handle.
     */
    fun checkLocationPermission() {
        if (LocationPermissions.INSTANCE.hasLocationPermission(this)) {
            if (LocationUtils.isLocationEnabled(this@EarthMapActivity)) {
                LocationFetcher(
                    this@EarthMapActivity, true,
                    object : LocationResultListener {
                        @SuppressLint("MissingPermission")
                        override fun onLocationResult(result: LocationResult?) {
                            // A null result is ignored, leaving the map and the selection
                            // unchanged.
                            if (result == null) return
                            // Permission was checked before the fetcher started, which is why the
                            // MissingPermission lint is suppressed here.
                            map?.isMyLocationEnabled = true
                            selectedLatLng = LatLng(result.lastLocation.latitude,result.lastLocation.longitude)

                            val markerOptions = MarkerOptions()
                            markerOptions.position(selectedLatLng!!)

                            // clear removes any Street View marker, but latitude and longitude
                            // keep the last tap, so Street View still opens there.
                            map?.clear()
                            val cameraPosition = CameraPosition.Builder().target(selectedLatLng)
                                .zoom(15f).build()
                            map?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                            // The camera is flat after this move, so the flag and label are set as
                            // if the 2D/3D button had just flattened it; the next tap tilts.
                            isTilted = false
                            findViewById<TextView>(R.id.tv2D3DMapView).text = "3D"
                        }
                    })
            } else {
                // Passes locationRequestCode so onActivityResult can recognise this request's
                // result.
                GpsSettingsRequest(this@EarthMapActivity, false, locationRequestCode)
            }
        } else {
            // Built only if no dialog exists yet, then stored in the field; setCancelable(false)
            // means back presses and outside taps cannot dismiss it, so the two buttons are the
            // only way out.
            val permissionDialog = dialog ?: Dialog(this@EarthMapActivity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCancelable(false)
            }.also { dialog = it }

            // Every call inflates a fresh view that replaces the dialog's content, so the buttons
            // found below belong to the new view.
            val content =
                layoutInflater.inflate(R.layout.layout_permission_dialog, null)
            with(permissionDialog) {
                setContentView(content)
                findViewById<Button>(R.id.btn_notnow).setOnClickListener(
                    EarthMapCloseClickListener(this@EarthMapActivity)
                )
                findViewById<Button>(R.id.btn_continue).setOnClickListener(
                    EarthMapPermissionClickListener(this@EarthMapActivity)
                )
                // The transparent window background lets the inflated layout's own background
                // show.
                window!!.setBackgroundDrawableResource(android.R.color.transparent)
                // Showing a dialog on a finishing activity can throw a window token error, so the
                // dialog is not shown then.
                if (!isFinishing) {
                    show()
                }
            }
        }
    }

    // The steps of the map type button's cycle (the map's own types are GoogleMap's)
    private val mapTypeNormal = 2
    private val mapTypeHybrid = 3
    private val mapTypeNight = 4

    /**
     * Tracks the position in the cycle, not the map's actual type; it starts at normal while
     * onMapReady shows satellite.
     */
    private var currentMapType = mapTypeNormal


    /**
     * Called once the SupportMapFragment's map is ready; the overlay buttons replace the built-in
     * zoom and my-location controls, which is why both are turned off.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        if (trafficEnabled) {
            googleMap.isTrafficEnabled = true
        }

        googleMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        googleMap.uiSettings.setZoomControlsEnabled(false)
        googleMap.uiSettings.setMyLocationButtonEnabled(false)
        googleMap.isBuildingsEnabled = true
        googleMap.setOnMapClickListener {
            // Each tap clears earlier markers and replaces the stored point, so only one Street
            // View pin exists at a time.
            map!!.clear()
            latitude = it.latitude
            longitude = it.longitude

            map!!.addMarker(
                MarkerOptions().position(LatLng(it.latitude, it.longitude))
                    .icon(
                        with(this) {
                            // The drawable is drawn into a square bitmap _35sdp on each side to
                            // serve as the marker icon. At 105 px, for example, that is 105 × 105
                            // × 4 = 44,100 bytes in ARGB_8888. The bounds match the bitmap so the
                            // drawable fills it, and if the drawable is null the marker gets a
                            // blank bitmap.
                            val drawable: Drawable? =
                                ContextCompat.getDrawable(this, R.drawable.ic_street_view)
                            drawable?.setBounds(
                                0,
                                0,
                                resources.getDimensionPixelSize(R.dimen._35sdp),
                                resources.getDimensionPixelSize(R.dimen._35sdp)
                            )
                            val bitmap = Bitmap.createBitmap(
                                resources.getDimensionPixelSize(R.dimen._35sdp),
                                resources.getDimensionPixelSize(R.dimen._35sdp),
                                Bitmap.Config.ARGB_8888
                            )
                            val canvas = Canvas(bitmap)
                            drawable?.draw(canvas)
                            BitmapDescriptorFactory.fromBitmap(bitmap)
                        }

                    )
            )


        }
    }

    /**
     * Fills the native ad layout. The headline is always set; the body, icon and call to action
     * are set only when present, and views whose asset is null are hidden so no empty slot shows.
     * setNativeAd hands the ad to the view before the view is made visible.
     */
    fun bindNativeAd(nativeAd: UnifiedNativeAd?) {
        if (nativeAd == null)
            return
        findViewById<TextView>(R.id.tvTitle).text = nativeAd.headline
        if (nativeAd.body == null) {
            findViewById<TextView>(R.id.tvDescription).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvDescription).text = nativeAd.body
            findViewById<TextView>(R.id.tvDescription).visibility = View.VISIBLE
        }

        if (nativeAd.icon == null) {
            findViewById<ImageView>(R.id.adIcon).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.adIcon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.adIcon).setImageDrawable(nativeAd.icon.drawable)
        }

        if (nativeAd.callToAction == null) {
            findViewById<Button>(R.id.btnAdCallToAction).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.btnAdCallToAction).visibility = View.VISIBLE
            findViewById<Button>(R.id.btnAdCallToAction).text = nativeAd.callToAction
            // Marking the button as callToActionView lets the ad view treat its clicks as ad
            // clicks.
            findViewById<UnifiedNativeAdView>(R.id.nativeAdview).callToActionView =
                findViewById(R.id.btnAdCallToAction)
        }
        findViewById<UnifiedNativeAdView>(R.id.nativeAdview).setNativeAd(nativeAd)
        // nativeAdview is looked up as a FrameLayout here and as a UnifiedNativeAdView above;
        // UnifiedNativeAdView extends FrameLayout, so both lookups reach the same view.
        findViewById<FrameLayout>(R.id.nativeAdview).visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs the whole check again once the user has turned location on; a refusal is not asked
        // again.
        if (requestCode == locationRequestCode && resultCode == Activity.RESULT_OK) checkLocationPermission()
    }


    /**
     * Returns true for every item, so only the home arrow does anything and all other items are
     * reported as handled.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) finish()
        return true
    }

    companion object {
        /**
         * GpsSettingsRequest and onActivityResult share this request code.
         */
        private val locationRequestCode = 1

        @JvmStatic
        fun refreshLocation(activity: EarthMapActivity) {
            activity.checkLocationPermission()
        }
    }

    /** The activity as its native-ad listener holds it. */
    class EarthMapAdOwner(@JvmField val activity: EarthMapActivity)


}
