// Stand-in for CombineBitmap (com.othershe.combinebitmap), not the library: only the members this app calls.
package com.othershe.combinebitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import com.bumptech.glide.Glide;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;

// Size and gap are in dp. The images are loaded through Glide off the main thread; onComplete runs on the main thread.
public class CombineBitmap {
    public static Builder init(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private WechatLayoutManager layoutManager = new WechatLayoutManager();
        private int size, gap, gapColor;
        private String[] urls = new String[0];
        private OnProgressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setLayoutManager(WechatLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder setSize(int size) {
            this.size = dp(size);
            return this;
        }

        public Builder setGap(int gap) {
            this.gap = dp(gap);
            return this;
        }

        public Builder setGapColor(int gapColor) {
            this.gapColor = gapColor;
            return this;
        }

        public Builder setUrls(String... urls) {
            this.urls = urls;
            return this;
        }

        public Builder setOnProgressListener(OnProgressListener listener) {
            this.listener = listener;
            return this;
        }

        private int dp(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }

        public void build() {
            if (listener != null) listener.onStart();
            new Thread(() -> {
                Bitmap[] bitmaps = new Bitmap[urls.length];
                for (int i = 0; i < urls.length; i++) {
                    try {
                        bitmaps[i] = Glide.with(context.getApplicationContext()).asBitmap().load(urls[i]).submit().get();
                    } catch (Exception e) {
                        // A failed load leaves its cell empty.
                    }
                }
                Bitmap result = layoutManager.combineBitmap(size, gap, gapColor, bitmaps);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (listener != null) listener.onComplete(result);
                });
            }).start();
        }
    }
}
