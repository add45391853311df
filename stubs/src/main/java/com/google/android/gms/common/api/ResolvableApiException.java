/*
 * Stand-in for Google Play services location (a device service that no machine here has). A plain
 * stand-in that hands on to android.location.LocationManager, and answers the location-settings
 * check from the LocationManager's provider state.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;

/** A failure that the user can resolve on a screen of the system (basement's class is left out of libs). */
public final class ResolvableApiException extends Exception {
    private final Intent resolution;

    public ResolvableApiException(Intent resolution) {
        super("RESOLUTION_REQUIRED");
        this.resolution = resolution;
    }

    public void startResolutionForResult(Activity activity, int requestCode) {
        // Plain intent here, not Play services' PendingIntent.
        activity.startActivityForResult(resolution, requestCode);
    }
}
