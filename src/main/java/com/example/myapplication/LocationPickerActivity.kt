/*
 * A map screen for picking a place: the device's fix, a searched or spoken address, or the settled
 * camera target is reverse or forward geocoded, and the name and address fill the bottom panel.
 * onCreate loads the map asynchronously. onMapReady then either fetches the fix through
 * requestLocation or opens the permission dialog, whose continue button leads back to
 * requestLocation through DialogButtonListener. Each time the camera stops, onCameraIdle geocodes
 * its target off the main thread and hands the result to LocationUpdateHandler. Typed queries and
 * voice results both end in getAddressAndShowList, whose suggestion taps move the camera and
 * targetLocation. targetLocation and dialog are created in onCreate, and later code reads them
 * with !!.
 */
package com.example.myapplication

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.material.snackbar.Snackbar

import app.resources.dimen.LocationResultListener
import ralnelix.gpsnavigation.liveearthmap.R
import app.resources.dimen.SuggestedPlace
import app.resources.dimen.SuggestedPlacesAdapter
import app.resources.dimen.PlaceListener
import app.resources.dimen.LocationUpdateHandler
import app.resources.dimen.MapCallback
import app.resources.dimen.utils.hideKeyboard
import app.resources.dimen.utils.GeocoderHelper
import app.resources.dimen.utils.GpsSettingsRequest
import app.resources.dimen.utils.LocationFetcher
import app.place.util.LocationPermissions
import app.place.util.ThrottledToast

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import timber.log.Timber


class LocationPickerActivity : AppCompatActivity(), OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener {

    private var mapFragment: SupportMapFragment? = null
    var googleMap: GoogleMap? = null
    /**
     * Written by the location fix and by a tapped suggestion; both write with !!, so it has to
     * exist before either can arrive.
     */
    var targetLocation: Location? = null
    /**
     * Last fix delivered to the LocationFetcher callback; it stays null until the first result.
     */
    var currentLocation: Location? = null
    /**
     * The same Dialog is reused for every permission prompt, and DialogButtonListener reaches it
     * through this public property.
     */
    var dialog: Dialog? = null
    /**
     * Stays null until the first non-empty search result; after that, getAddressAndShowList only
     * swaps its places.
     */
    var adapter: SuggestedPlacesAdapter? = null
    /**
     * Lets the anonymous location listener pass the activity to ThrottledToast, where a plain this
     * would mean the listener object.
     */
    var activityContext: Context = this
    /**
     * Wraps the base context with ViewPump before the activity uses it, so views inflated by this
     * screen pass through ViewPump's interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Request code matched in onActivityResult to recognise the speech recognizer's reply.
     */
    private val REQUEST_SPEECH = 123
    private val defaultMapType = 1 // GoogleMap.MAP_TYPE_NORMAL
    private val valueTwo = 2
    private val valueFour = 4
    /**
     * Request code passed to GpsSettingsRequest and matched in onActivityResult.
     */
    private val REQUEST_LOCATION = 5

    var mapType = defaultMapType

