// Stand-in for RegeocodeResult (AMap search, com.amap.api.services.geocoder), not the library: only the members this app calls.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeAddress address) { this.address = address; }

    public RegeocodeAddress getRegeocodeAddress() { return address; }
}
