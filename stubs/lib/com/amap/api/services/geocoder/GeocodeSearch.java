// Stand-in for GeocodeSearch (AMap search, com.amap.api.services.geocoder), not the library: only the members this app calls.
// It has no map data: a reverse-geocode request gets no answer (the app's listener reads the first POI
// and cuts the address, so an empty answer would throw in the app).
package com.amap.api.services.geocoder;

import android.content.Context;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {}

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {}

    public void getFromLocationAsyn(RegeocodeQuery query) {}
}
