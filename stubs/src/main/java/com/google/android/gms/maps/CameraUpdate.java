/*
 * Stand-in for Google Maps (play-services-maps renders through Google Play services, which no
 * machine here has). A plain stand-in: the map keeps its camera, map type, style, markers, polylines
 * and listeners, and its view draws a plain placeholder.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A change of the camera: from the current position to the next one. */
public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
