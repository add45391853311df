package ralnelix.gpsnavigation.liveearthmap.Activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.place.util.ThrottledToast

/** Opens Google Maps' Street View at the point; without Maps, says so and opens its store page. */
fun openStreetViewInGoogleMaps(context: Context, latitude: Double, longitude: Double) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("google.streetview:cbll=$latitude,$longitude"))
        intent.setPackage("com.google.android.apps.maps")
        context.startActivity(intent)
    } catch (e: Exception) {
        ThrottledToast.show(context, "Not any Google Map Application found")
        context.startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps")))
    }
}
