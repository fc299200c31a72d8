// Stand-in for AMap (AMap 2D map, com.amap.api.maps2d), not the library: only the members this app calls.
// It keeps the camera and the markers; with no map drawn, no camera change or map tap is ever reported.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final UiSettings mUiSettings = new UiSettings();
    private final List<MarkerOptions> mMarkers = new ArrayList<>();
    private CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), 10);

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public UiSettings getUiSettings() { return mUiSettings; }

    public Marker addMarker(MarkerOptions options) {
        mMarkers.add(options);
        return new Marker(mMarkers, options);
    }

    public List<MarkerOptions> getMarkers() { return mMarkers; }

    public void clear() { mMarkers.clear(); }

    public void moveCamera(CameraUpdate update) {
        mCamera = new CameraPosition(update.target, update.zoom == null ? mCamera.zoom : update.zoom);
    }

    public CameraPosition getCameraPosition() { return mCamera; }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {}

    public void setOnMapClickListener(OnMapClickListener listener) {}
}
