// Stand-in for PoiItem (AMap search, com.amap.api.services.core), not the library: only the members this app calls.
package com.amap.api.services.core;

public class PoiItem {
    private final String title, snippet, adName, cityName, provinceName;
    private final LatLonPoint point;

    public PoiItem(String title, String snippet, LatLonPoint point, String adName, String cityName, String provinceName) {
        this.title = title;
        this.snippet = snippet;
        this.point = point;
        this.adName = adName;
        this.cityName = cityName;
        this.provinceName = provinceName;
    }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public LatLonPoint getLatLonPoint() { return point; }

    public String getAdName() { return adName; }

    public String getCityName() { return cityName; }

    public String getProvinceName() { return provinceName; }
}
