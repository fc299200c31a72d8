/*
 * Moves OSS upload events from any thread onto the main looper and shows them in a progress bar
 * and a text view. Each public method posts a Message whose what code picks the branch in
 * handleMessage. Success and failure also reach the optional result callback with that code, while
 * progress updates do not.
 */
package com.fensafen.mingshang.oss;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 在主线程显示 OSS 上传的进度和结果，结果码通过 OnResultMessageCallBack 回调：3 上传成功，4 上传失败
 * （imageView、activity 由调用方传入，目前只用到进度条和文字）
 */
public class UIDisplayer {

    private static final int UPLOAD_OK = 3;
    private static final int UPLOAD_FAIL = 4;
    private static final int UPDATE_PROGRESS = 5;

    private ProgressBar bar;
    private TextView infoView;
    private OnResultMessageCallBack onResultMessageCallBack;

    private Handler handler;

    public UIDisplayer(ImageView imageView, ProgressBar bar, TextView infoView, Activity activity) {
        this.bar = bar;
        this.infoView = infoView;

        // Bound to the main looper explicitly, so the constructor may run on any thread and the
        // views are still touched only on the main thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case UPLOAD_OK:
                        UIDisplayer.this.infoView.setText("Upload Complete");
                        break;
                    case UPLOAD_FAIL:
                        UIDisplayer.this.infoView.setText((String) msg.obj);
                        break;
                    case UPDATE_PROGRESS:
                        UIDisplayer.this.bar.setProgress(msg.arg1);
                        // return, not break, so progress messages skip the result callback, which
                        // therefore only ever receives 3 or 4.
                        return;
                }
                if (onResultMessageCallBack != null) {
                    onResultMessageCallBack.onCallBack(msg.what);
                }
            }
        };
    }

    public void setOnResultMessageCallBack(OnResultMessageCallBack onResultMessageCallBack) {
        this.onResultMessageCallBack = onResultMessageCallBack;
    }

    //上传成功
    public void uploadComplete() {
        handler.obtainMessage(UPLOAD_OK).sendToTarget();
    }

    //上传失败，显示错误信息
    public void uploadFail(String info) {
        handler.obtainMessage(UPLOAD_FAIL, info).sendToTarget();
    }

    //更新进度，取值 0-100
    public void updateProgress(int progress) {
        // Progress travels in arg1, so no boxing is needed; arg2 is unused.
        handler.obtainMessage(UPDATE_PROGRESS, progress, 0).sendToTarget();
    }

    public interface OnResultMessageCallBack {
        void onCallBack(int m);
    }
}
