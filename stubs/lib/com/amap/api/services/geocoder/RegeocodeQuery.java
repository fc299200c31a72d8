// Stand-in for RegeocodeQuery (AMap search, com.amap.api.services.geocoder), not the library: only the members this app calls.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {}
}
