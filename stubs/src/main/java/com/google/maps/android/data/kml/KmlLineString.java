/*
 * Stand-in for the KML layer of android-maps-utils (which needs the real Google Maps). It reads the
 * KML file for real (Document and Folder containers, Placemarks with a LineString) and adds its
 * lines to the stand-in map.
 */
package com.google.maps.android.data.kml;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.data.Geometry;

import java.util.List;

public final class KmlLineString implements Geometry<List<LatLng>> {
    private final List<LatLng> points;

    public KmlLineString(List<LatLng> points) {
        this.points = points;
    }

    @Override
    public String getGeometryType() {
        return "LineString";
    }

    @Override
    public List<LatLng> getGeometryObject() {
        return points;
    }
}
