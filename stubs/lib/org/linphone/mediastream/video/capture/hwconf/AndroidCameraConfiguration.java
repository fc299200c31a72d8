// Stand-in for AndroidCameraConfiguration (Linphone, org.linphone.mediastream), not the library: only the members this app calls.
package org.linphone.mediastream.video.capture.hwconf;

import android.hardware.Camera;

public class AndroidCameraConfiguration {
    public static AndroidCamera[] retrieveCameras() {
        AndroidCamera[] cameras = new AndroidCamera[Camera.getNumberOfCameras()];
        for (int i = 0; i < cameras.length; i++) cameras[i] = new AndroidCamera(i);
        return cameras;
    }

    public static class AndroidCamera {
        public final int id;

        AndroidCamera(int id) { this.id = id; }
    }
}
