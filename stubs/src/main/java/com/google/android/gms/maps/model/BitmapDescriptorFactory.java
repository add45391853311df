/*
 * Stand-in for Google Maps (play-services-maps renders through Google Play services, which no
 * machine here has). A plain stand-in: the map keeps its camera, map type, style, markers, polylines
 * and listeners, and its view draws a plain placeholder.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
