/*
 * Shows one saved track on a Google map, drawn from a KML file, with its time, distance and speed,
 * and can optionally show ads and the user's live position. onCreate reads the track's values from
 * the intent, fills the text views, wires the buttons, observes the view model's ad flags and asks
 * the map fragment for the map. onMapReady stores the map and loads the KML file named by the
 * track. drawRoute then adds start and end markers and fits the camera to the route.
 * requestLocationUpdates either starts location updates, asks for permission, or opens a dialog
 * that leads to the system location settings, and onActivityResult retries it when that screen
 * returns. The map, the last known location and the current map-type step are shared by all of
 * these paths.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import common.ads.shared.util.Helpers
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.data.kml.KmlLayer
import com.google.maps.android.data.kml.KmlLineString
import app.resources.dimen.LocationResultListener
import app.place.util.AdHelper
import app.resources.dimen.utils.LocationFetcher
import app.resources.dimen.utils.LocationUtils
import app.resources.dimen.utils.askPermissions
import app.place.util.LocationPermissions

import java.io.FileInputStream
import java.io.IOException

import ralnelix.gpsnavigation.liveearthmap.R
import ralnelix.gpsnavigation.liveearthmap.R.id.adIcon
import ralnelix.gpsnavigation.liveearthmap.R.id.adView
import ralnelix.gpsnavigation.liveearthmap.R.id.btnAdCallToAction
import ralnelix.gpsnavigation.liveearthmap.R.id.btnCurrentLocation
import ralnelix.gpsnavigation.liveearthmap.R.id.btnMapType
import ralnelix.gpsnavigation.liveearthmap.R.id.btnZoomIn
import ralnelix.gpsnavigation.liveearthmap.R.id.btnZoomOut
import ralnelix.gpsnavigation.liveearthmap.R.id.nativeAdview
import ralnelix.gpsnavigation.liveearthmap.R.id.toolbar
import ralnelix.gpsnavigation.liveearthmap.R.id.tvAvgMax
import ralnelix.gpsnavigation.liveearthmap.R.id.tvDistance
import ralnelix.gpsnavigation.liveearthmap.R.id.tvInMotion
import ralnelix.gpsnavigation.liveearthmap.R.id.tvTitle
import app.viewmodel.DisplayTrackViewModel

import org.koin.android.ext.android.inject
import org.xmlpull.v1.XmlPullParserException

/**
 * The activity is its own map callback and its own click listener, so onCreate passes this to
 * getMapAsync and to every button.
 */
class DisplayTrackActivity : AppCompatActivity(), OnMapReadyCallback, View.OnClickListener {

    /**
     * Koin injects the view model lazily; its two LiveData flags decide whether the banner ad and
     * the native ad load or their views are hidden.
     */
    private val displayTrackViewModel: DisplayTrackViewModel by inject()

    private val normalMapType = GoogleMap.MAP_TYPE_NORMAL
    private val satelliteMapType = GoogleMap.MAP_TYPE_SATELLITE
    /**
     * This holds the hybrid value but is never applied as a map type; it only marks the third step
     * of the cycle, in which the map is normal with the night style.
     */
    private val nightStyleMapType = GoogleMap.MAP_TYPE_HYBRID
    /**
     * Cycles normal, then satellite, then night style, then back to normal, one step per map-type
     * click.
     */
    private var currentMapType = normalMapType

    /**
     * onActivityResult matches this code to retry location updates after the settings screen
     * closes.
     */
    private val locationSettingsRequestCode = 1

    /**
     * Null until the first location result arrives. Once set, the current-location button
     * re-centres on it without asking for new updates.
     */
    private var lastLocation: Location? = null
    /**
     * Names the KML file under files/streetViewRoutesFiles in the app's data directory. The other
     * three strings are shown as they arrive.
     */
    private var trackName: String? = null
    private var trackTime: String? = null
    private var trackDistance: String? = null
    private var trackSpeed: String? = null

    /**
     * Null until onMapReady runs. Every use goes through ?., so clicks or location results that
     * come earlier do nothing to the map.
     */
    private var map: GoogleMap? = null

    /**
     * Built on first need and reused on later calls.
     */
    var permissionDialog: Dialog? = null

