/*
 * Shows the device's current position with a looked-up place name and country, and lets the user
 * copy, share or open it on a map. onCreate observes two view-model flags that show or hide a
 * banner ad and a native ad. It then runs checkLocationPermission, which shows a permission
 * dialog, asks for location to be turned on, or starts a fetch. That fetch's callback stores the
 * position in the location field and fills the text views. The share and map actions read that
 * field, and copy reads the place-name text, so each shows a toast until a fix has arrived.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng

import app.resources.dimen.LocationResultListener
import kit.core.android.utils.EventBus
import app.resources.dimen.utils.GeocoderHelper
import app.resources.dimen.utils.LocationUtils
import app.resources.dimen.utils.LocationFetcher
import app.place.util.AdHelper
import app.place.util.LocationPermissions
import app.resources.dimen.utils.GpsSettingsRequest
import app.listeners.MyLocationAdLoadedListener
import app.listeners.MyLocationCloseListener
import app.listeners.MyLocationPermissionClickListener

import ralnelix.gpsnavigation.liveearthmap.R
import app.map.event.LatLngHolder
import app.viewmodel.MyLocationViewModel

import org.koin.android.ext.android.getKoin

class MyLocationActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Request code passed to GpsSettingsRequest and matched in onActivityResult; both uses must
     * stay the same value.
     */
    private val locationRequestCode = 1
    /**
     * Stays null until the first location result arrives; every reader checks for null before use.
     */
    private var location: LatLng? = null
    /**
     * Created once and reused by later calls to checkLocationPermission, which reset its content
     * and listeners each time instead of building a new dialog.
     */
    var permissionDialog: Dialog? = null
    /**
     * Resolved from Koin on first access with no locking, so that access must come from one
     * thread; the only access here is in onCreate on the main thread.
     */
    private val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<MyLocationViewModel>()
    }
    private val myLocationViewModel by viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_location)
        // Each true emission builds a fresh AdRequest and loads it again, and false hides the
        // banner.
        myLocationViewModel.myLocationBottomBannerAd.observe(this@MyLocationActivity, Observer<Boolean> { isEnabled ->
            if (isEnabled) {
                val mAdView = findViewById<AdView>(R.id.adView)
                mAdView?.loadAd(AdRequest.Builder().build())
                mAdView?.visibility = View.VISIBLE
            } else {
                val mAdView = findViewById<AdView>(R.id.adView)
                mAdView.visibility = View.GONE
            }
        })
        // True starts loading one native ad for the all_native unit. The view stays hidden or
        // visible as laid out until bindNativeAd receives an ad.
        myLocationViewModel.myLocationBottomNativeAd.observe(this@MyLocationActivity, Observer<Boolean> { isEnabled ->
            if (isEnabled) {
                AdHelper.loadAd(this@MyLocationActivity, 1, getString(R.string.all_native),
                    MyLocationAdLoadedListener(this@MyLocationActivity)
                )
            } else {
                val mAdLayout = findViewById<UnifiedNativeAdView>(R.id.nativeAdview) as UnifiedNativeAdView
                mAdLayout.visibility = View.GONE
            }
        })
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.my_location))
        }
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        checkLocationPermission()
        findViewById<ImageView>(R.id.map).setOnClickListener(this)
        findViewById<ImageView>(R.id.share).setOnClickListener(this)
        findViewById<ImageView>(R.id.copy).setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs the whole check again once the request started with locationRequestCode has turned
        // location on; a refusal is not asked again.
        if (requestCode == locationRequestCode && resultCode == Activity.RESULT_OK) {
            recheckLocation(this@MyLocationActivity)
        }
    }

    /**
     * Sends the position two ways, as "lat"/"lng" extras on the intent and as a LatLngHolder
     * posted on EventBus. For example, 51.5, -0.12 arrives as both extras and the event.
     */
    fun openEarthMap() {
        val myLocation = location
        if (myLocation != null) {
            Intent(this@MyLocationActivity, EarthMapActivity::class.java).apply {
                putExtra("lat", myLocation.latitude)
                putExtra("lng", myLocation.longitude)
                startActivity(this)
            }
            EventBus.post(LatLngHolder(myLocation))
        } else {
            Toast.makeText(this@MyLocationActivity,
                "Fetching your location please wait.", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Has three outcomes: with permission and location on, it fetches; with permission but
     * location off, it asks to enable it; without permission, it shows the dialog. Only the fetch
     * path fills the screen.
     */
    private fun checkLocationPermission() {
        if (LocationPermissions.INSTANCE.hasLocationPermission(this@MyLocationActivity)) {
            if (LocationUtils.isLocationEnabled(this@MyLocationActivity)) {
                LocationFetcher(this@MyLocationActivity, true, object : LocationResultListener {
                    @SuppressLint("MissingPermission")
                    override fun onLocationResult(locationResult: LocationResult?) {
                        // A null result is ignored, leaving the screen and the stored location
                        // unchanged.
                        if (locationResult == null) {
                            return
                        }
                        // Stored before geocoding because getAddress is given location!!, which
                        // would throw if this step ran later.
                        setLocation(LatLng(locationResult.lastLocation.latitude, locationResult.lastLocation.longitude))
                        val addressDetails = GeocoderHelper.getAddress(this@MyLocationActivity, location!!.latitude, location!!.longitude)
                        // The coordinates stay stored even when the geocoder returns nothing, so
                        // share and map work while the text fields stay blank.
                        if (addressDetails.size > 0) {
                            // Entry 0 fills the place name and entry 2 fills the country.
                            findViewById<TextView>(R.id.placename).text = addressDetails[0]
                            findViewById<TextView>(R.id.country).text = addressDetails[2]
                            findViewById<TextView>(R.id.latitude).text = location!!.latitude.toString()
                            findViewById<TextView>(R.id.longitude).text = location!!.longitude.toString()
                        }
                    }
                })
                return
            } else {
                // The result comes back through onActivityResult with this request code
                GpsSettingsRequest(this@MyLocationActivity, false, locationRequestCode)
            }
        } else {
            if (permissionDialog == null) {
                permissionDialog = Dialog(this)
                permissionDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                permissionDialog!!.setCancelable(false)
            }
            // The layout is inflated again on every call, so both buttons are fresh views and need
            // their listeners attached again.
            permissionDialog!!.setContentView(layoutInflater.inflate(R.layout.layout_permission_dialog, null))
            permissionDialog!!.findViewById<Button>(R.id.btn_notnow).setOnClickListener(
                MyLocationCloseListener(this)
            )
            permissionDialog!!.findViewById<Button>(R.id.btn_continue).setOnClickListener(
                MyLocationPermissionClickListener(this)
            )
            permissionDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // Showing a dialog on a finishing activity can fail because its window is going away,
            // so the dialog is skipped then.
            if (!isFinishing) {
                permissionDialog!!.show()
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the copy branch and the share branch's missing-location path set and show a
        // message.
        var msg = ""
        when (v?.id) {
            R.id.back -> onBackPressed()
            R.id.copy -> {
                // Copies the place-name text, not the coordinates, so it stays empty until the
                // geocoder has filled that field.
                if (findViewById<TextView>(R.id.placename).text.toString().isNotEmpty()) {
                    val textToCopy = findViewById<TextView>(R.id.placename).text.toString()
                    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("Text Copied", textToCopy))
                    msg = "Location Copied"
                } else {
                    msg = "Nothing to Copy."
                }
                Toast.makeText(this@MyLocationActivity, msg, Toast.LENGTH_SHORT).show()
            }
            R.id.share -> {
                val myLocation = location
                if (myLocation != null) {
                    val sendBody = ("http://maps.google.com/maps?q=loc:" + myLocation.latitude +
                            "," + myLocation.longitude + "\n" +
                            resources.getString(R.string.app_name) + "\n" +
                            "https://play.google.com/store/apps/details?id=" + packageName)
                    val sharingIntent = Intent()
                    sharingIntent.action = Intent.ACTION_SEND
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, sendBody)
                    sharingIntent.type = "text/plain"
                    // The intent is started as is, so the system chooses or asks which app handles
                    // a text/plain send.
                    startActivity(sharingIntent)
                } else {
                    msg = "Fetching your location please wait."
                    Toast.makeText(this@MyLocationActivity, msg, Toast.LENGTH_SHORT).show()
                }
            }
            R.id.map -> openEarthMap()
        }
    }

    /**
     * Returns true for every item, so all menu selections count as handled, but only the home
     * button finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && android.R.id.home == item.itemId) {
            finish()
        }
        return true
    }

    fun bindNativeAd(ad: UnifiedNativeAd?) {
        // A null ad leaves the native ad view as it was.
        if (ad == null) {
            return
        }
        findViewById<TextView>(R.id.tvTitle).text = ad.headline
        // Each optional part is hidden when the ad has no value for it, and shown when it has one.
        if (ad.body == null) {
            findViewById<TextView>(R.id.tvDescription).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvDescription).text = ad.body
            findViewById<TextView>(R.id.tvDescription).visibility = View.VISIBLE
        }
        val nativeAdIcon = ad.icon
        if (nativeAdIcon == null) {
            findViewById<ImageView>(R.id.adIcon).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.adIcon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.adIcon).setImageDrawable(nativeAdIcon.drawable)
        }
        if (ad.callToAction == null) {
            findViewById<Button>(R.id.btnAdCallToAction).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.btnAdCallToAction).visibility = View.VISIBLE
            findViewById<Button>(R.id.btnAdCallToAction).text = ad.callToAction
            // The button is registered as the call-to-action view only when it is shown, so taps
            // on it go to the ad.
            findViewById<UnifiedNativeAdView>(R.id.nativeAdview).callToActionView =
                findViewById(R.id.btnAdCallToAction)
        }
        // Called after the child views are set, so the ad view binds to the filled-in fields, and
        // only then made visible.
        findViewById<UnifiedNativeAdView>(R.id.nativeAdview).setNativeAd(ad)
        findViewById<UnifiedNativeAdView>(R.id.nativeAdview).visibility = View.VISIBLE
    }

    private fun setLocation(location: LatLng?) {
        this.location = location
    }

    companion object {
        @JvmStatic
        fun recheckLocation(activity: MyLocationActivity) {
            activity.checkLocationPermission()
        }
    }
}
