/*
 * Single-method callback through which a LocationResult is handed to whoever implements it.
 */
package app.resources.dimen;

import com.google.android.gms.location.LocationResult;

public interface LocationResultListener {
    void onLocationResult(LocationResult locationResult);
}
