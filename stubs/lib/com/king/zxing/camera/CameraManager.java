// Stand-in for ZXingLite 1.x (com.king.zxing), not the library: only the members this app calls.
package com.king.zxing.camera;

import com.king.zxing.camera.open.OpenCamera;

public class CameraManager {
    private final OpenCamera openCamera = new OpenCamera();

    public OpenCamera getOpenCamera() {
        return openCamera;
    }
}
