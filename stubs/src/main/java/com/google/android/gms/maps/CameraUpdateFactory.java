/*
 * Stand-in for Google Maps (play-services-maps renders through Google Play services, which no
 * machine here has). A plain stand-in: the map keeps its camera, map type, style, markers, polylines
 * and listeners, and its view draws a plain placeholder.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1f);
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate(current -> CameraPosition.builder(current).zoom(GoogleMap.clampZoom(current.zoom + amount)).build());
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(current -> CameraPosition.builder(current).zoom(GoogleMap.clampZoom(zoom)).build());
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(current -> position);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(current -> CameraPosition.builder(current).target(target).build());
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(current -> CameraPosition.builder(current).target(target).zoom(GoogleMap.clampZoom(zoom)).build());
    }

    /** The centre of the bounds, at the largest zoom whose 256-pixel tiles still show them whole. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        // A bounds that crosses the antimeridian gives a negative span, floored to 1e-9, so zoom
        // clamps to 21; Google Maps fits the wrapped bounds instead.
        return new CameraUpdate(current -> {
            double lngSpan = Math.max(bounds.northeast.longitude - bounds.southwest.longitude, 1e-9);
            double latSpan = Math.max(mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude), 1e-9);
            double zoomX = Math.log(Math.max(width - 2 * padding, 1) * 360.0 / (256.0 * lngSpan)) / Math.log(2);
            double zoomY = Math.log(Math.max(height - 2 * padding, 1) * 2 * Math.PI / (256.0 * latSpan)) / Math.log(2);
            return CameraPosition.builder(current).target(bounds.getCenter())
                    .zoom(GoogleMap.clampZoom((float) Math.min(zoomX, zoomY))).build();
        });
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 * Math.log((1 + sin) / (1 - sin));
    }
}
