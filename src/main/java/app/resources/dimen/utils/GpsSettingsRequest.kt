package app.resources.dimen.utils

import android.app.Activity
import android.content.Intent
import app.place.util.LocationSettingsListener
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

/**
 * Asks the system to turn location on. The answer reaches the activity's onActivityResult with the
 * request code: RESULT_OK at once when location is already on; otherwise the system's screen decides.
 */
class GpsSettingsRequest(activity: Activity, alwaysShow: Boolean, requestCode: Int) {
    init {
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
            .setAlwaysShow(alwaysShow)
            .build()
        // A failure that is not resolvable is dropped, and then no result reaches the activity.
        LocationServices.getSettingsClient(activity).checkLocationSettings(request)
            .addOnSuccessListener(LocationSettingsListener<Any> {
                // Sending through a pending result lets the already-on case reach onActivityResult
                // like a resolved one.
                activity.createPendingResult(requestCode, Intent(), 0).send(Activity.RESULT_OK)
            })
            .addOnFailureListener { error ->
                (error as? ResolvableApiException)?.startResolutionForResult(activity, requestCode)
            }
    }
}
