// Stand-in for LatLng (AMap 2D map, com.amap.api.maps2d.model), not the library: only the members this app calls.
package com.amap.api.maps2d.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
