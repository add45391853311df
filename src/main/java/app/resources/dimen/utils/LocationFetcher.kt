/*
 * Starts high-accuracy fused location updates the moment it is constructed and forwards each
 * LocationResult to the listener. stop() removes this callback so updates cease. The caller must
 * already hold location permission, because the lint check for it is suppressed.
 */
package app.resources.dimen.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import app.resources.dimen.LocationResultListener
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

/**
 * Location updates from the fused location provider to the listener, on the main thread; with
 * singleUpdate only the first one.
 */
@SuppressLint("MissingPermission")
class LocationFetcher(context: Context, singleUpdate: Boolean, private val listener: LocationResultListener) : LocationCallback() {
    private val client = LocationServices.getFusedLocationProviderClient(context)

    init {
        // Updates about every 5 s, but accepted as often as every 1 s.
        val request = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(5000L)
            .setFastestInterval(1000L)
        if (singleUpdate) {
            // After one delivery the provider ends this request.
            request.setNumUpdates(1)
        }
        // The main looper makes every onLocationResult run on the main thread.
        client.requestLocationUpdates(request, this, Looper.getMainLooper())
    }

    override fun onLocationResult(result: LocationResult) {
        listener.onLocationResult(result)
    }

    fun stop() {
        client.removeLocationUpdates(this)
    }
}
