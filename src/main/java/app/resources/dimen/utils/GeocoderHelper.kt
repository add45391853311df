/*
 * Turns coordinates into a place's name, address line and country, and turns a text query into
 * suggested places, both through Android's Geocoder in the default locale. An IOException from the
 * geocoder is treated like an empty answer. In that case the reverse lookup returns an empty list
 * and the search returns null.
 */
package app.resources.dimen.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import app.resources.dimen.SuggestedPlace
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

object GeocoderHelper {
    /** The place at a point as [name, address, country]; empty when the geocoder knows none. */
    @JvmStatic
    fun getAddress(context: Context, latitude: Double, longitude: Double): ArrayList<String> {
        val result = ArrayList<String>()
        val address = try {
            // Only the first match is used.
            Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        } ?: return result
        // Name fallback goes feature name, then locality, then first address line, then empty. For
        // example, no feature name but locality "Paris" yields "Paris".
        result.add(address.featureName ?: address.locality ?: address.getAddressLine(0) ?: "")
        result.add(address.getAddressLine(0) ?: "")
        result.add(address.countryName ?: "")
        return result
    }

    /** The places that match the query, or null when there are none. */
    @JvmStatic
    fun getAddress(context: Context, query: String): ArrayList<SuggestedPlace>? {
        val found: List<Address> = try {
            // At most 10 results; a null answer counts as none.
            Geocoder(context, Locale.getDefault()).getFromLocationName(query, 10) ?: emptyList()
        } catch (e: IOException) {
            emptyList()
        }
        if (found.isEmpty()) {
            return null
        }
        return found.mapTo(ArrayList()) { address ->
            SuggestedPlace().apply {
                // Without a feature name, the query text names the suggestion.
                name = address.featureName ?: query
                this.address = address.getAddressLine(0) ?: ""
                latitude = address.latitude
                longitude = address.longitude
            }
        }
    }
}
