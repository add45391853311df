/*
 * Stand-in for Google Maps (play-services-maps renders through Google Play services, which no
 * machine here has). A plain stand-in: the map keeps its camera, map type, style, markers, polylines
 * and listeners, and its view draws a plain placeholder.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private MapView mapView;
    private final List<OnMapReadyCallback> pending = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext());
        new Handler(Looper.getMainLooper()).post(this::deliver);
        return mapView;
    }

    /** The map is handed over on the main thread once the fragment's view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (mapView != null) {
            new Handler(Looper.getMainLooper()).post(this::deliver);
        }
    }

    private void deliver() {
        if (mapView == null) {
            return;
        }
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(mapView.map);
        }
    }
}
