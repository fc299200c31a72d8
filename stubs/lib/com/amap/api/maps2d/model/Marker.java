// Stand-in for Marker (AMap 2D map, com.amap.api.maps2d.model), not the library: only the members this app calls.
// It is a marker that AMap holds; remove() takes it off that map.
package com.amap.api.maps2d.model;

import java.util.List;

public class Marker {
    private final List<MarkerOptions> mMarkers;
    private final MarkerOptions mOptions;

    public Marker(List<MarkerOptions> markers, MarkerOptions options) {
        mMarkers = markers;
        mOptions = options;
    }

    public void remove() { mMarkers.remove(mOptions); }
}
