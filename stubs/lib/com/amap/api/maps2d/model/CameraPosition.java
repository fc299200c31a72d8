// Stand-in for CameraPosition (AMap 2D map, com.amap.api.maps2d.model), not the library: only the members this app calls.
package com.amap.api.maps2d.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
