/*
 * Covers saving a route in RouteFinder, opening and deleting it in SavedRoutesActivity, and
 * LocationPickerActivity returning either the map centre's address or a searched one.
 * GeocoderShadow stands in for the platform geocoder; each test fills its addresses list before
 * opening a screen, so every geocoding answer comes from that list. Picker results are faked with
 * picked(), and waiting for work that does not finish within setup goes through
 * TestSupport.idleUntil.
 */
package ralnelix.gpsnavigation.liveearthmap

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SavedRoutesAdapter
import app.track.data.UserLocation
import app.ui.PlaceViewActivity
import app.util.PlaceViewExtras
import com.example.myapplication.LocationPickerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ralnelix.gpsnavigation.liveearthmap.Activities.RouteFinder
import ralnelix.gpsnavigation.liveearthmap.Activities.SavedRoutesActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderShadow::class])
class RoutesTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = TestSupport.reset()

    /**
     * Answers the finder's most recent startActivityForResult, which the preceding click must have
     * made, with the lat, lng and placeName extras a picker returns; Robolectric matches the
     * result to the request by its intent.
     */
    private fun picked(finder: Activity, requestCode: Int, latitude: Double, longitude: Double, name: String) {
        shadowOf(finder).receiveResult(shadowOf(finder).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("lat", latitude).putExtra("lng", longitude).putExtra("placeName", name))
    }

    @Test
    fun aRouteSavedInRouteFinderIsListedOpenedAndDeletedInSavedRoutes() {
        // The saved route is expected to report France, the country of this single shadow address.
        GeocoderShadow.addresses = mutableListOf(GeocoderShadow.address("Louvre", "Paris", "France", 48.86, 2.33))
        val finder = Robolectric.buildActivity(RouteFinder::class.java).setup().visible().get()
        finder.findViewById<View>(R.id.tvSource).performClick()
        picked(finder, RouteFinder.REQUEST_SOURCE, 48.8584, 2.2945, "Eiffel Tower")
        finder.findViewById<View>(R.id.tvDestination).performClick()
        picked(finder, RouteFinder.REQUEST_DESTINATION, 48.8606, 2.3376, "Louvre")
        finder.findViewById<View>(R.id.btnSaveRoute).performClick()
        // Saving finishes the finder with RESULT_OK, so the wait ends once that result code is
        // set.
        TestSupport.idleUntil { shadowOf(finder).resultCode == Activity.RESULT_OK }

        val saved = Robolectric.buildActivity(SavedRoutesActivity::class.java).setup().visible().get()
        val list = saved.findViewById<RecyclerView>(R.id.rvSavedRoute)
        // Waits until exactly one saved route is bound before reading it.
        TestSupport.idleUntil { (list.adapter as SavedRoutesAdapter).routes.size == 1 }
        val route = (list.adapter as SavedRoutesAdapter).routes[0]
        assertEquals("Eiffel Tower", route.source)
        assertEquals("Louvre", route.destination)
        assertEquals("France", route.country)
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView

        row.findViewById<View>(R.id.map).performClick()
        val place = shadowOf(app).nextStartedActivity
        assertEquals(PlaceViewActivity::class.java.name, place.component!!.className)
        // The latitude extra is a String and holds the destination's 48.8606, while the serialized
        // UserLocation keeps the source name.
        assertEquals("48.8606", place.getStringExtra(PlaceViewExtras.LATITUDE))
        assertEquals("Eiffel Tower", (place.getSerializableExtra(PlaceViewExtras.USER_LOCATION) as UserLocation).source)

        row.findViewById<View>(R.id.delete).performClick()
        // Deleting the only route empties the list, after which the no-data message must be
        // visible.
        TestSupport.idleUntil { (list.adapter as SavedRoutesAdapter).routes.isEmpty() }
        assertEquals(View.VISIBLE, saved.findViewById<View>(R.id.tvNoDataFound).visibility)
    }

    @Test
    fun thePickerReturnsTheAddressOfTheMapCentre() {
        GeocoderShadow.addresses = mutableListOf(GeocoderShadow.address("Colosseum", "Piazza del Colosseo, Rome", "Italy", 41.89, 12.49))
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java).setup().visible().get()
        // Idling the looper first is needed before googleMap is used below.
        shadowOf(Looper.getMainLooper()).idle()
        picker.googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(41.8902, 12.4922), 16f))
        // Moving the camera leads the picker to geocode the new centre; the wait ends when the
        // shadow address's name shows.
        TestSupport.idleUntil { picker.findViewById<TextView>(R.id.tv_place_name).text.toString() == "Colosseum" }
        picker.findViewById<View>(R.id.btn_pick_location_google_map).performClick()
        val result = shadowOf(picker).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(41.8902, result.getDoubleExtra("lat", 0.0), 1e-9)
        // The result carries the centre's coordinates and the geocoded address line, not the
        // feature name.
        assertEquals("Piazza del Colosseo, Rome", result.getStringExtra("address"))
    }

    @Test
    fun aPlaceSearchedInThePickerIsListedShownAndPicked() {
        GeocoderShadow.addresses = mutableListOf(
            GeocoderShadow.address("Colosseum", "Piazza del Colosseo, Rome", "Italy", 41.8902, 12.4922),
            GeocoderShadow.address("Colosseum Club", "Via Appia, Rome", "Italy", 41.85, 12.52))
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val search = picker.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        search.expandActionView()
        val searchView = search.actionView as SearchView
        // Typing "C" first and then submitting the full query exercises both text change and
        // submit.
        searchView.setQuery("C", false)
        searchView.setQuery("Colosseum", true)
        val list = picker.findViewById<RecyclerView>(R.id.rvSuggestion)
        // Both shadow addresses come back as suggestions, so two rows are awaited with the list
        // visible.
        TestSupport.idleUntil { list.visibility == View.VISIBLE && list.adapter?.itemCount == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking a suggestion hides the list and shows the bottom panel with that place's name.
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, picker.findViewById<View>(R.id.rlBottom).visibility)
        assertEquals("Colosseum", picker.findViewById<TextView>(R.id.tv_place_name).text.toString())
        picker.findViewById<View>(R.id.btn_pick_location_google_map).performClick()
        val result = shadowOf(picker).resultIntent
        assertEquals("Colosseum", result.getStringExtra("placeName"))
        assertEquals(41.8902, result.getDoubleExtra("lat", 0.0), 1e-9)
    }
}
