// Stand-in for CameraUpdateFactory (AMap 2D map, com.amap.api.maps2d), not the library: only the members this app calls.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) { return new CameraUpdate(latLng, zoom); }

    public static CameraUpdate changeLatLng(LatLng latLng) { return new CameraUpdate(latLng, null); }
}
