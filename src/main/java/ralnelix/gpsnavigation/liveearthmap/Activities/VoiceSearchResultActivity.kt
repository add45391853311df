/*
 * Turns spoken phrases into a list of destinations, each of which can be opened in Google Maps.
 * The list lives in the view model: onCreate shows what it already holds, listen starts the system
 * speech recognizer, and onActivityResult stores the recognized phrases and redraws the list. Taps
 * on a row go to VoiceSearchResultHandler. openGoogleMaps asks once before navigate sends a
 * navigation intent to Google Maps.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LocationAdapter
import app.listeners.VoiceSearchResultHandler
import app.listeners.VoiceSearchResultItemClickListener
import app.model.VoiceLocation
import app.place.util.AdHelper
import app.place.util.ThrottledToast
import app.viewmodel.VoiceNavigationViewModel
import com.google.android.gms.ads.formats.UnifiedNativeAd
import common.ads.shared.util.Helpers
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import ralnelix.gpsnavigation.liveearthmap.R
import java.util.ArrayList

/**
 * Voice navigation: the spoken destinations are listed; a tap offers Google Maps navigation to it,
 * or the places near it, in a bottom sheet.
 */
class VoiceSearchResultActivity : AppCompatActivity() {
    val voiceNavigationViewModel: VoiceNavigationViewModel by inject()
    @Suppress("UNCHECKED_CAST")
    val locationAdapter = LocationAdapter(VoiceSearchResultHandler(this) as (VoiceLocation) -> Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voice_search_result)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.voice_navigation)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<RecyclerView>(R.id.rvVoiceLocations).apply {
            layoutManager = LinearLayoutManager(this@VoiceSearchResultActivity)
            adapter = locationAdapter
        }
        // Shows the points the view model already holds, or the empty-state text when it holds
        // none.
        showLocations(voiceNavigationViewModel.routePoints)
        findViewById<View>(R.id.btnSpeak).setOnClickListener { listen() }
        voiceNavigationViewModel.voiceNavigationBottomNativeAd.observe(this) { show ->
            if (show) {
                AdHelper.loadAd(this, 1, getString(R.string.all_native)) { ad -> populateNativeAd(ad) }
            } else {
                findViewById<View>(R.id.nativeAdview).visibility = View.GONE
            }
        }
    }

    private fun listen() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        try {
            startActivityForResult(intent, REQUEST_SPEECH)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Opps! Your device doesn't support Speech to Text", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK speech result replaces the list; a cancel keeps the previous points.
        if (requestCode == REQUEST_SPEECH && resultCode == Activity.RESULT_OK) {
            // Each recognized alternative becomes its own row, so ["city hall", "city mall"] gives
            // two entries. A missing result list becomes an empty list and brings up the
            // empty-state text.
            val phrases = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).orEmpty()
            voiceNavigationViewModel.setRoutePoints(phrases.mapTo(ArrayList()) { VoiceLocation(it) })
            showLocations(voiceNavigationViewModel.routePoints)
        }
    }

    private fun showLocations(locations: List<VoiceLocation>) {
        // The adapter's list is replaced in place and then fully redrawn, since it is changed
        // directly rather than through the adapter.
        locationAdapter.locations.clear()
        locationAdapter.locations.addAll(locations)
        locationAdapter.notifyDataSetChanged()
        findViewById<TextView>(R.id.tvNoResults).visibility = if (locations.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Google Maps navigates to the place; the first time, a note says so. */
    fun openGoogleMaps(location: String) {
        // The flag is set only by the dialog's OK button, so closing the dialog any other way
        // shows it again next time.
        if (voiceNavigationViewModel.openGmNavDialogShown) {
            navigate(location)
        } else {
            AlertDialog.Builder(this)
                .setMessage("Google Maps will navigate you to \"$location\".")
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    voiceNavigationViewModel.openGmNavDialogShown = true
                    navigate(location)
                }
                .show()
        }
    }

    private fun navigate(location: String) {
        try {
            // The place text is URL-encoded, so "Times Square" is sent as q=Times%20Square;
            // setPackage limits the intent to Google Maps.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + Uri.encode(location)))
            intent.setPackage("com.google.android.apps.maps")
            startActivity(intent)
        } catch (e: Exception) {
            ThrottledToast.show(this, "Not any Google Map Application found")
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps")))
        }
    }

    fun populateNativeAd(ad: UnifiedNativeAd?) = Helpers.populateNativeAd(this, ad)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return true
    }

    companion object {
        /**
         * Request code for the recognizer result, checked in onActivityResult.
         */
        const val REQUEST_SPEECH = 31

        /** The sheet of a spoken place: navigate there, or show the places around it. */
        @JvmStatic
        fun showNearbyBottomSheet(activity: VoiceSearchResultActivity, location: VoiceLocation) {
            // Each button dismisses the sheet before acting. findViewById on the sheet may return
            // null, and a missing view is then skipped.
            val sheet = BottomSheetDialog(activity)
            sheet.setContentView(R.layout.sheet_voice_location)
            sheet.findViewById<TextView>(R.id.tvSheetLocation)?.text = location.location
            val navigate = VoiceSearchResultItemClickListener(activity, location)
            sheet.findViewById<Button>(R.id.btnNavigate)?.setOnClickListener {
                sheet.dismiss()
                navigate.onClick(it)
            }
            sheet.findViewById<Button>(R.id.btnNearby)?.setOnClickListener {
                sheet.dismiss()
                // geo:0,0 with a query asks a maps app to search for the place text instead of
                // showing fixed coordinates.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(location.location))))
            }
            sheet.show()
        }
    }
}
