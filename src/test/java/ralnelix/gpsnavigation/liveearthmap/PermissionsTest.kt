/*
 * Checks how PermissionFragment and the askPermissions helper sort the system's answer to a
 * runtime permission request into granted, denied and forever-denied listeners. Each test launches
 * a request, then answer() fakes the system's reply through Robolectric's activity shadow. Whether
 * a refused permission counts as denied or forever denied follows from the
 * shouldShowRequestPermissionRationale flag set before the answer.
 */
package ralnelix.gpsnavigation.liveearthmap

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.permission.PermissionFragment
import app.permission.PermissionListener
import app.permission.PermissionManager
import app.permission.Retry
import app.permission.UiThreadLaunchTask
import app.resources.dimen.utils.askPermissions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun tearDown() = TestSupport.reset()

    /** The system's answer to the permission request that is showing: granted or not, per permission. */
    private fun answer(vararg granted: Boolean) {
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        // As the system hands the answer back to the activity.
        val answer = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                granted.map { if (it) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
        // Dispatching under this key is how the activity receives a permission result; idling
        // afterwards lets any callbacks posted to the main looper run before the test asserts.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun grantedDeniedAndForeverDeniedReachTheirListeners() {
        val heard = mutableMapOf<String, List<String>>()
        val request = PermissionManager.createRequest(activity)
        request.pendingPermissions = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO)
        request.grantedHandler = PermissionListener { heard["granted"] = it }
        request.deniedHandler = PermissionListener { heard["denied"] = it }
        request.foreverDeniedHandler = PermissionListener { heard["forever"] = it }
        // The system would still ask again for the camera, not for the microphone.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        @Suppress("UNCHECKED_CAST")
        Retry.instance.tryOnUiThread(UiThreadLaunchTask(PermissionFragment.newInstance(request), activity, request, activity) as () -> Unit, 1)
        answer(true, false, false)
        assertEquals(mapOf("granted" to listOf(Manifest.permission.ACCESS_FINE_LOCATION),
            "denied" to listOf(Manifest.permission.CAMERA), "forever" to listOf(Manifest.permission.RECORD_AUDIO)), heard)
    }

    @Test
    fun aPermissionDeniedOnceReachesOnlyTheDeniedListener() {
        val heard = mutableMapOf<String, List<String>>()
        val request = PermissionManager.createRequest(activity)
        request.pendingPermissions = mutableListOf(Manifest.permission.CAMERA)
        request.deniedHandler = PermissionListener { heard["denied"] = it }
        request.foreverDeniedHandler = PermissionListener { heard["forever"] = it }
        // With the rationale flag set, one refusal counts as an ordinary denial, so the
        // forever-denied listener must stay silent and no granted handler is needed.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        @Suppress("UNCHECKED_CAST")
        Retry.instance.tryOnUiThread(UiThreadLaunchTask(PermissionFragment.newInstance(request), activity, request, activity) as () -> Unit, 1)
        answer(false)
        assertEquals(mapOf("denied" to listOf(Manifest.permission.CAMERA)), heard)
    }

    @Test
    fun askPermissionsReportsTheGrantOrTheDenialWithItsToast() {
        var granted: String? = null
        var denials = 0
        // Two location permissions are asked; the granted callback receives a single String, and
        // after both are granted the test expects it to be the fine-location one.
        askPermissions(activity, { granted = it }, { denials++ }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        answer(true, true)
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, granted)

        askPermissions(activity, { granted = "again" }, { denials++ }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // After both permissions are refused the test expects two denial callbacks in total and
        // the denied toast as the latest one.
        answer(false, false)
        assertEquals(2, denials)
        assertEquals(activity.getString(R.string.permisson_denied), ShadowToast.getTextOfLatestToast())
    }
}
