/*
 * Drives a map screen where the user moves to a place by search, device location or camera
 * movement, sees its address, and can hand its coordinates to openStreetViewInGoogleMaps. onCreate
 * wires the views and the ad observers and requests the map. onMapReady then stores the GoogleMap,
 * moves to a fixed start coordinate and registers the camera listeners. currentLocation holds the
 * chosen point: moveCameraTo and search results write into it, and the street view button reads
 * it. When the camera stops, onCameraIdle geocodes its target in the background and passes the
 * address to StreetViewAddressUpdater on the UI thread.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places

import java.util.ArrayList

import app.resources.dimen.LocationResultListener
import app.resources.dimen.utils.GpsSettingsRequest
import app.resources.dimen.utils.LocationFetcher
import app.resources.dimen.utils.GeocoderHelper
import app.resources.dimen.utils.LocationUtils
import app.place.util.LocationPermissions
import app.resources.dimen.utils.askPermissions
import app.place.util.AdHelper
import app.listeners.StreetViewAddressUpdater
import com.google.android.gms.maps.model.CameraPosition

import common.ads.shared.util.Helpers

import kotlinx.android.synthetic.main.activity_street_view.*

import ralnelix.gpsnavigation.liveearthmap.R
import app.viewmodel.StreetViewModel

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import kotlin.LazyThreadSafetyMode

class StreetViewActivity : AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener {

    /**
     * Null until onMapReady; clicks and results that arrive before then use safe calls or a null
     * check and skip the map.
     */
    var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null

    /**
     * Assigned only once, in onCreate; moveCameraTo and search results then overwrite its
     * coordinates in place.
     */
    var currentLocation: Location?= null
    /**
     * Cached device fix from LocationFetcher; once it is set, checkAndLocate reuses it instead of
     * fetching again.
     */
    var lastLocation: Location?= null

    var permissionDialog: Dialog?= null

    // Resolved through Koin on first access
    private val streetViewModel : StreetViewModel by lazy(LazyThreadSafetyMode.NONE, StreetViewModelProvider(this, null, null))

    val PERMISSION_REQUEST_CODE = 123
    val MAP_TYPE_NORMAL = GoogleMap.MAP_TYPE_NORMAL
    val MAP_TYPE_SATELLITE = GoogleMap.MAP_TYPE_SATELLITE
    val REQUEST_CAMERA_CODE = 4
    /**
     * Passed to GpsSettingsRequest and matched in onActivityResult so locating can be retried.
     */
    val REQUEST_LOCATION_CODE = 5

    /**
     * Tracks the shown type for the toggle; it starts as satellite to match the type onMapReady
     * sets.
     */
    var mapType = MAP_TYPE_SATELLITE

    val context: Context = this


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_street_view)
        Places.initialize(applicationContext, getString(R.string.map_api_key))

        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(getString(R.string.street_view))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment?.getMapAsync(this)
        // Gives moveCameraTo and onActivityResult an object to write coordinates into before any
        // location is known.
        currentLocation = Location("")

        // Each emitted flag either loads the bottom banner or hides it.
        streetViewModel.streetviewBottomBannerAd.observe(this, Observer { show ->
            if(show) {
                Helpers.attachBannerListener(adView)
                Helpers.loadBanner(adView)
            } else {
                adView.setVisibility(View.GONE)
            }
        })

        streetViewModel.streetviewBottomNativeAd.observe(this, Observer { show ->
            if(show) {
                // The loaded native ad is bound into the layout by populateNativeAd.
                AdHelper.loadAd(this, 1, getString(R.string.street_view_native)) { ad ->
                    populateNativeAd(ad)
                }
            } else {
                nativeAdview.setVisibility(View.GONE)
            }
        })

        // Request code 1000 is the one onActivityResult reads the picked place from; the toolbar
        // search item uses the same code.
        btnSpeakNow.setOnClickListener {
            startActivityForResult(Intent(this, SearchActivity::class.java), 1000)
        }

        // Flips between normal and satellite, keeping mapType in step with the map.
        ivChangeMapType!!.setOnClickListener {
            if(mapType == MAP_TYPE_NORMAL){
                mapType = MAP_TYPE_SATELLITE
                googleMap?.setMapType(GoogleMap.MAP_TYPE_SATELLITE)

            }
            else{
                mapType = MAP_TYPE_NORMAL;
                googleMap?.setMapType(GoogleMap.MAP_TYPE_NORMAL)
            }
        }

        btnZoomIn!!.setOnClickListener {
            googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
        }

        btnZoomOut!!.setOnClickListener {
            googleMap?.animateCamera(CameraUpdateFactory.zoomOut())
        }

        btnNavigateToStreetView!!.setOnClickListener {
            // Sends the coordinates that currentLocation last received from moveCameraTo or a
            // search result.
            openStreetViewInGoogleMaps(this, currentLocation!!.getLatitude(), currentLocation!!.getLongitude())
        }

        iv_getlocation!!.setOnClickListener {
            checkAndLocate()
        }

    }

    /**
     * Fills the native ad layout. The headline is always set, while the body, icon and call to
     * action are each hidden when the ad lacks them. The ad is attached with setNativeAd only
     * after its views are filled, and the container is shown last.
     */
    fun populateNativeAd(ad: UnifiedNativeAd?) {
        if (ad == null) {
            return
        }
        tvTitle.setText(ad.getHeadline())
        if (ad.getBody() != null) {
            tvDescription.setText(ad.getBody())
            tvDescription.setVisibility(View.VISIBLE)
        } else {
            tvDescription.setVisibility(View.GONE)
        }
        if (ad.getIcon() == null) {
            adIcon.setVisibility(View.GONE)
        } else {
            adIcon.setVisibility(View.VISIBLE)
            adIcon.setImageDrawable(ad.getIcon().getDrawable())
        }
        if (ad.getCallToAction() == null) {
            btnAdCallToAction.setVisibility(View.GONE)
        } else {
            btnAdCallToAction.setVisibility(View.VISIBLE)
            btnAdCallToAction.setText(ad.getCallToAction())
            nativeAdview.setCallToActionView(btnAdCallToAction)
        }
        nativeAdview.setNativeAd(ad)
        nativeAdview.setVisibility(View.VISIBLE)
    }

    /**
     * Does nothing unless both coordinates are given. Otherwise it stores them in currentLocation,
     * animates to zoom 16 and looks up the address synchronously on the calling thread.
     */
    fun moveCameraTo(lat: Double?, lng: Double?) {
        if(lat != null && lng != null) {
            currentLocation?.setLatitude(lat)
            currentLocation?.setLongitude(lng)
            val latLng = LatLng(lat, lng)
            val update = CameraUpdateFactory.newLatLngZoom(latLng, 16f)
            googleMap?.animateCamera(update)

            val context = this
            // The first entry is used as the place name and the second as the address; an empty
            // list hides the card and shows a toast.
            val result: ArrayList<String> = GeocoderHelper.getAddress(context, lat, lng)
            if(result.size >0){
                card_map.setVisibility(View.VISIBLE);
                tv_place_adress.setText(result[1])
                tv_place_name.setText(result[0])
            }else{
                card_map.setVisibility(View.INVISIBLE);
                Toast.makeText(context, "No Address Found", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Checks in order. Without permission it shows the explanation dialog. With location services
     * off it starts GpsSettingsRequest under REQUEST_LOCATION_CODE so that onActivityResult can
     * retry. Otherwise it centers on lastLocation or fetches a fix.
     */
    private fun checkAndLocate() {
        if(LocationPermissions.INSTANCE.hasLocationPermission(this)) {
            if (LocationUtils.isLocationEnabled(this)) {
                if(lastLocation != null) {
                    moveCameraTo(lastLocation!!.getLatitude(), lastLocation!!.getLongitude())
                } else {
                     // The callback caches the fix in lastLocation and moves only if the result
                     // held a location; a null result leaves the cache empty, so the next tap
                     // fetches again.
                     LocationFetcher(this, true, object : LocationResultListener {
                         override fun onLocationResult(result: LocationResult?) {
                             lastLocation = result?.getLastLocation()
                             if(lastLocation != null) {
                                 moveCameraTo(lastLocation!!.getLatitude(), lastLocation!!.getLongitude())
                             }
                         }
                     })
                }
            } else {
                GpsSettingsRequest(this, false, REQUEST_LOCATION_CODE)
            }
        } else {
            showPermissionDialog()
        }
    }

    /**
     * The dialog is built once and reused, but its content view and both button listeners are set
     * again on every call.
     */
    private fun showPermissionDialog() {

        if (permissionDialog == null) {
            permissionDialog = Dialog(this)
            permissionDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            permissionDialog!!.setCancelable(true)

        }
        permissionDialog!!.setContentView(R.layout.layout_permission_dialog)
        (permissionDialog!!.findViewById<View>(R.id.btn_notnow) as Button).setOnClickListener { v ->

            if (permissionDialog!!.isShowing) {
                //check if dialog is showing.
                permissionDialog!!.cancel()

            }
        }
        (permissionDialog!!.findViewById<View>(R.id.btn_continue) as Button).setOnClickListener { v ->

            if (permissionDialog!!.isShowing) {
                //check if dialog is showing.
                permissionDialog!!.cancel()

            }

            // On grant this re-enters checkAndLocate through onLocationGranted;
            // UnitSupplier.INSTANCE is passed as a second callback that does nothing.
            askPermissions(this, { _: String -> onLocationGranted(this@StreetViewActivity) }, UnitSupplier.INSTANCE, *LocationPermissions.PERMISSIONS)
        }
        permissionDialog!!.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Skips showing while the activity is finishing, as its window may already be going away.
        if (!isFinishing) {
            permissionDialog!!.show()
        }
    }

    /**
     * Handles two results. After the GPS settings request, RESULT_OK retries checkAndLocate. The
     * search screen returns lat, lng, placeName and address extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == REQUEST_LOCATION_CODE) {
            if (resultCode == Activity.RESULT_OK ) {
                checkAndLocate()
            }
        } else if(requestCode == 1000){
            if (resultCode == Activity.RESULT_OK && data != null) {
                val lat = data.getDoubleExtra("lat", 0.0)
                val lng = data.getDoubleExtra("lng", 0.0)
                // The place's name and address label the card.
                val placeName = data.getStringExtra("placeName")
                val address = data.getStringExtra("address")
                // getDoubleExtra falls back to 0.0, so a result missing either coordinate extra is
                // ignored.
                if(lat != 0.0 && lng != 0.0) {
                    currentLocation!!.setLatitude(lat)
                    currentLocation!!.setLongitude(lng)
                    tv_place_adress.setText(address.toString())
                    tv_place_name.setText(placeName.toString())
                    if(currentLocation != null) {
                        if(googleMap != null) {
                            // newLatLng keeps the current zoom, unlike moveCameraTo, and no
                            // geocoding runs here because the labels came with the result.
                            googleMap!!.animateCamera(CameraUpdateFactory.newLatLng(LatLng(currentLocation!!.getLatitude(), currentLocation!!.getLongitude())));
                        }
                    }
                }
            }
        }
    }


    override fun onBackPressed() {
        // An expanded search view is collapsed first; only a collapsed one lets back close the
        // screen.
        if (searchView.isIconified) {
            super.onBackPressed()
        } else {
            searchView.setIconified(true)
        }
    }

    /**
     * Runs after each camera stop, whether from a gesture or an animation. The geocoding is moved
     * off the UI thread with doAsync.
     */
    override fun onCameraIdle() {
        val currentCamPos = googleMap?.getCameraPosition()
        currentCamPos?.let {
            doAsync {
                val currentAddress: ArrayList<String> = GeocoderHelper.getAddress(this@StreetViewActivity,it.target.latitude, it.target.longitude)
                uiThread {
                    // currentCamPos is captured before the background work, so the address and the
                    // position passed along belong together even if the camera moves again
                    // meanwhile.
                    StreetViewAddressUpdater(StreetViewAddressOwner(this@StreetViewActivity, currentCamPos), currentAddress).invoke(null)
                }
            }
        }
    }

    override fun onCameraMoveStarted(i: Int) {
    }

    /**
     * Home finishes the screen and the search item opens SearchActivity under code 1000; true is
     * returned for every item, including unhandled ones.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id: Int? = item?.getItemId()
        if(id != null && id == android.R.id.home) {
            finish()
        } else if( id != null && id == R.id.action_search) {
            startActivityForResult(Intent(this, SearchActivity::class.java),1000)
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = getMenuInflater()
        inflater.inflate(R.menu.streetview_toolbar_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The camera listeners are registered only after the map is configured; a missing permission
     * brings up the dialog, but the start coordinate is still shown.
     */
    override fun onMapReady(readyMap: GoogleMap) {
        googleMap = readyMap
        googleMap?.let { googleMap ->
            if(!LocationPermissions.INSTANCE.hasLocationPermission(this)) {
                showPermissionDialog()
            }

            // Fixed start coordinate; moveCameraTo also records it in currentLocation and geocodes
            // it.
            moveCameraTo(40.690323, -74.045435)

            googleMap.getUiSettings().setCompassEnabled(false)
            googleMap?.getUiSettings()?.setMapToolbarEnabled(false)
            googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
            googleMap.getUiSettings()!!.setZoomControlsEnabled(false)
            googleMap.setOnCameraIdleListener(this)
            googleMap.setOnCameraMoveStartedListener(this)
        }
    }

    companion object {

        /**
         * Bridge used as the permission-grant callback; being inside the class's companion, it can
         * still call the private checkAndLocate.
         */
        private fun onLocationGranted(activity: StreetViewActivity) {
            activity.checkAndLocate()
        }
    }

    /** The view of the id in this screen, for StreetViewAddressUpdater. */
    fun findView(id: Int): View? = findViewById(id)

    fun getHostContext(): Context = this

    /** The activity and the camera position whose address StreetViewAddressUpdater shows. */
    class StreetViewAddressOwner(@JvmField val activity: StreetViewActivity, @JvmField val cameraPosition: CameraPosition)
}
