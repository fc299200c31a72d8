// Stand-in for TRTCCloud (Tencent TRTC, com.tencent.trtc), not the library: only the members this app calls. No media, no network.
package com.tencent.trtc;

import android.content.Context;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Every call on this stub does nothing, unlike the TRTC SDK: no room is entered, no camera or
 * microphone opens, and the listener is never called back.
 */
public class TRTCCloud {
    private static TRTCCloud sInstance;
    private final TXBeautyManager mBeautyManager = new TXBeautyManager();

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) sInstance = new TRTCCloud();
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        sInstance = null;
    }

    public void setListener(TRTCCloudListener listener) {}

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {}

    public void exitRoom() {}

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {}

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {}

    public void stopLocalPreview() {}

    public void startLocalAudio() {}

    public void stopLocalAudio() {}

    public void startRemoteView(String userId, TXCloudVideoView view) {}

    public void stopRemoteView(String userId) {}

    public TXBeautyManager getBeautyManager() { return mBeautyManager; }
}
