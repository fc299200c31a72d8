// Stand-in for GeocodeResult (AMap search, com.amap.api.services.geocoder), not the library: only the members this app calls.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
