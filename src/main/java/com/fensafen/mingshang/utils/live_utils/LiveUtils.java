/*
 * Keeps at most one floating video window, held in static fields. initLive first removes any
 * existing window, then adds an overlay at the top end of the screen and starts the TRTC remote
 * stream for roomId into it. remove stops that stream and takes the window away.
 */
package com.fensafen.mingshang.utils.live_utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import com.fensafen.mingshang.utils.UIUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;

/**
 * des:直播小窗：离开直播间看商品时，用悬浮窗继续播放主播画面
 */
public class LiveUtils {

    /**
     * Non-null exactly while an overlay is showing; floatRoomId holds the id of the stream it
     * plays.
     */
    private static TXCloudVideoView floatView;
    private static String floatRoomId;

    /**
     * 显示悬浮窗并在其中播放 roomId 的主播画面
     */
    public static void initLive(Context context, String roomId) {
        remove(context);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // From O onward overlays must use TYPE_APPLICATION_OVERLAY, and older versions use
        // TYPE_PHONE. Either type needs the draw-over-other-apps permission.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // The window is not focusable, so key input stays with the app window below it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.END | Gravity.TOP;
        // The window is 120 by 213 dp, about 9:16, and sits 80 dp below the top.
        params.width = UIUtils.dipToPx(context, 120);
        params.height = UIUtils.dipToPx(context, 213);
        params.y = UIUtils.dipToPx(context, 80);
        floatView = new TXCloudVideoView(context);
        floatRoomId = roomId;
        windowManager.addView(floatView, params);
        TRTCCloud.sharedInstance(context).startRemoteView(roomId, floatView);
    }

    /**
     * 关闭悬浮窗
     */
    public static void remove(Context context) {
        if (floatView == null) {
            return;
        }
        TRTCCloud.sharedInstance(context).stopRemoteView(floatRoomId);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.removeView(floatView);
        // Clearing both fields makes a second remove call do nothing.
        floatView = null;
        floatRoomId = null;
    }
}
