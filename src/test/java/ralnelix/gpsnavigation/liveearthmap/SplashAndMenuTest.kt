/*
 * Tests the start sequence and the main menu: the splash screen's first-run acceptance stored as
 * agreed_with_terms in default SharedPreferences, its countdown to MainActivity, the menu's
 * entries and the screens they start, and PolicyWebView's choice between terms and privacy policy.
 * Time is advanced with the main looper's idleFor, so the countdown is checked without waiting in
 * real time.
 */
package ralnelix.gpsnavigation.liveearthmap

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MainMenuAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ralnelix.gpsnavigation.liveearthmap.Activities.CompasActivity
import ralnelix.gpsnavigation.liveearthmap.Activities.EarthMapActivity
import ralnelix.gpsnavigation.liveearthmap.Activities.MainActivity
import ralnelix.gpsnavigation.liveearthmap.Activities.SplashActivityNew
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashAndMenuTest {
    @After
    fun tearDown() = TestSupport.reset()

    /**
     * Pops the next activity the application was asked to start, or null if there is none.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun firstRunAsksForAcceptanceThenCountsDownToTheMenu() {
        val splash = Robolectric.buildActivity(SplashActivityNew::class.java).setup().get()
        val start = splash.findViewById<View>(R.id.btnLetsStart)
        assertEquals(View.VISIBLE, start.visibility)
        assertTrue(splash.findViewById<TextView>(R.id.tvPolicy).text.contains("Privacy Policy"))
        start.performClick()
        // Acceptance is stored at once on the click, and the button hides.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(splash).getBoolean("agreed_with_terms", false))
        assertEquals(View.GONE, start.visibility)
        // Five seconds after acceptance nothing has started yet; two more (seven in all) bring
        // MainActivity, so the countdown ends after 5 s and by 7 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(null, nextStarted())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val main = nextStarted()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The intent carries FLAG_ACTIVITY_CLEAR_TASK, so the splash is not left in the task
        // behind the menu.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun laterRunsStartTheCountdownAtOnce() {
        // With terms already accepted, the button is hidden, the progress dots show at once, and
        // the same seven seconds reach the menu.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("agreed_with_terms", true).commit()
        val splash = Robolectric.buildActivity(SplashActivityNew::class.java).setup().get()
        assertEquals(View.GONE, splash.findViewById<View>(R.id.btnLetsStart).visibility)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.dotProgressBar).visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun theMenuListsTheFeaturesAndATileOpensItsScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val adapter = main.findViewById<RecyclerView>(R.id.rvMainMenu).adapter as MainMenuAdapter
        // Only MenuItem rows are kept, so ad rows do not count toward the twelve entries.
        val names = adapter.items.filterIsInstance<MainMenuAdapter.MenuItem>().map { it.screenAction.name }
        assertEquals(12, names.size)
        assertTrue(names.containsAll(listOf("Street View", "Compass", "Live Traffic", "Voice Navigation")))
        // With the remote defaults, native-ad rows stand before entries 2 and 8.
        assertTrue(adapter.items[2] is MainMenuAdapter.AdItem)

        // onActionSelected is called directly with entries found by id, not by tapping tiles, so
        // the positions of ad rows do not matter.
        main.onActionSelected(main.actions().first { it.id == MainActivity.COMPASS })
        assertEquals(CompasActivity::class.java.name, nextStarted().component!!.className)
        main.onActionSelected(main.actions().first { it.id == MainActivity.LIVE_TRAFFIC })
        val traffic = nextStarted()
        assertEquals(EarthMapActivity::class.java.name, traffic.component!!.className)
        // Live traffic opens EarthMapActivity with the traffic extra set to 0; the default of 1
        // tells a missing extra apart.
        assertEquals(0, traffic.getIntExtra("traffic", 1))
    }

    @Test
    fun thePolicyPageShowsTheTermsOrThePrivacyPolicy() {
        // The terms extra is a String, "true" or "false", not a boolean.
        val terms = Robolectric.buildActivity(PolicyWebView::class.java,
            Intent(RuntimeEnvironment.getApplication(), PolicyWebView::class.java).putExtra("terms", "true")).setup().get()
        assertEquals("Terms and Conditions", terms.findViewById<TextView>(R.id.text).text.toString())
        assertTrue(shadowOf(terms.findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("terms-of-service.html"))
        val privacy = Robolectric.buildActivity(PolicyWebView::class.java,
            Intent(RuntimeEnvironment.getApplication(), PolicyWebView::class.java).putExtra("terms", "false")).setup().get()
        assertEquals("Privacy Policy", privacy.findViewById<TextView>(R.id.text).text.toString())
        assertFalse(shadowOf(privacy.findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("terms-of-service.html"))
        // With no extra at all the page shows the privacy policy.
        val plain = Robolectric.buildActivity(PolicyWebView::class.java).setup().get()
        assertEquals("Privacy Policy", plain.findViewById<TextView>(R.id.text).text.toString())
    }
}
