/*
 * Stand-in for Google Play services location (a device service that no machine here has). A plain
 * stand-in that hands on to android.location.LocationManager, and answers the location-settings
 * check from the LocationManager's provider state.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
