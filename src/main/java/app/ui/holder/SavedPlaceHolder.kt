/*
 * Caches every view of a saved-place row: a map image, delete and share icons, and text views for
 * id, date, source, destination and country. Each view is found by id once at construction and
 * exposed through @JvmField. The holder also keeps a delete callback that takes a UserLocation.
 */
package app.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.track.data.UserLocation

import ralnelix.gpsnavigation.liveearthmap.R

class SavedPlaceHolder(view: View, private val onDeleteListener: (UserLocation) -> Unit) : RecyclerView.ViewHolder(view) {
    @JvmField
    val mapImage: ImageView = view.findViewById<View>(R.id.map) as ImageView
    @JvmField
    val deleteImage: ImageView = view.findViewById<View>(R.id.delete) as ImageView
    @JvmField
    val shareImage: ImageView = view.findViewById<View>(R.id.share) as ImageView
    @JvmField
    val idText: TextView = view.findViewById<View>(R.id.id) as TextView
    @JvmField
    val dateText: TextView = view.findViewById<View>(R.id.date) as TextView
    @JvmField
    val sourceText: TextView = view.findViewById<View>(R.id.source) as TextView
    @JvmField
    val destinationText: TextView = view.findViewById<View>(R.id.destination) as TextView
    @JvmField
    val countryText: TextView = view.findViewById<View>(R.id.country) as TextView
}
