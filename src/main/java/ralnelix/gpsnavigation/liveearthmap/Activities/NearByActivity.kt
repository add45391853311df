/*
 * Shows a grid of nearby place categories and opens a maps web search for the chosen category or
 * for the typed query. onCreate wires everything in order: it subscribes to the event bus,
 * observes two view-model flags that show or hide the banner and native ads, sets up the search
 * field and find button, then fills the three-column grid. A tap on a tile and a tap on the find
 * button both go through showLocationOnMap, which sends an ACTION_VIEW intent. The bus
 * subscription is stored in a field so that onDestroy can cancel it.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import common.ads.shared.util.Helpers
import kit.core.android.utils.EventBus
import app.place.util.AdHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.filter
import kotlinx.coroutines.channels.map
import kotlinx.coroutines.launch
import ralnelix.gpsnavigation.liveearthmap.R
import app.adapter.NearbyPlacesAdapter
import app.adapter.SpacingDecoration
import app.constants.RequestCodes
import app.map.event.PositionHolder
import app.model.MenuItem2
import app.viewmodel.NearbyPlacesViewModel
import org.koin.android.ext.android.inject

class NearByActivity : AppCompatActivity() {
    lateinit var nearByRecycler: RecyclerView
    lateinit var searchView: SearchView
    lateinit var findButton: ImageView

    val nearByViewModel by inject<NearbyPlacesViewModel>()
    /**
     * Grid order follows insertion order. The adapter's click callback uses its position as an
     * index into this list, so this list and the adapter's list must keep the same order.
     */
    val placeTypes = ArrayList<MenuItem2>()
    /**
     * Nullable because it is only set in onCreate; onDestroy cancels it through a safe call.
     */
    private var events: ReceiveChannel<Any>? = null

    /**
     * Called on the main thread for each bus event. Only PositionHolder is matched, and every
     * other event type falls through the when and is ignored.
     */
    fun handleEvent(value: Any) {
        when (value) {
            is PositionHolder -> {
                val positon = value.position

            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.near_by)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setTitle(getString(R.string.near_by_places))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each bus item is passed through as Any, so every event reaches handleEvent and the when
        // there does the type selection.
        @Suppress("DEPRECATION_ERROR")
        val events = EventBus.getInstance().subscribe()
            .filter { it is Any }
            .map { it as Any }
        // Storing the channel is what lets onDestroy cancel it; without this field the coroutine
        // below would keep waiting on the bus after the activity is gone.
        this.events = events
        // The bus subscription is collected on the main thread, so handleEvent can touch views; it
        // is started in GlobalScope and ends when onDestroy cancels the subscription.
        GlobalScope.launch(Dispatchers.Main) {
            events.consumeEach { handleEvent(it) }
        }

        // The LiveData value decides whether the bottom banner is shown. When it is true, the
        // listener is attached before loading so that it sees the load result. When it is false,
        // the banner view is removed from layout.
        nearByViewModel.nearbyPlacesBottomBannerAd.observe(this, Observer {
            if (it) {
                Helpers.attachBannerListener(findViewById(R.id.adView))
                Helpers.loadBanner(findViewById(R.id.adView))

            } else {
                findViewById<AdView>(R.id.adView).visibility = View.GONE
            }
        })

        // When the value is true, a native ad is requested and handed to bindNativeAd in a
        // callback. When it is false, the native ad container is hidden and no request is made.
        nearByViewModel.nearbyPlacesBottomNativeAd.observe(this, Observer {
            if (it) {
                AdHelper.loadAd(
                    this@NearByActivity,
                    1,
                    getString(R.string.all_native)
                ) { nativeAd: UnifiedNativeAd? ->
                    bindNativeAd(nativeAd)
                }
            } else {
                findViewById<UnifiedNativeAdView>(R.id.nativeAdview).visibility = View.GONE
            }
        })

        searchView = findViewById(R.id.search_nearby);findButton = findViewById(R.id.find_nearby)
        // onActionViewExpanded and setIconified(false) open the field as a full text box instead
        // of an icon. clearFocus then drops the focus those calls can give it, so no keyboard
        // appears when the screen first shows.
        searchView.isFocusable = true
        // The SearchView's own inner text field is looked up by its framework id so that its text
        // and hint colours can be changed directly.
        val searchEditText: EditText = searchView.findViewById(R.id.search_src_text)
        searchEditText.setTextColor(resources.getColor(R.color.colorblack))
        searchEditText.setHintTextColor(resources.getColor(R.color.grey))
        searchView.isActivated=true
        searchView.onActionViewExpanded()
        searchView.setIconified(false)
        searchView.clearFocus()
        searchView.setQueryHint(getString(R.string.search)) //this text will be shown when the searching field is empty to show what the search is
        // Mode 0 only makes the field focusable again; searching is started by the find button,
        // which uses mode 1.
        searchView.setOnSearchClickListener(SearchClickListener(0,this))
        searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            //show the soft keyboard for the focused field shortly after the focus changes
            v.postDelayed({
                val keyboard = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                keyboard.showSoftInput(v.findFocus(), 0)
            }, 200)
        }



        findButton.setOnClickListener(SearchClickListener(1,this))

        nearByRecycler = findViewById(R.id.mynearbyrecycler)
        nearByRecycler.addItemDecoration(SpacingDecoration(15))
        val gridLayoutManager = GridLayoutManager(this, 3)
        nearByRecycler.layoutManager = gridLayoutManager
        // it is the tapped adapter position, for example 2 maps to the third entry added in
        // populatePlaceTypes. That entry's display name, not its request code, is sent to the map
        // search.
        var adapter = NearbyPlacesAdapter{

            showLocationOnMap(placeTypes[it].name)

        }
        val lookup = SpanSizeLookup()
        gridLayoutManager.spanSizeLookup = lookup
        nearByRecycler.adapter = adapter
        // This must run before the copy loop below; otherwise the adapter would get an empty list
        // and the grid would stay blank.
        populatePlaceTypes()

        // Inserting at the same index copies placeTypes into the adapter in the same order, which
        // keeps tap positions lined up with placeTypes.
        placeTypes.forEachIndexed { index, menuItem ->
            adapter.places.add(index,menuItem)
        }
        adapter.notifyDataSetChanged()

    }

    /**
     * A single listener class serves both views, and mode selects the behaviour. Mode 1 reads the
     * live query text at click time, so an empty query shows a toast and opens nothing. A mode
     * other than 0 or 1 throws.
     */
    private class SearchClickListener(private val mode: Int,private val host:NearByActivity): View.OnClickListener {
        override fun onClick(v: View?) {
             when(mode){
                 0-> host.searchView.isFocusable =true
                 1->{
                     if(host.searchView.query.isNotEmpty())   host.showLocationOnMap(host.searchView.query.toString())
                     else Toast.makeText(host,"Location Cannot be Empty",Toast.LENGTH_SHORT).show()
                 }
                 else->throw  NullPointerException()
             }
        }

    }

    /**
     * A null ad returns early and leaves the container as it was, which stays hidden only if the
     * observer hid it. Optional assets (body, icon, call to action) are hidden when missing so
     * that empty views take no space. The call-to-action button is registered with the ad view
     * before setNativeAd so that clicks on it are attributed to the ad.
     */
    fun bindNativeAd(ad: UnifiedNativeAd?) {
        if (ad == null) return
        findViewById<TextView>(R.id.tvTitle).text = ad.headline
        if (ad.body != null) {
            findViewById<TextView>(R.id.tvDescription).text = ad.body
            findViewById<TextView>(R.id.tvDescription).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvDescription).visibility = View.GONE
        }
        if (ad.icon == null) {
            findViewById<ImageView>(R.id.adIcon).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.adIcon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.adIcon).setImageDrawable(ad.icon.drawable)
        }
        if (ad.callToAction == null) {
            findViewById<Button>(R.id.btnAdCallToAction).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.btnAdCallToAction).visibility = View.VISIBLE
            findViewById<Button>(R.id.btnAdCallToAction).text = ad.callToAction
            findViewById<UnifiedNativeAdView>(R.id.nativeAdview).callToActionView =
                findViewById<Button>(R.id.btnAdCallToAction)
        }
        findViewById<UnifiedNativeAdView>(R.id.nativeAdview).setNativeAd(ad)
        findViewById<FrameLayout>(R.id.nativeAdview).visibility = View.VISIBLE
    }


    /**
     * An empty name does nothing. The name is URL-encoded into the query parameter, for example
     * "Bus Stop" becomes "Bus%20Stop", so spaces and symbols do not break the URI. Any exception,
     * such as having no activity to handle the intent, is caught, and the user sees a toast
     * instead of a crash.
     */
    fun showLocationOnMap(locationName: String) {
        try {
            if (locationName.isNotEmpty()) {

                Log.e("LocationName ", "Name $locationName")
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "http://maps.google.com/maps?q=${Uri.encode(locationName)}&iwloc=A&hl=es"
                    )
                )
                startActivity(intent)
            }
        } catch (e1: java.lang.Exception) {
            val t = Toast.makeText(
                this,
                "Google Map Application is not installed on your phone.",
                Toast.LENGTH_SHORT
            )
            t.show()
        }
    }


    /**
     * Adds 33 categories, each a request code, an icon and a localised label. With 3 columns and a
     * span of 1 each, they fill 11 rows. The order here is the on-screen order and the index space
     * used by the tile click handler.
     */
    private fun populatePlaceTypes() {

        placeTypes.add(MenuItem2(RequestCodes.HOSPITAL,R.drawable.hospital,getString(R.string.hospital)))
        placeTypes.add(MenuItem2(RequestCodes.HOTEL,R.drawable.hotel,getString(R.string.hotels)))
        placeTypes.add(MenuItem2(RequestCodes.MOSQUE,R.drawable.mosque,getString(R.string.mosques)))
        placeTypes.add(MenuItem2(RequestCodes.AIRPORT, R.drawable.airport,getString(R.string.airports)))
        placeTypes.add(MenuItem2(RequestCodes.BANK,R.drawable.bank,getString(R.string.banks)))
        placeTypes.add(MenuItem2(RequestCodes.ATM,R.drawable.atm,getString(R.string.atm)))
        placeTypes.add(MenuItem2(RequestCodes.POST_OFFICE,R.drawable.post_office,getString(R.string.post_office)))
        placeTypes.add(MenuItem2(RequestCodes.SCHOOL,R.drawable.school,getString(R.string.schools)))
        placeTypes.add(MenuItem2(RequestCodes.UNIVERSITY,R.drawable.university,getString(R.string.university)))
        placeTypes.add(MenuItem2(RequestCodes.FIRE_STATION,R.drawable.fire_station,getString(R.string.fire_station)))
        placeTypes.add(MenuItem2(RequestCodes.POLICE_STATION,R.drawable.police_station,getString(R.string.police_station)))
        placeTypes.add(MenuItem2(RequestCodes.PARK,R.drawable.park,getString(R.string.parks)))
        placeTypes.add(MenuItem2(RequestCodes.BAKERY,R.drawable.bakery,getString(R.string.bakery)))
        placeTypes.add(MenuItem2(RequestCodes.CAFE,R.drawable.cafe,getString(R.string.cafe)))
        placeTypes.add(MenuItem2(RequestCodes.SERVICE_STATION,R.drawable.car_wash,getString(R.string.service_station)))
        placeTypes.add(MenuItem2(RequestCodes.CHURCH,R.drawable.church,getString(R.string.church)))
        placeTypes.add(MenuItem2(RequestCodes.CLOTH_STORE,R.drawable.clothes,getString(R.string.cloth_store)))
        placeTypes.add(MenuItem2(RequestCodes.DENTIST,R.drawable.dentist,getString(R.string.dentist)))
        placeTypes.add(MenuItem2(RequestCodes.DOCTOR,R.drawable.doctor,getString(R.string.doctor)))
        placeTypes.add(MenuItem2(RequestCodes.GAS_STATION,R.drawable.gas_station,getString(R.string.gas_station)))
        placeTypes.add(MenuItem2(RequestCodes.BEAUTY_SALON,R.drawable.salon,getString(R.string.beauti_salon)))
        placeTypes.add(MenuItem2(RequestCodes.JEWELRY_STORE,R.drawable.jewelry,getString(R.string.jewelry_store)))
        placeTypes.add(MenuItem2(RequestCodes.PET_STORE,R.drawable.pet,getString(R.string.pet_store)))
        placeTypes.add(MenuItem2(RequestCodes.PHARMACY,R.drawable.pharmacy,getString(R.string.pharmacy)))
        placeTypes.add(MenuItem2(RequestCodes.SHOE_STORE,R.drawable.shoes_store,getString(R.string.shoe_store)))
        placeTypes.add(MenuItem2(RequestCodes.SHOPPING_MALL,R.drawable.shopping_cart,getString(R.string.shopping_mall)))
        placeTypes.add(MenuItem2(RequestCodes.SUBWAY_STATION,R.drawable.train,getString(R.string.subway_station)))
        placeTypes.add(MenuItem2(RequestCodes.ZOO,R.drawable.zoo,getString(R.string.zoo)))
        placeTypes.add(MenuItem2(RequestCodes.STADIUM,R.drawable.stadium,getString(R.string.stadium)))
        placeTypes.add(MenuItem2(RequestCodes.BUS_STOP,R.drawable.bus_stop,getString(R.string.bus_stop)))
        placeTypes.add(MenuItem2(RequestCodes.BAR,R.drawable.ic_bar,getString(R.string.bar)))
        placeTypes.add(MenuItem2(RequestCodes.TEMPLE,R.drawable.ic_temple,getString(R.string.temple)))
        placeTypes.add(MenuItem2(RequestCodes.THEATER,R.drawable.ic_theather,getString(R.string.cinema)))

    }

    /**
     * Every menu item is reported as handled. Only the toolbar's up arrow has an effect, which is
     * to close this screen.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> finish()
        }
        return true
    }

    /**
     * The subscription is cancelled before the superclass teardown. Cancelling the channel ends
     * the consumeEach loop, so handleEvent is never called after destruction.
     */
    override fun onDestroy() {
        events?.cancel()
        super.onDestroy()
    }

    /**
     * Every position takes one of the three columns, so each tile has the same width and no tile
     * spans a whole row.
     */
    private class SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return 1
        }

    }

    /** The activity as its native-ad listener holds it. */
    class NearByAdOwner(@JvmField val activity: NearByActivity)
}