    /**
     * Takes one of three paths: updates when location is on and permitted, a permission request
     * when it is on but not permitted, and the settings dialog when it is off.
     */
    fun requestLocationUpdates() {
        if (LocationUtils.isLocationEnabled(this)) {
            if (LocationPermissions.INSTANCE.hasLocationPermission(this)) {
                LocationFetcher(this, true,
                    object : LocationResultListener {

                        @SuppressLint("MissingPermission")
                        override fun onLocationResult(locationResult: LocationResult?) {
                            // A null result is ignored, and the previous lastLocation stays.
                            if (locationResult == null) {
                                return
                            }
                            // The blue-dot layer is switched on here because permission is known
                            // to be held once a fix has arrived.
                            map?.isMyLocationEnabled = true
                            lastLocation = locationResult.lastLocation
                            lastLocation?.let {
                                // Each result moves the camera to zoom 15; the current-location
                                // button uses zoom 16.
                                map?.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LatLng(it.latitude, it.longitude),
                                        15.0f
                                    )
                                )
                            }
                        }
                    })
            } else {
                // When permission is missing, it is asked for; once granted, the updates start.
                askPermissions(this, { requestLocationUpdates() }, {}, *LocationPermissions.PERMISSIONS)
            }
        } else {
            // The dialog shell is made once, but each call inflates a new content view and binds
            // new listeners to its buttons.
            if (permissionDialog == null) {
                permissionDialog = Dialog(this)
                permissionDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                permissionDialog!!.setCancelable(false)
            }

            val dialogView: View =
                layoutInflater.inflate(R.layout.layout_permission_dialog, null)
            permissionDialog!!.setContentView(dialogView)
            val close = permissionDialog!!.findViewById<Button>(R.id.btn_notnow)
            close.setOnClickListener {
                permissionDialog?.dismiss()
            }
            val permissionClick =
                permissionDialog!!.findViewById<Button>(R.id.btn_continue)
            permissionClick.setOnClickListener {
                permissionDialog?.dismiss()
                // When the settings screen closes, onActivityResult calls this method again. If
                // location is now on, it starts updates; if not, the dialog appears again.
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), locationSettingsRequestCode)
            }
            val window = permissionDialog!!.window
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // Showing the dialog is skipped while the activity is finishing.
            if (!isFinishing) {
                permissionDialog!!.show()
            }
        }
    }

    override fun onClick(view: View) {

        when (view.id) {
            btnZoomIn -> {
                map?.animateCamera(CameraUpdateFactory.zoomIn())
            }
            btnZoomOut -> {
                map?.animateCamera(CameraUpdateFactory.zoomOut())
            }
            // The first tap without a fix starts the location flow instead of moving the camera.
            btnCurrentLocation -> {
                val location = lastLocation
                if (location == null) {
                    requestLocationUpdates()
                } else {
                    map?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(location.latitude, location.longitude),
                            16f
                        )
                    )
                }
            }
            btnMapType -> {
                // Does nothing until the map is ready, so currentMapType only advances together
                // with the map.
                map?.let {
                    when (currentMapType) {
                        normalMapType -> {
                            it.mapType = satelliteMapType
                            currentMapType = satelliteMapType
                        }
                        satelliteMapType -> {
                            it.mapType = normalMapType
                            // The night style stays on the map until the next normal step replaces
                            // it with the normal style. On satellite tiles the style is not
                            // visible.
                            map?.setMapStyle(
                                    MapStyleOptions.loadRawResourceStyle(
                                            this,
                                            R.raw.night_mode_map
                                    )
                            )
                            currentMapType = nightStyleMapType
                        }
                        nightStyleMapType -> {
                            it.mapType = normalMapType
                            map?.setMapStyle(
                                    MapStyleOptions.loadRawResourceStyle(
                                            this,
                                            R.raw.normal_mode_map
                                    )
                            )
                            currentMapType = normalMapType
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_display_track)
        // A missing extra gives null. For the name, the file path then ends in "null", the open
        // fails with an IOException and no route is drawn.
        trackName = intent.getStringExtra("name")
        trackTime = intent.getStringExtra("time")
        trackDistance = intent.getStringExtra("distance")
        trackSpeed = intent.getStringExtra("speed")

        findViewById<Button>(btnZoomIn).setOnClickListener(this)
        findViewById<Button>(btnZoomOut).setOnClickListener(this)

        findViewById<ImageView>(btnCurrentLocation).setOnClickListener(this)
        findViewById<ImageView>(btnMapType).setOnClickListener(this)

        findViewById<TextView>(tvInMotion).apply {
            text = trackTime
        }
        findViewById<TextView>(tvDistance).apply {
            text = trackDistance
        }
        findViewById<TextView>(tvAvgMax).apply {
            text = trackSpeed
        }

        setSupportActionBar(findViewById(toolbar))
        // The !! relies on the toolbar being set as the action bar just above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = getString(R.string.track)

        // Observers are tied to this activity's lifecycle, so they stop updating after it is
        // destroyed.
        displayTrackViewModel.displayTrackBottomBannerAd.observe(this, Observer {
            if (it) {
                val bannerView = findViewById<AdView>(adView)
                Helpers.attachBannerListener(bannerView)
                Helpers.loadBanner(bannerView)
            } else {
                findViewById<ViewGroup>(adView).visibility = View.GONE
            }
        })

        displayTrackViewModel.displayTrackBottomNativeAd.observe(this, Observer {
            if (it) {
                // A loaded ad is passed to showNativeAd, which itself ignores a null ad.
                AdHelper.loadAd(
                    this,
                    1,
                    getString(R.string.street_view_native),
                    { nativeAd -> showNativeAd(nativeAd) }
                )
            } else {
                findViewById<FrameLayout>(nativeAdview).visibility = View.GONE
            }
        })

        try {
            // The map is fetched only once. A failed lookup or cast is caught and printed, and the
            // map then stays null.
            if (map == null) {
                (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)?.getMapAsync(
                    this
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.let {
            map = it
            // Without the location permission the layer would throw; the first fix turns it on.
            it.isMyLocationEnabled = LocationPermissions.INSTANCE.hasLocationPermission(this)
            it.uiSettings.apply {
                isZoomControlsEnabled = false
                isMyLocationButtonEnabled = false
            }

            try {
                // For example, a trackName of walk.kml gives dataDir +
                // /files/streetViewRoutesFiles/walk.kml.
                val file =
                    applicationInfo.dataDir + "/files/streetViewRoutesFiles/" + trackName
                val layer = KmlLayer(
                    map,
                    FileInputStream(file),
                    applicationContext
                )
                // The layer must be parsed before drawRoute, which reads the containers built from
                // the file.
                layer.addLayerToMap()
                drawRoute(layer)
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: XmlPullParserException) {
                e.printStackTrace()
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The home arrow closes the screen; every other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Expects a fixed nesting: the first container, its first nested container, its first
     * placemark, and a line string as its geometry. A file without one of these throws
     * NoSuchElementException or ClassCastException, and onMapReady's catch clauses do not catch
     * either.
     */
    private fun drawRoute(displayData: KmlLayer) {
        val kmlContainerStorage = displayData.containers.iterator().next()
        val kmlContainer = kmlContainerStorage.containers.iterator().next()
        val placemark = kmlContainer.placemarks.iterator().next()
        val lineString = placemark.geometry as KmlLineString

        // Every point widens the bounds, so the final box spans the whole route.
        val builder = LatLngBounds.Builder()
        val points = lineString.geometryObject
        for (item in points) {
            builder.include(item)
        }
        // With 120 points the markers go on points[0] and points[119]. A single point gets both
        // markers at the same place.
        if (points.size>0){
            map?.addMarker(
                MarkerOptions().position(points[0]).title(
                    "Start point"
                )
            )
            map?.addMarker(
                MarkerOptions().position(points[points.size-1]).title(
                    "End point"
                )
            )
        }

        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        // The bounds are fitted to the full screen size in pixels with no padding. The screen size
        // is used instead of the map view size, which is only known after layout.
        // Bounds need at least one point; a track without points keeps the camera where it is.
        if (points.size > 0) map?.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                width,
                height,
                0
            )
        )
    }

    fun showNativeAd(nativeAd: UnifiedNativeAd?) {
        // A null ad leaves the native ad view in whatever state it already has.
        nativeAd ?: return
        findViewById<TextView>(tvTitle).apply {
            text = nativeAd.headline
        }

        val icon = nativeAd.icon
        // Missing parts are hidden, not left with content from an earlier ad.
        if (icon == null) {
            findViewById<ImageView>(adIcon).visibility = View.GONE
        } else {
            findViewById<ImageView>(adIcon).visibility = View.VISIBLE
            findViewById<ImageView>(adIcon).setImageDrawable(
                icon.drawable
            )
        }

        val callToAction = nativeAd.callToAction
        if (callToAction == null) {
            findViewById<Button>(btnAdCallToAction).visibility = View.GONE
        } else {
            findViewById<Button>(btnAdCallToAction).visibility = View.VISIBLE
            findViewById<Button>(btnAdCallToAction).text = callToAction
            // Registering the button as the call-to-action view lets the ad view handle its
            // clicks.
            findViewById<UnifiedNativeAdView>(nativeAdview).callToActionView =
                findViewById(btnAdCallToAction)
        }

        // The same view id is used as both UnifiedNativeAdView and FrameLayout. It is shown only
        // after the ad has been bound.
        findViewById<UnifiedNativeAdView>(nativeAdview).setNativeAd(nativeAd)
        findViewById<FrameLayout>(nativeAdview).visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The retry runs whatever result code the settings screen returns, because the check reads
        // location state again.
        if (requestCode == locationSettingsRequestCode) {
            requestLocationUpdates()
        }
    }

    /** The activity as its native-ad listener holds it. */
    class DisplayTrackAdOwner(@JvmField val activity: DisplayTrackActivity)

    /**
     * Gives callers of the static form, such as Java code, a way to restart the location flow on a
     * given activity.
     */
    companion object {
        @JvmStatic
        fun restartLocationUpdates(activity: DisplayTrackActivity) {
            activity.requestLocationUpdates()
        }
    }
}
