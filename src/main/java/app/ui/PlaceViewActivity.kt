/*
 * Reads a route from the launching intent, titles the action bar with its name and source, and
 * requests the map asynchronously. When onMapReady fires, each end that has both coordinates
 * becomes a marker and joins the polyline and the camera bounds. launch() is the entry point,
 * taking a bundle keyed by PlaceViewExtras.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.track.data.UserLocation
import app.util.PlaceViewExtras
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import ralnelix.gpsnavigation.liveearthmap.R

/** Shows a saved route on the map: its two ends, the line between them, the camera fitted to both. */
class PlaceViewActivity : AppCompatActivity(), OnMapReadyCallback {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_place_view)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = intent.getStringExtra(PlaceViewExtras.LOCATION_NAME)
        supportActionBar?.subtitle = intent.getStringExtra(PlaceViewExtras.SOURCE)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        // A missing route extra leaves the map empty.
        val route = intent.getSerializableExtra(PlaceViewExtras.USER_LOCATION) as UserLocation? ?: return
        // An end lacking either coordinate is dropped. For example, a route with a null
        // destination latitude yields one marker, a one-point polyline and bounds around that
        // point alone.
        val ends = listOfNotNull(
            point(route.sourceLatitude, route.sourceLongitude)?.let { it to route.source },
            point(route.destinationLatitude, route.destinationLongitude)?.let { it to route.destination }
        )
        // LatLngBounds.Builder.build() throws when no point was included, so an empty list must
        // stop here.
        if (ends.isEmpty()) return
        val bounds = LatLngBounds.Builder()
        ends.forEach { (point, name) ->
            map.addMarker(MarkerOptions().position(point).title(name))
            bounds.include(point)
        }
        map.addPolyline(PolylineOptions().addAll(ends.map { it.first }))
        // The overload taking width and height uses the screen size in pixels with 100 px padding,
        // and can run before the map view is laid out.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(),
            resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels, 100))
    }

    private fun point(latitude: Double?, longitude: Double?) =
        if (latitude != null && longitude != null) LatLng(latitude, longitude) else null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item returns true, so all menu events are consumed; only Up closes the screen.
        if (item.itemId == android.R.id.home) finish()
        return true
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, params: Bundle) {
            // The caller's bundle keys must be those of PlaceViewExtras.
            context.startActivity(Intent(context, PlaceViewActivity::class.java).putExtras(params))
        }
    }
}
