/*
 * Turns a successful location-settings check from Play services into a parameterless
 * callback.call(); the LocationSettingsResponse is ignored and failures are not handled here.
 */
package app.place.util;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationSettingsListener<TResult> implements OnSuccessListener<LocationSettingsResponse> {
    public final Callback callback;

    public final void onSuccess(LocationSettingsResponse locationSettingsResponse) {
        this.callback.call();
    }

    public LocationSettingsListener(Callback callback) {
        this.callback = callback;
    }
}
