/*
 * Static helpers load an image into an ImageView with Glide. They differ only in request options:
 * plain, no animation, placeholder and error image, centre crop, circle crop or blur. The blur is
 * a private BitmapTransformation that shrinks the bitmap eightfold and runs three horizontal and
 * vertical box-blur passes over its pixels. Glide caches transformed results by key, so the blur's
 * equals, hashCode and disk-cache key all derive from one fixed ID.
 */
package com.fensafen.mingshang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

/**
 * des:Glide 图片加载
 */
public class GlideUtil {

    public static void displayImage(String url, ImageView imageView) {
        // Uses the view's context, so the request is tied to the lifecycle of the view's host.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * 不做动画直接显示
     */
    public static void displayEspImage(Object url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().dontAnimate())
                .into(imageView);
    }

    /**
     * @param defaultRes 占位图和加载失败图
     */
    public static void displayEspImage(Object url, ImageView imageView, int defaultRes) {
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(defaultRes).error(defaultRes).dontAnimate())
                .into(imageView);
    }

    /**
     * 商品列表图：居中裁剪
     */
    public static void displayAppointImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().centerCrop().dontAnimate())
                .into(imageView);
    }

    /**
     * 圆形头像
     */
    public static void displayCircle(Object url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * 高斯模糊背景
     */
    public static void displayGaussian(Context context, String url, ImageView imageView) {
        // Unlike the other helpers, the context is passed in rather than taken from the view.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation()))
                .into(imageView);
    }

    /**
     * 缩小后做三次盒式模糊，近似高斯模糊
     */
    private static class BlurTransformation extends BitmapTransformation {

        private static final String ID = "com.fensafen.mingshang.utils.GlideUtil.BlurTransformation";
        private static final int SAMPLING = 8;
        private static final int RADIUS = 4;

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Shrinking by 8 cuts the pixel count 64-fold and widens the blur once the small image
            // is shown larger; for example, 1080x720 becomes 135x90. Math.max keeps at least 1 px
            // for images under 8 px.
            int w = Math.max(1, toTransform.getWidth() / SAMPLING);
            int h = Math.max(1, toTransform.getHeight() / SAMPLING);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
            int[] pixels = new int[w * h];
            small.getPixels(pixels, 0, w, 0, 0, w, h);
            // Three rounds of box blur approximate a Gaussian; each round blurs rows, then
            // columns, over a window of up to 9 pixels.
            for (int i = 0; i < 3; i++) {
                boxBlur(pixels, w, h, true);
                boxBlur(pixels, w, h, false);
            }
            // setPixels needs a mutable bitmap, so an immutable scaled result is copied first.
            Bitmap result = small.isMutable() ? small : small.copy(Bitmap.Config.ARGB_8888, true);
            result.setPixels(pixels, 0, w, 0, 0, w, h);
            return result;
        }

        private static void boxBlur(int[] pixels, int w, int h, boolean horizontal) {
            // One routine serves both directions: a line is a row (index l*w+i) when horizontal
            // and a column (index i*w+l) otherwise.
            int lines = horizontal ? h : w;
            int length = horizontal ? w : h;
            int[] line = new int[length];
            for (int l = 0; l < lines; l++) {
                for (int i = 0; i < length; i++) {
                    // The line is copied first so every average reads the values from before this
                    // pass rather than ones already blurred.
                    line[i] = pixels[horizontal ? l * w + i : i * w + l];
                }
                for (int i = 0; i < length; i++) {
                    int a = 0, r = 0, g = 0, b = 0, n = 0;
                    // The window is clipped at the edges, so n shrinks there; for example, i=0
                    // averages pixels 0 to 4 (n=5), while interior pixels average 9.
                    for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                        int c = line[k];
                        // The unsigned shift keeps a high alpha value from turning negative.
                        a += c >>> 24;
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                    pixels[horizontal ? l * w + i : i * w + l] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
                }
            }
        }

        @Override
        public boolean equals(Object o) {
            // The transformation has no parameters, so any two instances are equal and Glide can
            // reuse cached results.
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The fixed ID bytes form the disk-cache key, matching hashCode.
            messageDigest.update(ID.getBytes());
        }
    }
}