    /**
     * Only requests a fix when permission is held and GPS is on; otherwise it asks for the GPS
     * setting or shows the permission dialog, and onActivityResult retries once the settings
     * screen has turned GPS on.
     */
    fun requestLocation() {
        // Permission is checked first; the GPS provider is only queried once permission is held.
        if (LocationPermissions.INSTANCE.hasLocationPermission(this)) {
            val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                LocationFetcher(this, true, object : LocationResultListener {
                    override fun onLocationResult(locationResult: LocationResult?) {
                        currentLocation = locationResult?.lastLocation
                        targetLocation!!.latitude = currentLocation!!.latitude
                        targetLocation!!.longitude = currentLocation!!.longitude
                        // Moves and zooms to level 16 in one animation. A tapped suggestion keeps
                        // the current zoom instead.
                        googleMap?.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(currentLocation!!.latitude, currentLocation!!.longitude),
                                16f
                            )
                        )
                        // The geocoder list is read by position: index 0 fills the name view and
                        // index 1 fills the address view.
                        GeocoderHelper.getAddress(
                            this@LocationPickerActivity, currentLocation!!.latitude,
                            currentLocation!!.longitude
                        ).let {
                            if (it.size > 0) {
                                findViewById<RelativeLayout>(R.id.rlBottom).visibility =
                                    View.VISIBLE
                                findViewById<TextView>(R.id.tv_place_adress).text = it[1]
                                findViewById<TextView>(R.id.tv_place_name).text = it[0]
                            } else {
                                // INVISIBLE rather than GONE keeps the panel's space in the layout
                                // while hiding it.
                                findViewById<RelativeLayout>(R.id.rlBottom).visibility =
                                    View.INVISIBLE

                                ThrottledToast.show(activityContext, "No Address Found")
                            }
                        }
                    }
                })
            } else {
                // REQUEST_LOCATION routes the settings result back to onActivityResult, which
                // calls requestLocation again once GPS is on.
                GpsSettingsRequest(this, false, REQUEST_LOCATION)
            }


        } else {
            // Without permission, the dialog's continue button asks for it and then calls this
            // method again.
            showPermissionDialog()
        }
    }

    /**
     * Runs whenever a camera move settles, including the animations started in this file, so every
     * animateCamera here is followed by another reverse lookup of the new target.
     */
    override fun onCameraIdle() {
        googleMap?.cameraPosition?.let {
            Timber.d("ppppp2")
            // doAsync runs the geocoder lookup off the main thread; inside it, it still refers to
            // the CameraPosition captured by let.
            doAsync {
                Timber.d("${it.target.latitude}${it.target.latitude}ppppp3${it.target.describeContents()}")
                val result = GeocoderHelper.getAddress(
                    this@LocationPickerActivity,
                    it.target.latitude, it.target.longitude,
                )
                // Inside uiThread, it is the activity doAsync was started from, not the camera
                // position.
                uiThread {
                    // show the address found for the new camera target, which becomes the place to pick
                    if (result.size > 0) {
                        // LocationUpdateHandler is used as a function of the activity, built from
                        // a MapCallback and the geocoder result. googleMap?.cameraPosition is read
                        // again at this point, so it can differ from the target that was geocoded
                        // if the camera moved meanwhile.
                        val update: (LocationPickerActivity) -> Unit = LocationUpdateHandler(MapCallback(it, googleMap?.cameraPosition), result)
                        update(it)
                    } else {
                        findViewById<RelativeLayout>(R.id.rlBottom).visibility = View.INVISIBLE
                    }
                }
            }

        }
    }

    /**
     * Required by the listener registered in onMapReady; starting a move does nothing here.
     */
    override fun onCameraMoveStarted(reason: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_picker)
        Places.initialize(applicationContext, getString(R.string.map_api_key))
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.let {
            it.title = getString(R.string.location_picker)
            it.setDisplayHomeAsUpEnabled(true)
        }

        // getMapAsync calls onMapReady later, so googleMap stays null until then and every use of
        // it is null-safe.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment?.getMapAsync(this)
        // Created before any fix or suggestion can arrive, because both write its latitude and
        // longitude through !!.
        targetLocation = Location("")

        // Created once here and refilled by showPermissionDialog; it can be cancelled by back
        // press or an outside touch.
        dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(true)
        // Each control gets a ButtonClickListener built with its own index and this activity; the
        // safe calls skip any view missing from the layout.
        findViewById<ImageButton>(R.id.ivChangeMapType)?.setOnClickListener(
            ButtonClickListener(
                0, this
            )
        )
        findViewById<Button>(R.id.btnZoomIn)?.setOnClickListener(
            ButtonClickListener(
                1, this
            )
        )
        findViewById<Button>(R.id.btnZoomOut)?.setOnClickListener(
            ButtonClickListener(
                2, this
            )
        )
        findViewById<Button>(R.id.btn_pick_location_google_map)?.setOnClickListener(
            ButtonClickListener(
                3, this
            )
        )
        findViewById<ImageView>(R.id.iv_getlocation)?.setOnClickListener(
            ButtonClickListener(
                4,
                this
            )
        )


    }


    /**
     * Forward-geocodes the query on Dispatchers.Default and switches to Main for all view changes.
     * A null query is sent as the text "null", because toString is called on the nullable String.
     */
    private fun getAddressAndShowList(query: String?) {

        findViewById<ProgressBar>(R.id.pBSugesstedPlaces).visibility = View.VISIBLE
        // lifecycleScope cancels the coroutine when the activity is destroyed, so the Main block
        // does not run against a destroyed screen.
        lifecycleScope.launch(Dispatchers.Default) {
            var result: ArrayList<SuggestedPlace>? =
                GeocoderHelper.getAddress(
                    this@LocationPickerActivity,
                    query.toString(),
                )
            withContext(Dispatchers.Main) {
                // A null result hides the list and shows a snackbar. A non-null empty list matches
                // neither branch, so the previous list stays as it was.
                if (result == null) {
                    findViewById<RecyclerView>(R.id.rvSuggestion).visibility = View.GONE
                    Snackbar.make(
                        this@LocationPickerActivity
                            .findViewById<ConstraintLayout>(R.id.rootMAp)
                            .findViewById<View>(R.id.rootMAp),
                        "No location found!",
                        Snackbar.LENGTH_SHORT,
                    ).show()
                } else if (result!!.size > 0) {
                    findViewById<RecyclerView>(R.id.rvSuggestion).visibility = View.VISIBLE
                    // The adapter, layout manager and tap listener are set up only on the first
                    // non-empty result; later results reuse them.
                    if (adapter == null) {
                        adapter = SuggestedPlacesAdapter()
                        adapter?.places = result
                        findViewById<RecyclerView>(R.id.rvSuggestion).run {
                            this@run.layoutManager =
                                LinearLayoutManager(this@LocationPickerActivity)
                            this@run.adapter = this@LocationPickerActivity.adapter
                        }
                        adapter?.listener = object : PlaceListener {
                            override fun onPlaceSelected(suggestion: SuggestedPlace?) {
                                // A tap hides the list, shows the bottom panel, and copies the
                                // suggestion's coordinates and text into targetLocation and the
                                // panel.
                                findViewById<RecyclerView>(R.id.rvSuggestion).visibility = View.GONE
                                findViewById<RelativeLayout>(R.id.rlBottom).visibility = View.VISIBLE
                                targetLocation!!.latitude = suggestion!!.latitude
                                targetLocation!!.longitude = suggestion.longitude
                                findViewById<TextView>(R.id.tv_place_adress).text = suggestion.address
                                findViewById<TextView>(R.id.tv_place_name).text = suggestion.name
                                // newLatLng keeps the current zoom; when the camera settles,
                                // onCameraIdle geocodes the new target again.
                                targetLocation?.let { target ->
                                    googleMap?.animateCamera(
                                        CameraUpdateFactory.newLatLng(
                                            LatLng(
                                                target.latitude,
                                                target.longitude
                                            )
                                        )
                                    )
                                }
                            }

                        }
                    } else {
                        // Later searches replace the whole list and redraw it, because
                        // notifyDataSetChanged carries no change details.
                        adapter?.places = result
                        adapter?.notifyDataSetChanged()
                    }
                }
                // Runs after every branch, so the progress bar is hidden even when nothing was
                // found.
                findViewById<ProgressBar>(R.id.pBSugesstedPlaces).visibility = View.GONE
            }
        }
    }

    /**
     * Sets the content view on each call, so both buttons are bound to new DialogButtonListeners:
     * index 0 for not now and index 1 for continue.
     */
    fun showPermissionDialog() {
        dialog!!.setContentView(R.layout.layout_permission_dialog)
        (dialog!!.findViewById<View>(R.id.btn_notnow) as Button).setOnClickListener(DialogButtonListener(0,this))
        (dialog!!.findViewById<View>(R.id.btn_continue) as Button).setOnClickListener(DialogButtonListener(1,this))
        // A transparent window background lets only the layout's own background show around the
        // dialog.
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Skips showing the dialog while the activity is finishing, so no window is attached to a
        // screen that is going away.
        if (!isFinishing) {
            dialog!!.show()
        }
    }

    /**
     * Two request codes are handled here, and anything that did not return RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The GPS settings screen retries once the user has turned GPS on; requestLocation checks
        // the provider again.
        if (requestCode == REQUEST_LOCATION && resultCode == Activity.RESULT_OK) {
            requestLocation()
        } else if (requestCode == REQUEST_SPEECH && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (result != null && result.size > 0) {
                // Only the first recognizer hypothesis is searched. For example, "city park"
                // followed by "city bark" searches "city park".
                getAddressAndShowList(result[0])
            } else
                ThrottledToast.show(this, "No result found")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.location_picker_toolbar_menu, menu)
        // menu is nullable here, so searchItem and its action view may be null, and setup is
        // skipped in that case.
        val searchItem = menu?.findItem(R.id.action_search)

        val searchView = searchItem?.actionView
        if (searchView != null && searchView is SearchView) {
            searchView.apply {

                this.queryHint = getString(R.string.abc_search_hint)


                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        // The keyboard is hidden before the lookup starts, so the suggestion list
                        // is not covered.
                        hideKeyboard(this@LocationPickerActivity)
                        getAddressAndShowList(query)
                        return true
                    }

                    // Any edit hides the current suggestions; a new list only appears when the
                    // query is submitted.
                    override fun onQueryTextChange(newText: String?): Boolean {
                        this@LocationPickerActivity.findViewById<RecyclerView>(R.id.rvSuggestion).visibility = View.GONE
                        return true
                    }

                })
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The map parameter is nullable, so all setup runs inside let and is skipped if no map was
     * supplied.
     */
    override fun onMapReady(map: GoogleMap?) {
        this.googleMap = map

        googleMap?.let {
            // Bottom padding moves Google's logo and the map's center up by the _20sdp dimension.
            it.setPadding(0, 0, 0, this.resources.getDimensionPixelSize(R.dimen._20sdp))

            // requestLocation also checks permission itself; this branch chooses between fetching
            // the fix and opening the prompt straight away.
            if (LocationPermissions.INSTANCE.hasLocationPermission(this)) {
                requestLocation()
            } else {
                showPermissionDialog()
            }
            it.uiSettings.isCompassEnabled = false
            it.uiSettings?.isMapToolbarEnabled = false
            it.mapType = GoogleMap.MAP_TYPE_NORMAL
            it.uiSettings!!.isZoomControlsEnabled = false

            // From here on this activity receives camera idle and move start events, which drive
            // the reverse lookup in onCameraIdle.
            it.setOnCameraIdleListener(this)
            it.setOnCameraMoveStartedListener(this)
        }
    }




    /**
     * Returns true for every item, including ones not handled here, so no item reaches the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
            }

            R.id.action_voice -> {
                // A free-form language model asks the recognizer for general speech rather than
                // search phrases.
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra("android.speech.extra.LANGUAGE_MODEL", RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                }
                // ActivityNotFoundException means no installed app handles the speech intent, and
                // a toast is shown instead.
                try {
                    startActivityForResult(
                        intent,
                        REQUEST_SPEECH
                    )
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        this,
                        "Opps! Your device doesn't support Speech to Text",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        return true
    }

    /** The view of the id in this screen, for LocationUpdateHandler. */
    fun findView(id: Int): View? = findViewById(id)

    /**
     * Returns the activity itself as a Context, for code that holds the activity but needs a
     * Context.
     */
    fun getContext(): Context = this
}
