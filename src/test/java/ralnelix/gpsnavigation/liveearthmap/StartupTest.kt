/*
 * Robolectric tests of the app's startup and its data layer. Each test builds its objects from the
 * Koin context that ApplicationClass starts. Results that come back through callbacks are awaited
 * with TestSupport.idleUntil, which runs the main looper until a flag or list is set. tearDown
 * stops Koin and clears Picasso's singleton so the next test can start them again.
 */
package ralnelix.gpsnavigation.liveearthmap

import android.os.Looper
import app.repository.AppRepository
import app.track.data.Track
import app.track.data.UserLocation
import app.viewmodel.CompassViewModel
import app.viewmodel.SplashViewModel
import k.e.c.v.q.f_2
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartupTest {
    /**
     * A getter rather than a stored value, so each access looks up the Koin context of the current
     * test's application.
     */
    private val koin get() = KoinContextHandler.get()

    @After
    fun tearDown() = TestSupport.reset()

    @Test
    fun startUpGivesTheRepositoryAndViewModels() {
        // Robolectric creates the application before the test body runs, so its startup has
        // already happened here.
        assertTrue(RuntimeEnvironment.getApplication() is ApplicationClass)
        val repository = koin.get<AppRepository>(AppRepository::class, null, null)
        // Two lookups give one instance, so the repository is shared; the view model must hold
        // that same object.
        assertSame(repository, koin.get<AppRepository>(AppRepository::class, null, null))
        assertSame(repository, koin.get<SplashViewModel>(SplashViewModel::class, null, null).dataRepository)
    }

    @Test
    fun tracksAndSavedRoutesGoIntoTheDatabaseAndComeBack() {
        val repository = koin.get<AppRepository>(AppRepository::class, null, null)
        var inserted = false
        repository.insertTrack(Track("walk.kml", "Walk", "00:10", "1.5", "9.0", "12/12/2026", "10:00")) { inserted = true }
        // The callback only sets a flag, and the result is posted back later, so the test must
        // pump the main looper.
        TestSupport.idleUntil { inserted }
        var tracks: List<Track>? = null
        repository.loadTracks { tracks = it }
        TestSupport.idleUntil { tracks != null }
        assertEquals(listOf("walk.kml"), tracks!!.map { it.name })

        val route = UserLocation().apply { source = "A"; destination = "B"; sourceLatitude = 1.0; destinationLongitude = 2.0 }
        var saved = false
        repository.saveLocation(route) { saved = true }
        TestSupport.idleUntil { saved }
        var routes: List<UserLocation>? = null
        repository.loadLocations { routes = it }
        TestSupport.idleUntil { routes != null }
        assertEquals("B", routes!!.single().destination)
        // sourceLatitude is nullable, hence the !!; a delta of 0.0 means the stored 1.0 must come
        // back exactly.
        assertEquals(1.0, routes!!.single().sourceLatitude!!, 0.0)

        var deleted = false
        repository.deleteLocationById(routes!!.single().id.toString()) { deleted = true }
        TestSupport.idleUntil { deleted }
        // Cleared so that the wait below ends on the fresh load after the delete, not on the list
        // read earlier.
        routes = null
        repository.loadLocations { routes = it }
        TestSupport.idleUntil { routes != null }
        assertTrue(routes!!.isEmpty())
    }

    @Test
    fun remoteConfigSetsTheFlagsAndMissingValuesKeepTheDefaults() {
        val remoteConfig = koin.get<k.e.c.v.g>(k.e.c.v.g::class, null, null)
        // What the server answers to the fetch: one flag of the live_street_view JSON.
        val fetched = f_2.a().apply { a = JSONObject().put("live_street_view", "{\"compass_bottom_banner\":false}") }.a()
        remoteConfig.d.a(fetched)
        val repository = koin.get<AppRepository>(AppRepository::class, null, null)
        // The flag stays null until the fetched value has been applied, so the view model is read
        // only after this.
        TestSupport.idleUntil { repository.compassBottomBannerAd.value != null }
        val viewModel = koin.get<CompassViewModel>(CompassViewModel::class, null, null)
        assertFalse(viewModel.compassBottomBannerAd.value!!)
        // The JSON names only compass_bottom_banner, so these two flags are expected to keep their
        // defaults: true and false.
        assertTrue(viewModel.compassBottomNativeAd.value!!)
        assertFalse(repository.splashAdmobNativeAd.value!!)
        // Drains whatever is still posted to the main looper before tearDown stops Koin.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
