/*
 * Glide transformation that center-crops to the requested size and then rounds the corners,
 * reusing bitmaps from Glide's pool. Equality, the hash and the disk cache key all come from the
 * radius, so one cached result is kept per radius.
 */
package com.fensafen.mingshang.view;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 先居中裁剪再圆角: crops the picture to the target size like centerCrop, then rounds its corners by
 * radius pixels.
 */
public class CenterCropRoundCornerTransform extends BitmapTransformation {

    /**
     * A fixed identifier mixed into the hash and the disk cache key so that these keys differ from
     * those of other transformations.
     */
    private static final String ID = "com.fensafen.mingshang.view.CenterCropRoundCornerTransform";
    private final int radius;

    public CenterCropRoundCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means the corners are rounded on the final visible area; in the other
        // order, cropping would cut the rounded corners off.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropRoundCornerTransform && ((CenterCropRoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // A radius of 8 writes the bytes of ID followed by "8". Changing ID or this format makes
        // earlier disk-cached results unreachable.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
