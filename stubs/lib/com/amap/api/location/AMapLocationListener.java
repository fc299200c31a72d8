// Stand-in for AMapLocationListener (AMap location, com.amap.api.location), not the library: only the members this app calls.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
