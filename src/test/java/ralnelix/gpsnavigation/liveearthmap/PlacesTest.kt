/*
 * Exercises three place screens end to end: the famous-places list fed by a local
 * FamousPlacesServer and cached in default SharedPreferences, the seven-wonders list, and the
 * voice search results. Lists are measured and laid out by hand so RecyclerView binds view holders
 * that can be clicked; clicks then show dialogs or start activities whose intents are read from
 * the application shadow. tearDown stops any server and resets shared test state.
 */
package ralnelix.gpsnavigation.liveearthmap

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.speech.RecognizerIntent
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FamousPlacesAdapter
import app.adapter.LocationAdapter
import app.adapter.PlaceAdapter
import famousplaces.server.FamousPlacesServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ralnelix.gpsnavigation.liveearthmap.Activities.FamousPlacesActivity
import ralnelix.gpsnavigation.liveearthmap.Activities.SevenWounderActivity
import ralnelix.gpsnavigation.liveearthmap.Activities.VoiceSearchResultActivity

@RunWith(RobolectricTestRunner::class)
class PlacesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept so tearDown can stop the server even when a test fails midway; it stays null in tests
     * that start none.
     */
    private var server: FamousPlacesServer? = null

    @After
    fun tearDown() {
        server?.stop()
        TestSupport.reset()
    }

    /**
     * The server listens on the port taken from the app's own famous_places_api_url string, so the
     * activity reaches it unchanged; it serves places.json.
     */
    private fun startServer() = FamousPlacesServer(Uri.parse(app.getString(R.string.famous_places_api_url)).port,
        FamousPlacesServer.resource("places.json")).also { server = it }

    private fun placeNames(adapter: FamousPlacesAdapter) =
        adapter.items.map { (it as? FamousPlacesAdapter.FamousPlaceItem)?.famousPlace?.placeName ?: "ad" }

    @Test
    fun famousPlacesComeFromTheServerAreCachedAndOpenStreetView() {
        val server = startServer()
        val activity = Robolectric.buildActivity(FamousPlacesActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvFamousPlaces)
        val adapter = list.adapter as FamousPlacesAdapter
        // Loading does not finish within setup, so the test waits via idleUntil until the adapter
        // holds items.
        TestSupport.idleUntil { adapter.items.isNotEmpty() }
        assertEquals(listOf("Eiffel Tower", "Statue of Liberty", "ad", "Sydney Opera House"), placeNames(adapter))
        // Advancing the looper 300 ms lets the cache write happen before the preference is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getString("FamousPlacesList", "")!!.contains("Sydney Opera House"))
        // Exactly one request reached the server during the first load.
        assertEquals(1, server.placeRequests())

        // Without an explicit measure and layout the RecyclerView binds no view holders and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 480, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnOpenStreetView).performClick()
        val streetView = shadowOf(app).nextStartedActivity
        // The street-view URI carries the first place's coordinates with six decimals.
        assertEquals("google.streetview:cbll=48.858370,2.294481", streetView.data.toString())
        assertTrue(activity.viewModel.openSvNavDialogShown)
    }

    @Test
    fun aCachedListIsShownWithoutAskingTheServer() {
        val server = startServer()
        // A single JSON object cached under FamousPlacesList is enough for the activity to show
        // Petra, and the server must then see zero requests.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("FamousPlacesList",
            "{\"place_name\":\"Petra\",\"lat\":\"30.32\",\"lon\":\"35.44\",\"image_url\":\"file:///petra.png\"}").commit()
        val activity = Robolectric.buildActivity(FamousPlacesActivity::class.java).setup().visible().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.rvFamousPlaces).adapter as FamousPlacesAdapter
        TestSupport.idleUntil { adapter.items.isNotEmpty() }
        assertEquals(listOf("Petra"), placeNames(adapter))
        assertEquals(0, server.placeRequests())
    }

    @Test
    fun theSevenWondersOpenStreetViewOrSayMapsIsMissing() {
        val activity = Robolectric.buildActivity(SevenWounderActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rvSevenWonders)
        val adapter = list.adapter as PlaceAdapter
        // Ad rows are expected at indexes 2 and 7, so adapter position 0 is the Great Wall and
        // position 1 is Petra, which the clicks below rely on.
        assertEquals(listOf("Great Wall of China", "Petra", "ad", "Christ the Redeemer", "Machu Picchu", "Chichen Itza",
            "Colosseum", "ad", "Taj Mahal"), adapter.items.map { (it as? PlaceAdapter.PlaceRow)?.place?.name ?: "ad" })
        list.measure(0, 0)
        list.layout(0, 0, 480, 4000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("google.streetview:cbll=30.32896,35.444832", shadowOf(app).nextStartedActivity.data.toString())

        // Without a Maps app (only a browser), the toast says so and the store page opens.
        shadowOf(app).checkActivities(true)
        val browser = android.content.ComponentName("browser", "Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Not any Google Map Application found", ShadowToast.getTextOfLatestToast())
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.apps.maps",
            shadowOf(app).nextStartedActivity.data.toString())
    }

    @Test
    fun spokenPlacesAreListedAndNavigatedTo() {
        val controller = Robolectric.buildActivity(VoiceSearchResultActivity::class.java).setup().visible()
        val activity = controller.get()
        activity.findViewById<android.view.View>(R.id.btnSpeak).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        // receiveResult hands the recognizer's two phrases back as if the user had spoken them.
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("central park", "times square")))
        // Clears anything started so far so that nextStartedActivity below yields the navigation
        // intent.
        shadowOf(app).clearNextStartedActivities()
        val list = activity.findViewById<RecyclerView>(R.id.rvVoiceLocations)
        assertEquals(listOf("central park", "times square"), (list.adapter as LocationAdapter).locations.map { it.location })
        // Sets the route points to their own value and checks that two are held, one per spoken
        // phrase.
        activity.voiceNavigationViewModel.setRoutePoints(activity.voiceNavigationViewModel.routePoints)
        assertEquals(2, activity.voiceNavigationViewModel.routePoints.size)
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnNavigate).performClick()
        // The first navigation explains itself once.
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val navigation = shadowOf(app).nextStartedActivity
        // The chosen phrase is URL-encoded into the navigation query ("times square" becomes
        // times%20square) and the intent is pinned to the Maps package.
        assertEquals("google.navigation:q=times%20square", navigation.data.toString())
        assertEquals("com.google.android.apps.maps", navigation.`package`)
    }
}
