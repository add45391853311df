package ralnelix.gpsnavigation.liveearthmap

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TracksAdapter
import app.listeners.MyTracksPopupMenuListener
import app.repository.AppRepository
import app.track.data.Track
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ralnelix.gpsnavigation.liveearthmap.Activities.DisplayTrackActivity
import ralnelix.gpsnavigation.liveearthmap.Activities.MyTracksActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MyTracksTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * dataDir/files is filesDir; the folder must exist before any KML is written.
     */
    private val folder = File(app.applicationInfo.dataDir, "files/streetViewRoutesFiles").apply { mkdirs() }

    @After
    fun tearDown() = TestSupport.reset()

    private fun save(name: String, kml: String = this.kml) {
        val repository = KoinContextHandler.get().get<AppRepository>(AppRepository::class, null, null)
        var done = false
        // The first field is the file name with .kml; the second is the name the list shows.
        repository.insertTrack(Track("$name.kml", name, "01:00", "0.50", "30.00", "12/12/2026", "10:00")) { done = true }
        // insertTrack answers asynchronously; the file is written only after the row exists.
        TestSupport.idleUntil { done }
        File(folder, "$name.kml").writeText(kml)
    }

    private fun names(activity: MyTracksActivity) =
        ((activity.findViewById<RecyclerView>(R.id.rvMyTracks).adapter) as TracksAdapter).tracks.map { it.displayName }

    @Test
    fun tracksListNewestFirstAndRenameDeleteAndShareWork() {
        save("Morning")
        save("Evening")
        val activity = Robolectric.buildActivity(MyTracksActivity::class.java).setup().visible().get()
        // The list loads asynchronously.
        TestSupport.idleUntil { names(activity).size == 2 }
        // Evening was saved last and comes first; both rows carry the same date and time.
        assertEquals(listOf("Evening", "Morning"), names(activity))
        // This Track object is reused after the rename; its file name stays Evening.kml.
        val evening = (activity.findViewById<RecyclerView>(R.id.rvMyTracks).adapter as TracksAdapter).tracks[0]

        MyTracksPopupMenuListener(activity, evening).onMenuItemClick(RoboMenuItem(R.id.action_edit))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_field).setText("Night walk")
        dialog.findViewById<Button>(R.id.btn_submitt).performClick()
        // The rename changes the name shown, not the file.
        TestSupport.idleUntil { names(activity).contains("Night walk") }

        MyTracksPopupMenuListener(activity, evening).onMenuItemClick(RoboMenuItem(R.id.action_share))
        val chooser = shadowOf(app).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The share URI uses the file name, so it is unchanged after the rename.
        assertEquals(Uri.parse("content://ralnelix.gpsnavigation.liveearthmap.fileprovider/routes/Evening.kml"),
            share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        MyTracksPopupMenuListener(activity, evening).onMenuItemClick(RoboMenuItem(R.id.action_delete))
        TestSupport.idleUntil { names(activity) == listOf("Morning") }
        // Deleting removes the KML file as well as the row.
        assertFalse(File(folder, "Evening.kml").exists())
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast())
    }

    private fun display(name: String): com.google.android.gms.maps.GoogleMap {
        val activity = Robolectric.buildActivity(DisplayTrackActivity::class.java,
            Intent(app, DisplayTrackActivity::class.java).putExtra("name", "$name.kml").putExtra("time", "01:00")
                .putExtra("distance", "0.50").putExtra("speed", "30.00")).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // map is read by reflection.
        return activity.javaClass.getDeclaredField("map").apply { isAccessible = true }.get(activity) as com.google.android.gms.maps.GoogleMap
    }

    /** Opened before the location permission is granted, as the first visit is. */
    @Test
    fun theDisplayScreenDrawsTheKmlLineWithItsEnds() {
        save("Route")
        val map = display("Route")
        // Three coordinates give a three-point line.
        assertEquals(3, map.polylines.single().points.size)
        // Markers go on the first and last points, in that order.
        assertEquals(listOf("Start point", "End point"), map.markers.map { it.title })
        // 51.5 is the latitude of the first coordinate, because KML puts longitude first.
        assertEquals(51.5, map.markers[0].position.latitude, 1e-9)
        // Without the permission, the my-location layer stays off.
        assertFalse(map.isMyLocationEnabled)

        save("Empty", kml.replace(Regex("<coordinates>.*</coordinates>"), "<coordinates></coordinates>"))
        // An empty coordinates element must draw no markers and must not crash.
        assertEquals(emptyList<Any>(), display("Empty").markers)
    }

    private val kml = """<?xml version="1.0" encoding="UTF-8"?>
<kml xmlns="http://www.opengis.net/kml/2.2"><Document><Folder>
<Placemark><LineString><coordinates>-0.12,51.5,0 -0.12,51.501,0 -0.121,51.502,0</coordinates></LineString></Placemark>
</Folder></Document></kml>"""
}
