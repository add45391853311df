/*
 * Stand-in for the KML layer of android-maps-utils (which needs the real Google Maps). It reads the
 * KML file for real (Document and Folder containers, Placemarks with a LineString) and adds its
 * lines to the stand-in map.
 */
package com.google.maps.android.data.kml;

import android.content.Context;
import android.util.Xml;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Reads KML with a pull parser into nested containers of placemarks, where each placemark gets a
 * line geometry only from its coordinates text, or null when it has none. Unlike
 * android-maps-utils, whose KmlLayer also builds Point and Polygon geometries and reads styles,
 * this stub reads only the Document, Folder, Placemark, name and coordinates tags.
 */
public final class KmlLayer {
    private final GoogleMap map;
    private final List<KmlContainer> containers = new ArrayList<>();

    public KmlLayer(GoogleMap map, InputStream stream, Context context) throws XmlPullParserException, IOException {
        this.map = map;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(stream, null);
            parse(parser);
        } finally {
            stream.close();
        }
    }

    private void parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        Deque<KmlContainer> open = new ArrayDeque<>();
        String placemarkName = null;
        List<LatLng> line = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String tag = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                if ("Document".equals(tag) || "Folder".equals(tag)) {
                    KmlContainer container = new KmlContainer();
                    (open.isEmpty() ? containers : open.peek().containers).add(container);
                    open.push(container);
                } else if ("Placemark".equals(tag)) {
                    placemarkName = null;
                    line = null;
                } else if ("name".equals(tag) && line == null) {
                    placemarkName = parser.nextText();
                } else if ("coordinates".equals(tag)) {
                    line = coordinates(parser.nextText());
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("Document".equals(tag) || "Folder".equals(tag)) {
                    open.pop();
                } else if ("Placemark".equals(tag)) {
                    if (open.isEmpty()) {
                        KmlContainer container = new KmlContainer();
                        containers.add(container);
                        open.push(container);
                    }
                    open.peek().placemarks.add(new KmlPlacemark(placemarkName, line == null ? null : new KmlLineString(line)));
                }
            }
        }
    }

    /** "lng,lat[,alt] lng,lat[,alt] ..." */
    private static List<LatLng> coordinates(String text) {
        List<LatLng> points = new ArrayList<>();
        for (String tuple : text.trim().split("\\s+")) {
            if (!tuple.isEmpty()) {
                String[] parts = tuple.split(",");
                points.add(new LatLng(Double.parseDouble(parts[1]), Double.parseDouble(parts[0])));
            }
        }
        return points;
    }

    public Iterable<KmlContainer> getContainers() {
        return containers;
    }

    /** Adds every line of the file to the map. */
    public void addLayerToMap() {
        addLines(containers);
    }

    private void addLines(List<KmlContainer> level) {
        for (KmlContainer container : level) {
            for (KmlPlacemark placemark : container.placemarks) {
                if (placemark.getGeometry() instanceof KmlLineString) {
                    // Each line is drawn with the default PolylineOptions width and color, unlike
                    // the library, which applies the placemark's KML line style.
                    map.addPolyline(new PolylineOptions().addAll(((KmlLineString) placemark.getGeometry()).getGeometryObject()));
                }
            }
            addLines(container.containers);
        }
    }
}
