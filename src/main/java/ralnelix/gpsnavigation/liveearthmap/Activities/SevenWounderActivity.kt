/*
 * Lists seven fixed landmarks in a single-column list that may hold native ads; each landmark is a
 * MapMarker with coordinates, a picture and a name. The list is set once without ads and set again
 * each time the inside-list flag emits. Two other flags drive the bottom banner and the bottom
 * native ad, and SevenWounderAdListener delivers the native ad through SevenWounderAdOwner.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PlaceAdapter
import app.listeners.SevenWounderAdListener
import app.model.MapMarker
import app.place.util.AdHelper
import app.viewmodel.SevenWondersViewModel
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.maps.model.LatLng
import common.ads.shared.util.Helpers
import org.koin.android.ext.android.inject
import ralnelix.gpsnavigation.liveearthmap.R

/** The seven wonders of the world; a card opens Google Maps' Street View there. */
class SevenWounderActivity : AppCompatActivity() {
    val sevenWondersViewModel: SevenWondersViewModel by inject()
    /**
     * Lazy because getString needs the activity's resources, which are not ready while fields are
     * initialized; the first use in onCreate creates it.
     */
    val placeAdapter by lazy { PlaceAdapter(getString(R.string.all_native)) }

    /**
     * Fixed data in display order. Each entry gives latitude and longitude in degrees, with south
     * and west negative, as in -22.95, -43.21 for Christ the Redeemer.
     */
    val wonders = arrayListOf(
        MapMarker(LatLng(40.431908, 116.570374), R.drawable.wonder_great_wall, "Great Wall of China"),
        MapMarker(LatLng(30.328960, 35.444832), R.drawable.wonder_petra, "Petra"),
        MapMarker(LatLng(-22.951916, -43.210487), R.drawable.wonder_christ_redeemer, "Christ the Redeemer"),
        MapMarker(LatLng(-13.163141, -72.544963), R.drawable.wonder_machu_picchu, "Machu Picchu"),
        MapMarker(LatLng(20.684285, -88.567783), R.drawable.wonder_chichen_itza, "Chichen Itza"),
        MapMarker(LatLng(41.890210, 12.492231), R.drawable.wonder_colosseum, "Colosseum"),
        MapMarker(LatLng(27.175015, 78.042155), R.drawable.wonder_taj_mahal, "Taj Mahal")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seven_wonders)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.seven_wonders)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<RecyclerView>(R.id.rvSevenWonders).apply {
            layoutManager = LinearLayoutManager(this@SevenWounderActivity)
            adapter = placeAdapter
        }
        // Shown at once without ads, so the list does not wait for the flag.
        placeAdapter.setPlaces(wonders, false, false)
        sevenWondersViewModel.sevenWonderNativeInsideListAd.observe(this) { show -> placeAdapter.setPlaces(wonders, show, false) }
        sevenWondersViewModel.sevenWonderBottomBannerAd.observe(this) { show -> Helpers.showBanner(findViewById(R.id.adView), show) }
        // True loads one native ad for the bottom slot; false hides the slot.
        sevenWondersViewModel.sevenWonderBottomNativeAd.observe(this) { show ->
            if (show) {
                AdHelper.loadAd(this, 1, getString(R.string.all_native), SevenWounderAdListener(SevenWounderAdOwner(this)))
            } else {
                findViewById<View>(R.id.nativeAdview).visibility = View.GONE
            }
        }
    }

    fun populateNativeAd(ad: UnifiedNativeAd?) = Helpers.populateNativeAd(this, ad)

    /**
     * Returns true for any item; only Home closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return true
    }

    /** The activity as its native-ad listener holds it. */
    class SevenWounderAdOwner(@JvmField val activity: SevenWounderActivity)
}
