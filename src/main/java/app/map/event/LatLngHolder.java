/*
 * Accepts a LatLng but stores nothing, so every instance carries no data.
 */
package app.map.event;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngHolder {
    public LatLngHolder(LatLng latlng) {
        super();
    }
}
