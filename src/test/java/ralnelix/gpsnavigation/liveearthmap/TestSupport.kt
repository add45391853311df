package ralnelix.gpsnavigation.liveearthmap

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.picasso.Picasso
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** What every Robolectric test of the app shares: the app's process-wide state is reset after each. */
object TestSupport {
    /** ApplicationClass starts Koin and sets Picasso's singleton once per process; each test is a new process. */
    fun reset() {
        stopKoin()
        // Picasso.setSingletonInstance throws once an instance is set, so this static field is
        // cleared before the next test's application sets one again.
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until the condition holds (background work posts its results there). */
    fun idleUntil(timeoutMillis: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            // The condition is checked before any idling, so one that already holds returns at
            // once; otherwise this throws once the timeout passes.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The pause gives background threads time to post their results before the next idle.
            Thread.sleep(10)
        }
    }

    /** Whether the activity's window shows a text view with exactly this text. */
    fun textShown(activity: Activity, text: String): Boolean = hasText(activity.window.decorView, text)

    private fun hasText(view: View, text: String): Boolean =
        (view is TextView && view.text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { hasText(view.getChildAt(it), text) })

    /** Grants the location permissions and turns GPS on, as a user who allowed them would have. */
    fun allowLocation() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
    }

    /** A fix of the GPS provider five seconds after the last one, as the device would report it. */
    fun feedLocation(latitude: Double, longitude: Double, speed: Float = 0f) {
        // With Robolectric's paused looper the system clock moves with this, so each fix's elapsed
        // time lies five seconds past the last.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        val location = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            this.speed = speed
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(manager).simulateLocation(location)
        // Delivers the fix to listeners registered on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
