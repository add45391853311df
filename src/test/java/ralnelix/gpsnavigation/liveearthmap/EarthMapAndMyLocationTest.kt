package ralnelix.gpsnavigation.liveearthmap

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.example.myapplication.LocationPickerActivity
import ralnelix.gpsnavigation.liveearthmap.Activities.EarthMapActivity
import ralnelix.gpsnavigation.liveearthmap.Activities.MyLocationActivity

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderShadow::class])
class EarthMapAndMyLocationTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = TestSupport.reset()

    /**
     * traffic goes in as an Intent extra; the idle lets the map finish loading before the test
     * touches it.
     */
    private fun earthMap(traffic: Int = 1): EarthMapActivity {
        val activity = Robolectric.buildActivity(EarthMapActivity::class.java,
            Intent(app, EarthMapActivity::class.java).putExtra("traffic", traffic)).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theMapTypeCyclesThroughHybridNightAndNormal() {
        val activity = earthMap()
        val map = activity.map!!
        val button = activity.findViewById<View>(R.id.ivChangeMapType)
        // The button steps through four modes and wraps: hybrid, normal with a styled JSON, normal
        // with an empty style, hybrid again.
        button.performClick()
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.mapType)
        button.performClick()
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapType)
        // The test name calls this styled mode night; the check looks only for one colour in its
        // JSON.
        assertTrue(map.mapStyle.json.contains("#242f3e"))
        button.performClick()
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapType)
        // The empty style "[]" is what undoes the previous mode's styling.
        assertEquals("[]", map.mapStyle.json.trim())
        button.performClick()
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.mapType)

        val traffic = activity.findViewById<View>(R.id.ivTraffic)
        traffic.performClick()
        // With traffic=1 one click turns traffic on.
        assertTrue(map.isTrafficEnabled)
        // Before the map has loaded, the traffic button does nothing.
        activity.map = null
        // Passes as long as the click does not throw.
        traffic.performClick()
    }

    @Test
    fun decliningToTurnLocationOnIsNotAskedAgain() {
        // Permissions are granted and both providers are off, so the only prompt left is the
        // location settings screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // All three screens must behave the same way, so one loop covers them.
        for (screen in listOf(EarthMapActivity::class.java, MyLocationActivity::class.java, LocationPickerActivity::class.java)) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val ask = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, ask.intent.action)
            // A cancelled result has to be accepted quietly, with no second request.
            shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_CANCELED, null)
            shadowOf(Looper.getMainLooper()).idle()
            // The message is the class name, so a failure names the screen.
            assertNull(activity.javaClass.simpleName, shadowOf(activity).nextStartedActivityForResult)
        }
    }

    @Test
    fun aTappedPointOpensStreetViewAndNoPointAsksForOne() {
        val activity = earthMap(traffic = 0)
        // With traffic=0 the map opens with traffic already on.
        assertTrue(activity.map!!.isTrafficEnabled)
        activity.findViewById<View>(R.id.ivStreetView).performClick()
        assertEquals("Please Select Location", ShadowToast.getTextOfLatestToast())
        // Without a tapped point nothing is started.
        assertNull(shadowOf(app).nextStartedActivity)

        // A tap leaves exactly one marker, and Street View opens at that point.
        activity.map!!.click(LatLng(51.5007, -0.1246))
        assertEquals(1, activity.map!!.markers.size)
        activity.findViewById<View>(R.id.ivStreetView).performClick()
        val intent = shadowOf(app).nextStartedActivity
        // cbll is latitude,longitude, in the same digits as the tap.
        assertEquals("google.streetview:cbll=51.5007,-0.1246", intent.data.toString())
        // The intent is pinned to the Maps app rather than left to a chooser.
        assertEquals("com.google.android.apps.maps", intent.`package`)
    }

    @Test
    fun myLocationShowsThePlaceAndCopiesAndSharesIt() {
        TestSupport.allowLocation()
        // Set before the activity is built, so the first geocoding sees it.
        GeocoderShadow.addresses = mutableListOf(GeocoderShadow.address("Trafalgar Square", "London WC2N 5DN", "United Kingdom", 51.508, -0.128))
        val activity = Robolectric.buildActivity(MyLocationActivity::class.java).setup().visible().get()
        // The screen fills in only once a location arrives.
        TestSupport.feedLocation(51.508, -0.128)
        assertEquals("Trafalgar Square", activity.findViewById<TextView>(R.id.placename).text.toString())
        assertEquals("United Kingdom", activity.findViewById<TextView>(R.id.country).text.toString())
        assertEquals("51.508", activity.findViewById<TextView>(R.id.latitude).text.toString())
        assertEquals("-0.128", activity.findViewById<TextView>(R.id.longitude).text.toString())

        activity.findViewById<View>(R.id.copy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the place name is copied, not the coordinates.
        assertEquals("Trafalgar Square", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Location Copied", ShadowToast.getTextOfLatestToast())

        activity.findViewById<View>(R.id.share).performClick()
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // startsWith: the shared text may go on after the link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("http://maps.google.com/maps?q=loc:51.508,-0.128"))
    }

    @Test
    fun notNowOnThePermissionDialogClosesMyLocation() {
        val activity = Robolectric.buildActivity(MyLocationActivity::class.java).setup().visible().get()
        // Without the permission, a dialog opens first; "not now" ends the screen.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_notnow).performClick()
        assertTrue(activity.isFinishing)
    }
}
