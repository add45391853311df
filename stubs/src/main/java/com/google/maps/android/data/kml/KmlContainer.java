/*
 * Stand-in for the KML layer of android-maps-utils (which needs the real Google Maps). It reads the
 * KML file for real (Document and Folder containers, Placemarks with a LineString) and adds its
 * lines to the stand-in map.
 */
package com.google.maps.android.data.kml;

import java.util.ArrayList;
import java.util.List;

public final class KmlContainer {
    final List<KmlContainer> containers = new ArrayList<>();
    final List<KmlPlacemark> placemarks = new ArrayList<>();

    public Iterable<KmlContainer> getContainers() {
        return containers;
    }

    public Iterable<KmlPlacemark> getPlacemarks() {
        return placemarks;
    }

    public boolean hasContainers() {
        return !containers.isEmpty();
    }

    public boolean hasPlacemarks() {
        return !placemarks.isEmpty();
    }
}
