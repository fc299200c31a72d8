// Stand-in for RegeocodeAddress (AMap search, com.amap.api.services.geocoder), not the library: only the members this app calls.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final String formatAddress;
    private final List<PoiItem> pois;

    public RegeocodeAddress(String formatAddress, List<PoiItem> pois) {
        this.formatAddress = formatAddress;
        this.pois = pois;
    }

    public String getFormatAddress() { return formatAddress; }

    public List<PoiItem> getPois() { return pois; }
}
