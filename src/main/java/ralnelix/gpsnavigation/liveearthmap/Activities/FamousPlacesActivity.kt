/*
 * Lists famous places from the view model's LiveData in a RecyclerView. Three ad flags drive an
 * in-list native ad, a bottom banner and a bottom native ad. Taps arrive on the event bus as
 * FamousPlaceClickEvent, consumed by a main-thread coroutine until onDestroy cancels the
 * subscription. Search results come back through onActivityResult and open Street View at the
 * returned coordinates.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FamousPlacesAdapter
import app.listeners.BottomSheetDismissListener
import app.listeners.FamousPlacesAdListener
import app.listeners.StreetViewLaunchListener
import app.map.event.FamousPlaceClickEvent
import app.place.util.AdHelper
import app.viewmodel.FamousPlacesViewModel
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.ads.shared.util.Helpers
import kit.core.android.utils.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ralnelix.gpsnavigation.liveearthmap.R

/**
 * World landmarks from the famous-places API (cached after the first load); a tap offers Google
 * Maps' Street View of the place in a bottom sheet.
 */
class FamousPlacesActivity : AppCompatActivity() {
    /**
     * Koin's viewModel delegate creates it on first access; it survives configuration changes.
     */
    val viewModel: FamousPlacesViewModel by viewModel()
    val placesAdapter = FamousPlacesAdapter()
    private var events: ReceiveChannel<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_famous_places)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.famous_places)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<RecyclerView>(R.id.rvFamousPlaces).apply {
            layoutManager = LinearLayoutManager(this@FamousPlacesActivity)
            adapter = placesAdapter
        }
        // Kept in a local so the ad-flag observer below can re-read the current list.
        val famousPlaces = viewModel.loadFamousPlaces()
        famousPlaces.observe(this) { places ->
            findViewById<ProgressBar>(R.id.pbFamousPlaces).visibility = View.GONE
            // Reads the in-list ad flag as it stands now; null counts as off. The flag's own
            // observer re-sets the items when it changes.
            placesAdapter.setItems(places, getString(R.string.all_native), viewModel.famousPlacesNativeInsideListAd.value == true, false)
        }
        viewModel.famousPlacesNativeInsideListAd.observe(this) { show ->
            famousPlaces.value?.let { placesAdapter.setItems(it, getString(R.string.all_native), show, false) }
        }
        // On loads and shows the banner once filled; off hides its slot.
        viewModel.famousPlacesBottomBannerAd.observe(this) { show -> Helpers.showBanner(findViewById(R.id.adView), show) }
        viewModel.famousPlacesBottomNativeAd.observe(this) { show ->
            if (show) {
                AdHelper.loadAd(this, 1, getString(R.string.all_native), FamousPlacesAdListener(FamousPlacesAdOwner(this)))
            } else {
                // Off hides the native slot without loading an ad.
                findViewById<View>(R.id.nativeAdview).visibility = View.GONE
            }
        }
        // Subscribing first keeps every event posted from here on in this channel's buffer.
        val subscription = EventBus.getInstance().subscribe()
        events = subscription
        // GlobalScope is not tied to the activity's lifecycle; consumeEach ends only when
        // onDestroy cancels the channel.
        GlobalScope.launch(Dispatchers.Main) {
            // Other event types on the bus are ignored here.
            subscription.consumeEach { event -> if (event is FamousPlaceClickEvent) showStreetViewSheet(event) }
        }
    }

    /** The sheet of a tapped place: its name, Street View, and close. */
    fun showStreetViewSheet(event: FamousPlaceClickEvent) {
        // A fresh sheet for each tap; its close button dismisses it.
        val sheet = BottomSheetDialog(this)
        sheet.setContentView(R.layout.sheet_famous_place)
        sheet.findViewById<TextView>(R.id.tvSheetTitle)?.text = event.place.placeName
        sheet.findViewById<Button>(R.id.btnOpenStreetView)?.setOnClickListener(StreetViewLaunchListener(this, event, sheet))
        sheet.findViewById<Button>(R.id.btnCloseSheet)?.setOnClickListener(BottomSheetDismissListener(sheet))
        sheet.show()
    }

    /**
     * Helpers.populateNativeAd ignores a null ad, so an ad that failed to arrive changes nothing.
     */
    fun populateNativeAd(ad: UnifiedNativeAd?) = Helpers.populateNativeAd(this, ad)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.famous_places_toolbar_menu, menu)
        return true
    }

    /** Search finds any place, whose Street View then opens. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Every item returns true, so all menu events are consumed.
            android.R.id.home -> finish()
            R.id.action_search -> startActivityForResult(Intent(this, SearchActivity::class.java), REQUEST_SEARCH)
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, cancellations and a null intent are ignored.
        if (requestCode == REQUEST_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra defaults to 0.0, so a result lacking lat or lng opens the point 0,0.
            openStreetViewInGoogleMaps(this, data.getDoubleExtra("lat", 0.0), data.getDoubleExtra("lng", 0.0))
            // The view model is told after each opening driven by search.
            viewModel.setOpenSvNavDialogShown(true)
        }
    }

    override fun onDestroy() {
        // Cancelling ends consumeEach and its coroutine. Without this, the coroutine would keep a
        // reference to the destroyed activity.
        events?.cancel()
        super.onDestroy()
    }

    /** The activity as its native-ad listener holds it. */
    class FamousPlacesAdOwner(@JvmField val activity: FamousPlacesActivity)

    companion object {
        /**
         * Matched in onActivityResult before lat and lng are read.
         */
        const val REQUEST_SEARCH = 21
    }
}
