package ralnelix.gpsnavigation.liveearthmap

import android.location.Location
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import app.repository.AppRepository
import app.track.data.Track
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ralnelix.gpsnavigation.liveearthmap.Activities.LocationTrackerActivity
import ralnelix.gpsnavigation.liveearthmap.services.LocationTrackingService
import java.io.File
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderShadow::class])
class LocationTrackerTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = TestSupport.reset()

    @Test
    fun aRecordedTrackIsShownWrittenAsKmlAndSaved() {
        TestSupport.allowLocation()
        val activity = Robolectric.buildActivity(LocationTrackerActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val button = activity.findViewById<Button>(R.id.btnStartTracking)
        button.performClick()
        // The activity only sends this action; the test has to start the service itself.
        val start = shadowOf(app).nextStartedService
        assertEquals("gpsroutefinder.maps.navigation.start", start.action)
        // Robolectric does not run started services, so the service is created and sent the start
        // command here.
        val service = Robolectric.buildService(LocationTrackingService::class.java, start).create().startCommand(0, 1)
        assertEquals(activity.getString(R.string.stop), button.text.toString())

        val points = listOf(doubleArrayOf(51.5000, -0.1200), doubleArrayOf(51.5010, -0.1200), doubleArrayOf(51.5020, -0.1210))
        // Speeds 2, 3 and 4 m/s, so the last fix is the fastest.
        points.forEachIndexed { index, point -> TestSupport.feedLocation(point[0], point[1], speed = 2f + index) }
        var meters = 0.0
        for (i in 1 until points.size) {
            val result = FloatArray(1)
            Location.distanceBetween(points[i - 1][0], points[i - 1][1], points[i][0], points[i][1], result)
            meters += result[0]
        }
        // The expected distance is summed with the same call, about 111 m plus 131 m, so rounding
        // to two decimals matches.
        assertEquals(String.format(Locale.US, "%.2f km", meters / 1000), activity.findViewById<TextView>(R.id.tvDistance).text.toString())
        // The last speed is shown: 4 m/s × 3.6 = 14.40 km/h.
        assertEquals("14.40 km/h", activity.findViewById<TextView>(R.id.tvSpeed).text.toString())

        button.performClick()
        assertTrue(shadowOf(app).nextStoppedService != null)
        // The track is saved asynchronously; the loop below waits for it.
        service.destroy()
        val repository = KoinContextHandler.get().get<AppRepository>(AppRepository::class, null, null)
        var tracks: List<Track>? = null
        // The repository answers off the main thread, so each attempt sleeps before draining the
        // main looper.
        TestSupport.idleUntil {
            repository.loadTracks { tracks = it }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            tracks?.isNotEmpty() == true
        }
        val track = tracks!!.single()
        // The stored distance has two decimals and no unit.
        assertEquals(String.format(Locale.US, "%.2f", meters / 1000), track.distance)
        val kml = File(app.filesDir, "streetViewRoutesFiles/" + track.name).readText()
        // KML writes longitude,latitude,altitude, with trailing zeros dropped: 51.5000 becomes
        // 51.5.
        assertTrue(kml.contains("-0.12,51.5,0 -0.12,51.501,0 -0.121,51.502,0"))
        assertEquals(activity.getString(R.string.start), button.text.toString())

        // A second session, shorter than the first, measures only its own points; the geocoder
        // finds no address there.
        GeocoderShadow.addresses = null
        button.performClick()
        // A new start id for the second run.
        Robolectric.buildService(LocationTrackingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 2)
        TestSupport.feedLocation(51.6000, -0.1200)
        TestSupport.feedLocation(51.6010, -0.1200)
        val second = FloatArray(1)
        Location.distanceBetween(51.6000, -0.1200, 51.6010, -0.1200, second)
        // Two fixes 0.001° of latitude apart, about 111 m, give 0.11 km; none of the first
        // session's distance is carried over.
        assertEquals(String.format(Locale.US, "%.2f km", second[0] / 1000), activity.findViewById<TextView>(R.id.tvDistance).text.toString())
    }
}
