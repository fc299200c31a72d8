// Stand-in for ZXingLite 1.x (com.king.zxing), not the library: only the members this app calls.
package com.king.zxing.camera.open;

import android.hardware.Camera;

// No camera is opened here, so there is no Camera object.
public class OpenCamera {
    public Camera getCamera() {
        return null;
    }
}
