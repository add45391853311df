package app.util

import android.content.Context
import android.content.Intent
import app.track.data.UserLocation

/** Shares a saved route as text: its two ends and a Google Maps link of the directions. */
fun share(route: UserLocation, context: Context) {
    // Coordinates enter the link as their Kotlin string form, for example origin=51.5,-0.12.
    val text = "${route.source} to ${route.destination}\n" +
        "https://www.google.com/maps/dir/?api=1&origin=${route.sourceLatitude},${route.sourceLongitude}" +
        "&destination=${route.destinationLatitude},${route.destinationLongitude}"
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)
    // NEW_TASK lets a context that is not an activity start the chooser.
    context.startActivity(Intent.createChooser(intent, "Share").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
