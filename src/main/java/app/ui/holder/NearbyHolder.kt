/*
 * Holds the name text and image views of a nearby-place row, looked up once at creation, along
 * with a click callback that takes an Int.
 */
package app.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ralnelix.gpsnavigation.liveearthmap.R

class NearbyHolder(view: View, @JvmField val onNearbyClick: (Int) -> Unit) : RecyclerView.ViewHolder(view) {
    @JvmField val nameText = view.findViewById<View>(R.id.name) as TextView
    @JvmField val imageView = view.findViewById<View>(R.id.image) as ImageView
}
