package ralnelix.gpsnavigation.liveearthmap

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import ralnelix.gpsnavigation.liveearthmap.Activities.CompasActivity
import ralnelix.gpsnavigation.liveearthmap.Activities.NearByActivity

@RunWith(RobolectricTestRunner::class)
class CompassAndNearbyTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = TestSupport.reset()

    @Test
    fun sensorReadingsTurnTheCompassToTheirHeading() {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Both sensors must be registered before the activity is built, or it finds none to listen
        // to.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(sensors).addSensor(magnetometer)
        // setup() runs through onResume, where the listeners are registered.
        val activity = Robolectric.buildActivity(CompasActivity::class.java).setup().visible().get()
        val degree = activity.findViewById<TextView>(R.id.degree)
        // The phone lies flat; magnetic north lies along its +x axis, so its top points west.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).build())
        // A heading needs both readings; gravity along +z and this field give 270.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(30f, 0f, -40f)).build())
        // Whole degrees followed by the degree sign.
        assertEquals("270°", degree.text.toString())
        // The rose is turned by an animation, not by setting its rotation.
        assertNotNull(activity.findViewById<ImageView>(R.id.compas_main).animation)
        // Then north lies along -y: the top points south.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(0f, -30f, -40f)).build())
        assertEquals("180°", degree.text.toString())
    }

    @Test
    fun aTileOrASearchOpensGoogleMapsAndAnEmptySearchIsRefused() {
        val activity = Robolectric.buildActivity(NearByActivity::class.java).setup().visible().get()
        // Lets posted work fill the grid before it is counted.
        shadowOf(Looper.getMainLooper()).idle()
        val grid = activity.findViewById<RecyclerView>(R.id.mynearbyrecycler)
        // Tile 0 is Hospital.
        assertEquals(33, grid.adapter!!.itemCount)
        // A RecyclerView makes no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null.
        grid.measure(0, 0)
        grid.layout(0, 0, 480, 800)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // A tile and a search build the same URL: the query, then iwloc=A and hl=es.
        assertEquals("http://maps.google.com/maps?q=Hospital&iwloc=A&hl=es", shadowOf(app).nextStartedActivity.data.toString())

        val find = activity.findViewById<View>(R.id.find_nearby)
        find.performClick()
        // An empty query only shows a toast and opens nothing.
        assertEquals("Location Cannot be Empty", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        // submit=false, so only the find button starts the search.
        activity.findViewById<SearchView>(R.id.search_nearby).setQuery("pizza", false)
        find.performClick()
        val search = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, search.action)
        assertEquals("http://maps.google.com/maps?q=pizza&iwloc=A&hl=es", search.data.toString())
    }
}
