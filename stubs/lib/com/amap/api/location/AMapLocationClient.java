// Stand-in for AMapLocationClient (AMap location, com.amap.api.location), not the library: only the members this app calls.
// It has no positioning: a fix arrives only when a test has set one with setTestLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static AMapLocation sTestLocation;
    private AMapLocationListener mListener;

    public AMapLocationClient(Context context) {}

    /** Test-only: the fix that startLocation delivers (null: none). */
    public static void setTestLocation(AMapLocation location) { sTestLocation = location; }

    public void setLocationListener(AMapLocationListener listener) { mListener = listener; }

    public void setLocationOption(AMapLocationClientOption option) {}

    public void startLocation() {
        final AMapLocation fix = sTestLocation;
        if (fix == null || mListener == null) return;
        final AMapLocationListener listener = mListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { listener.onLocationChanged(fix); }
        });
    }

    // No positioning runs, so there is nothing to stop; a fix already posted still arrives.
    public void stopLocation() {}

    public void onDestroy() { mListener = null; }
}
