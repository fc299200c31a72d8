// Stand-in for BitmapDescriptorFactory (AMap 2D map, com.amap.api.maps2d.model), not the library: only the members this app calls.
package com.amap.api.maps2d.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) { return new BitmapDescriptor(); }
}
