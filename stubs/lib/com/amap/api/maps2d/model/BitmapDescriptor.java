// Stand-in for BitmapDescriptor (AMap 2D map, com.amap.api.maps2d.model), not the library: only the members this app calls.
package com.amap.api.maps2d.model;

public class BitmapDescriptor {
    BitmapDescriptor() {}
}
