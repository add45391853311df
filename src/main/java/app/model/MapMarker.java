/*
 * Holds a named map position plus an int id; PlaceAdapter's PlaceRow shows the name and passes id
 * to setImageResource, so id must name an image resource.
 */
package app.model;

import com.google.android.gms.maps.model.LatLng;

import q.t.c.Intrinsics;

public final class MapMarker {
    public int id;

    public MapMarker(LatLng latLng, int id, String name) {
        super();
        if (latLng == null) {
            Intrinsics.a("latLng");
            throw null;
        }
        if (name != null) {
            this.latLng = latLng;
            this.id = id;
            this.name = name;
        } else {
            Intrinsics.a("nam");
            throw null;
        }
    }

    /**
     * This initializer runs before the constructor body, which then replaces the value with the
     * required non-null name.
     */
    public String name = "";
    public LatLng latLng;
}
