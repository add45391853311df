/*
 * Pairs a LocationPickerActivity with a CameraPosition in two final fields, so both travel
 * together as one value.
 */
package app.resources.dimen;

import com.example.myapplication.LocationPickerActivity;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * The picker and the camera position that LocationUpdateHandler applies.
 */
public final class MapCallback {
    public final LocationPickerActivity picker;
    public final CameraPosition position;

    public MapCallback(LocationPickerActivity picker, CameraPosition position) {
        this.picker = picker;
        this.position = position;
    }
}
