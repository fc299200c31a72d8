/*
 * Wraps an InputStream and reports how many bytes have been read to an OSS progress callback,
 * firing about once per hundredth of the expected total. Only the single-byte read is overridden,
 * so bulk reads pass through it one byte at a time by way of InputStream's default array reads.
 */
package com.fensafen.mingshang.oss;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

import java.io.IOException;
import java.io.InputStream;

public class ProgressInputStream extends InputStream {

    private long totalSize;
    private long currentSize = 0;
    private InputStream stream;
    private OSSProgressCallback progressCallback;
    private long step = 1;

    public ProgressInputStream(InputStream stream, OSSProgressCallback progressCallback, long totalSize) {
        this.stream = stream;
        this.progressCallback = progressCallback;
        this.totalSize = totalSize;
        if (totalSize > 100) {
            // For example, a total of 1000 gives a step of 10, which means about 100 callbacks. A
            // total of 100 or less keeps the step at 1, so every byte is reported.
            step = totalSize / 100;
        }
    }

    @Override
    public int read() throws IOException {
        int b = stream.read();
        // The counter does not advance when read returns -1 at end of stream.
        if (b == -1) {
            return b;
        }
        currentSize++;
        // 减小回调调用次数
        if (currentSize % step == 0 || currentSize == totalSize) {
            // No request object is available here, so null is passed as the request.
            progressCallback.onProgress(null, currentSize, totalSize);
        }
        return b;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

}
