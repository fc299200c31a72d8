// Stand-in for AMapLocationClientOption (AMap location, com.amap.api.location), not the library: only the members this app calls.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { return this; }

    public AMapLocationClientOption setInterval(long interval) { return this; }
}
