// Stand-in for Tip (AMap search, com.amap.api.services.help), not the library: only the members this app calls.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private final String name, district;
    private final LatLonPoint point;

    public Tip(String name, String district, LatLonPoint point) {
        this.name = name;
        this.district = district;
        this.point = point;
    }

    public String getName() { return name; }

    public String getDistrict() { return district; }

    public LatLonPoint getPoint() { return point; }
}
