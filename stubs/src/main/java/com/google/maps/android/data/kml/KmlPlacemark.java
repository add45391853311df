/*
 * Stand-in for the KML layer of android-maps-utils (which needs the real Google Maps). It reads the
 * KML file for real (Document and Folder containers, Placemarks with a LineString) and adds its
 * lines to the stand-in map.
 */
package com.google.maps.android.data.kml;

import com.google.maps.android.data.Geometry;

public final class KmlPlacemark {
    private final String name;
    private final Geometry<?> geometry;

    KmlPlacemark(String name, Geometry<?> geometry) {
        this.name = name;
        this.geometry = geometry;
    }

    public Geometry<?> getGeometry() {
        return geometry;
    }

    public String getProperty(String property) {
        return "name".equals(property) ? name : null;
    }
}
