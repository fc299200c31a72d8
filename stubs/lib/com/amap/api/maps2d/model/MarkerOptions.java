// Stand-in for MarkerOptions (AMap 2D map, com.amap.api.maps2d.model), not the library: only the members this app calls.
package com.amap.api.maps2d.model;

public class MarkerOptions {
    private LatLng mPosition;
    private String mTitle;

    public MarkerOptions position(LatLng position) { mPosition = position; return this; }

    public LatLng getPosition() { return mPosition; }

    public MarkerOptions title(String title) { mTitle = title; return this; }

    public String getTitle() { return mTitle; }

    public MarkerOptions snippet(String snippet) { return this; }

    public MarkerOptions draggable(boolean draggable) { return this; }

    public MarkerOptions icon(BitmapDescriptor icon) { return this; }

    public MarkerOptions period(int period) { return this; }
}
