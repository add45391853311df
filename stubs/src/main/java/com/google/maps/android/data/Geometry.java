/*
 * Stand-in for the KML layer of android-maps-utils (which needs the real Google Maps). It reads the
 * KML file for real (Document and Folder containers, Placemarks with a LineString) and adds its
 * lines to the stand-in map.
 */
package com.google.maps.android.data;

public interface Geometry<T> {
    String getGeometryType();

    T getGeometryObject();
}
