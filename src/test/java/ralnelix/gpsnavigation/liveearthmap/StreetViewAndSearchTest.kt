/*
 * Robolectric tests of the street-view explorer and the place search, with geocoding answered by
 * GeocoderShadow through @Config. Each test sets GeocoderShadow.addresses before building its
 * activity, and the texts it expects match that list. The waits use TestSupport.idleUntil, which
 * throws "timed out" after five seconds if the condition never holds.
 */
package ralnelix.gpsnavigation.liveearthmap

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ralnelix.gpsnavigation.liveearthmap.Activities.SearchActivity
import ralnelix.gpsnavigation.liveearthmap.Activities.StreetViewActivity

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderShadow::class])
class StreetViewAndSearchTest {
    @After
    fun tearDown() = TestSupport.reset()

    @Test
    fun theExplorerShowsTheAddressOfTheMapCentreAndMovesToASearchResult() {
        GeocoderShadow.addresses = mutableListOf(GeocoderShadow.address("Liberty Island", "New York, NY 10004", "United States", 40.69, -74.04))
        val activity = Robolectric.buildActivity(StreetViewActivity::class.java).setup().visible().get()
        // The camera target below, 40.690323, -74.045435, is not the address's 40.69, -74.04, so
        // the camera is expected to stay at the activity's own starting point.
        TestSupport.idleUntil { activity.findViewById<TextView>(R.id.tv_place_name).text.toString() == "Liberty Island" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.card_map).visibility)
        assertEquals(LatLng(40.690323, -74.045435), activity.googleMap!!.cameraPosition.target)

        // receiveResult delivers a result only to an activity started for result with a matching
        // intent, so this click must start SearchActivity first.
        activity.findViewById<View>(R.id.btnSpeakNow).performClick()
        // These extras are the ones the search screen sends back; the camera, name and address
        // checks below read them.
        val result = Intent().putExtra("lat", 48.8584).putExtra("lng", 2.2945)
            .putExtra("placeName", "Eiffel Tower").putExtra("address", "Paris, France")
        shadowOf(activity).receiveResult(Intent(activity, SearchActivity::class.java), Activity.RESULT_OK, result)
        assertEquals(LatLng(48.8584, 2.2945), activity.googleMap!!.cameraPosition.target)
        assertEquals("Eiffel Tower", activity.findViewById<TextView>(R.id.tv_place_name).text.toString())
        assertEquals("Paris, France", activity.findViewById<TextView>(R.id.tv_place_adress).text.toString())
    }

    @Test
    fun aSearchListsItsPlacesAndATapReturnsOne() {
        GeocoderShadow.addresses = mutableListOf(GeocoderShadow.address("Big Ben", "London SW1A 0AA", "United Kingdom", 51.5007, -0.1246))
        val controller = Robolectric.buildActivity(SearchActivity::class.java).setup().visible()
        // Passing true submits the query, which starts the search rather than just filling in the
        // text.
        controller.get().findViewById<SearchView>(R.id.searchView).setQuery("big ben", true)
        val list = controller.get().findViewById<RecyclerView>(R.id.rvSuggestion)
        TestSupport.idleUntil { list.adapter?.itemCount == 1 }
        // Robolectric does not lay out the list by itself; without this measure and layout, no
        // view holder exists and the lookup below would give null.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val shadow = shadowOf(controller.get())
        // The tap finishes the search with RESULT_OK and an intent holding the chosen address, so
        // 51.5007 comes back as lat.
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals("Big Ben", shadow.resultIntent.getStringExtra("placeName"))
        assertEquals(51.5007, shadow.resultIntent.getDoubleExtra("lat", 0.0), 0.0)
    }

    @Test
    fun aSearchWithoutResultSaysNoLocationWasFound() {
        GeocoderShadow.addresses = mutableListOf()
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().visible().get()
        activity.findViewById<SearchView>(R.id.searchView).setQuery("nowhere", true)
        // This wait is the real check: if the message never appears, idleUntil throws and the test
        // fails.
        TestSupport.idleUntil { TestSupport.textShown(activity, "No location found!") }
        assertNotNull(activity)
    }
}
