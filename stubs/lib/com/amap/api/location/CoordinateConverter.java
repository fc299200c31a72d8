// Stand-in for CoordinateConverter (AMap location, com.amap.api.location), not the library: only the members this app calls.
package com.amap.api.location;

public class CoordinateConverter {
    /** Great-circle distance in metres. */
    public static float calculateLineDistance(DPoint a, DPoint b) {
        double r = 6371000d;
        double la1 = Math.toRadians(a.getLatitude()), la2 = Math.toRadians(b.getLatitude());
        double dLa = la2 - la1, dLo = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return (float) (2 * r * Math.asin(Math.min(1d, Math.sqrt(h))));
    }
}
