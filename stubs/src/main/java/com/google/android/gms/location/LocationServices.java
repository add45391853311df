/*
 * Stand-in for Google Play services location (a device service that no machine here has). A plain
 * stand-in that hands on to android.location.LocationManager, and answers the location-settings
 * check from the LocationManager's provider state.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
