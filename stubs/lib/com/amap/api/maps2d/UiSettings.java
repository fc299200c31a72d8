// Stand-in for UiSettings (AMap 2D map, com.amap.api.maps2d), not the library: only the members this app calls.
package com.amap.api.maps2d;

public class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {}

    public void setMyLocationButtonEnabled(boolean enabled) {}
}
