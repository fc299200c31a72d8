// Stand-in for ZXingLite 1.x (com.king.zxing), not the library: only the members this app calls.
package com.king.zxing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.Result;
import com.king.zxing.camera.CameraManager;

// Shows the subclass's layout. There is no camera preview here, so nothing is scanned and handleDecode is
// only called by whoever holds a decoded Result.
public abstract class CaptureActivity extends Activity {
    private final BeepManager beepManager = new BeepManager();
    private final CameraManager cameraManager = new CameraManager();

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    public void handleDecode(Result result, Bitmap barcode, float scaleFactor) {
    }

    public BeepManager getBeepManager() {
        return beepManager;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }
}
