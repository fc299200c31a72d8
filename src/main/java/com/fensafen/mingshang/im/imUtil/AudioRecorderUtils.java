/*
 * Records microphone audio to an AMR-NB file in the app cache. Callers use it in the order
 * startRecord, then stopRecord or cancelRecord. A non-null mMediaRecorder marks a recording in
 * progress. stopRecord and cancelRecord return at once when there is none, so a failed start or a
 * second stop does nothing. While recording, updateMicStatus reports the level and elapsed time,
 * then reschedules itself every UPDATE_INTERVAL ms on the main-looper handler. release stops that
 * loop before freeing the recorder.
 */
package com.fensafen.mingshang.im.imUtil;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

/**
 * 录音：按住开始，松开结束（或取消）
 * 录音中每100毫秒回调一次音量（0-100）和已录时长
 */
public class AudioRecorderUtils {

    /**
     * Milliseconds between level updates.
     */
    private static final int UPDATE_INTERVAL = 100;

    private MediaRecorder mMediaRecorder;
    private String filePath;
    private long startTime;
    private OnAudioStatusUpdateListener audioStatusUpdateListener;
    /**
     * Tied to the main looper, so every update after the first runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUpdateMicStatusTimer = new Runnable() {
        public void run() {
            updateMicStatus();
        }
    };

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener audioStatusUpdateListener) {
        this.audioStatusUpdateListener = audioStatusUpdateListener;
    }

    /**
     * 开始录音，文件放在缓存目录，文件名是开始时间
     */
    public void startRecord(Context context) {
        // Each start gets a new file named by the current time in milliseconds, which replaces the
        // previous filePath.
        filePath = new File(context.getCacheDir(), System.currentTimeMillis() + ".amr").getAbsolutePath();
        mMediaRecorder = new MediaRecorder();
        try {
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(filePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // Taken after start() succeeds, so elapsed times count from when recording actually
            // began.
            startTime = System.currentTimeMillis();
            // The first update runs at once, on the caller's thread, and schedules the next one.
            updateMicStatus();
        } catch (IOException | RuntimeException e) {
            // After a failed start the recorder is released and set to null, so later stop and
            // cancel calls return early. onError is the only notice of the failure.
            mMediaRecorder.release();
            mMediaRecorder = null;
            if (audioStatusUpdateListener != null) {
                audioStatusUpdateListener.onError();
            }
        }
    }

    /**
     * 停止录音，回调录音时长（毫秒）和文件路径
     */
    public void stopRecord() {
        if (mMediaRecorder == null) {
            return;
        }
        // The duration is taken before release, since release can take time and also clears the
        // recorder.
        long time = System.currentTimeMillis() - startTime;
        release();
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onStop(time, filePath);
        }
    }

    /**
     * 取消录音，删除文件
     */
    public void cancelRecord() {
        if (mMediaRecorder == null) {
            return;
        }
        release();
        new File(filePath).delete();
        // Cancelling sends no callback; the file is deleted and the path cleared.
        filePath = "";
    }

    private void release() {
        // Removed first, so a pending update cannot run against a recorder that is being released.
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // 录音太短时 stop 会抛异常
        }
        // Runs even when stop() threw, so the recorder is always freed and set to null.
        mMediaRecorder.release();
        mMediaRecorder = null;
    }

    /**
     * 音量：20*log10(振幅)，最大振幅32767约90分贝，换算到0-100
     */
    private void updateMicStatus() {
        if (mMediaRecorder == null) {
            return;
        }
        // getMaxAmplitude returns the peak since the last call, so each reading covers roughly the
        // last 100 ms.
        int amplitude = mMediaRecorder.getMaxAmplitude();
        // Amplitudes of 0 or 1 give 0, which avoids log10(0). For example, 1000 gives 60 dB,
        // reported as 66.7, and 32767 gives about 90.3 dB, which 100/90 scaling puts just over 100
        // and min() clips to 100.
        double db = amplitude > 1 ? 20 * Math.log10(amplitude) : 0;
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onUpdate(Math.min(100, db * 100 / 90), System.currentTimeMillis() - startTime, filePath);
        }
        // The loop stops only when release removes this callback or the recorder is null.
        mHandler.postDelayed(mUpdateMicStatusTimer, UPDATE_INTERVAL);
    }

    public interface OnAudioStatusUpdateListener {
        /**
         * 录音中
         *
         * @param db       当前音量 0-100
         * @param time     已录时长（毫秒）
         * @param filePath 录音文件
         */
        void onUpdate(double db, long time, String filePath);

        /**
         * 停止录音
         *
         * @param time     录音时长（毫秒）
         * @param filePath 录音文件
         */
        void onStop(long time, String filePath);

        /**
         * 录音失败（如没有录音权限）
         */
        void onError();
    }
}
