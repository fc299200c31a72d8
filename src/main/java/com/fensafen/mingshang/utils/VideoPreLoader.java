/*
 * Each call starts a new thread that opens the model's proxy URL and reads and discards data until
 * about preLoadBytes have passed. Errors are only logged, and the connection is disconnected in
 * every case.
 */
package com.fensafen.mingshang.utils;

import android.util.Log;

import com.fensafen.mingshang.bean.videoad.VideoPreLoadModel;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * des:视频预加载：在后台线程通过本地缓存代理地址读取视频开头的 preLoadBytes 字节，代理把它们写入缓存
 */
public class VideoPreLoader {

    public void addPreloadURL(final VideoPreLoadModel model) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(model.getProxyUrl()).openConnection();
                    // Five-second connect and read limits stop a stalled proxy from blocking the
                    // thread indefinitely.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    InputStream in = connection.getInputStream();
                    byte[] buffer = new byte[8192];
                    int total = 0;
                    int length;
                    // The limit is checked before each read, so up to one extra buffer may be
                    // read. With a limit of 100000 and full 8192-byte reads, it stops after 13
                    // reads at 106496 bytes.
                    while (total < model.getPreLoadBytes() && (length = in.read(buffer)) != -1) {
                        total += length;
                    }
                    in.close();
                } catch (Exception e) {
                    Log.e("VideoPreLoader", "preload failed", e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
