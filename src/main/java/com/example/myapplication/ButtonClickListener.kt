/*
 * One listener class serves several buttons, each built with its own index. onClick dispatches on
 * that index to the picker's map, its result or its location request. Any index outside 0 to 4
 * does nothing.
 */
package com.example.myapplication

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import ralnelix.gpsnavigation.liveearthmap.R

/**
 * The picker's buttons: 0 switches normal and satellite maps, 1 and 2 zoom in and out, 3 returns
 * the picked place (lat, lng, placeName, address) to the caller, 4 goes to the user's location.
 */
class ButtonClickListener(private val index: Int, private val picker: LocationPickerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            // While googleMap is null, buttons 0 to 2 do nothing.
            0 -> picker.googleMap?.let { map ->
                map.mapType = if (map.mapType == GoogleMap.MAP_TYPE_NORMAL) GoogleMap.MAP_TYPE_SATELLITE else GoogleMap.MAP_TYPE_NORMAL
            }
            1 -> picker.googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
            2 -> picker.googleMap?.animateCamera(CameraUpdateFactory.zoomOut())
            // With no target location, no result is set and the picker stays open.
            3 -> picker.targetLocation?.let { target ->
                picker.setResult(Activity.RESULT_OK, Intent()
                    .putExtra("lat", target.latitude)
                    .putExtra("lng", target.longitude)
                    .putExtra("placeName", picker.findView(R.id.tv_place_name)?.let { (it as android.widget.TextView).text.toString() })
                    .putExtra("address", picker.findView(R.id.tv_place_adress)?.let { (it as android.widget.TextView).text.toString() }))
                // setResult must precede finish so the caller receives RESULT_OK with these
                // extras.
                picker.finish()
            }
            4 -> picker.requestLocation()
        }
    }
}
