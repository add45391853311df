/*
 * Caches the main image and place-names text views of a place card, found once at construction and
 * exposed as plain Java fields.
 */
package app.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ralnelix.gpsnavigation.liveearthmap.R

class PlaceCardHolder(view: View): RecyclerView.ViewHolder(view){
    @JvmField
    val mainImage: ImageView = view.findViewById<View>(R.id.mainimage) as ImageView
    @JvmField
    val placeNamesText = view.findViewById<View>(R.id.placeNames) as TextView
}
