/*
 * Stand-in for Google Maps (play-services-maps renders through Google Play services, which no
 * machine here has). A plain stand-in: the map keeps its camera, map type, style, markers, polylines
 * and listeners, and its view draws a plain placeholder.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * The map's view: a plain placeholder whose colour tells the map type (and a dark style) apart, with
 * the camera's target written on it. A tap is handed on to the map as a tap on the camera's target.
 */
public final class MapView extends View {
    final GoogleMap map = new GoogleMap(this::invalidate, getContext());
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
        text.setColor(Color.BLACK);
        text.setTextSize(32f);
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int background;
        switch (map.getMapType()) {
            case GoogleMap.MAP_TYPE_SATELLITE:
            case GoogleMap.MAP_TYPE_HYBRID:
                background = 0xff3d6b45;
                break;
            default:
                background = map.getMapStyle() != null && map.getMapStyle().json.contains("#242f3e") ? 0xff242f3e : 0xffe8e4d8;
        }
        canvas.drawColor(background);
        text.setColor(Color.luminance(background) < 0.4f ? Color.WHITE : Color.BLACK);
        CameraPosition camera = map.getCameraPosition();
        canvas.drawText(String.format(java.util.Locale.US, "Map %.5f, %.5f", camera.target.latitude, camera.target.longitude),
                24f, getHeight() / 2f, text);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap reports the camera target, not the touched point as in Google Maps, and drags do
        // not pan.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            LatLng target = map.getCameraPosition().target;
            map.click(target);
            performClick();
        }
        return true;
    }
}
