// Stand-in for PoiResult (AMap search, com.amap.api.services.poisearch), not the library: only the members this app calls.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    private final PoiSearch.Query query;
    private final List<PoiItem> pois;

    public PoiResult(PoiSearch.Query query, List<PoiItem> pois) {
        this.query = query;
        this.pois = pois;
    }

    public PoiSearch.Query getQuery() { return query; }

    public List<PoiItem> getPois() { return pois; }

    public List<SuggestionCity> getSearchSuggestionCitys() { return new ArrayList<>(); }
}
