// Stand-in for PoiSearch (AMap search, com.amap.api.services.poisearch), not the library: only the members this app calls.
// It has no map data: every search answers, on the main thread, success (1000) with no POIs.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    private final Query mQuery;
    private OnPoiSearchListener mListener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        public Query(String keyword, String type, String city) {}

        public void setPageSize(int size) {}
    }

    public static class SearchBound {
        public SearchBound(LatLonPoint center, int radiusInMeters) {}
    }

    public PoiSearch(Context context, Query query) { mQuery = query; }

    public void setBound(SearchBound bound) {}

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { mListener = listener; }

    /** The answer is posted, so a listener set right after this call still gets it. */
    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) mListener.onPoiSearched(new PoiResult(mQuery, new ArrayList<PoiItem>()), 1000);
            }
        });
    }
}
