/*
 * Drives a photo pick as a chain of activity results. takePhoto or selectPhoto starts an external
 * activity, and the host passes each onActivityResult to attachToActivityForResult. That method
 * either hands the result to the listener or starts the crop step and hands it over when
 * REQ_ZOOM_PHOTO returns. mOutputFile and mOutputUri carry the current target between these steps,
 * and each new photo or crop overwrites them.
 */
package com.fensafen.mingshang.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * des:拍照/相册选图（可选裁剪），结果通过 PhotoSelectListener.onFinish 返回
 * 拍照和裁剪的输出文件放在外部缓存目录，通过 FileProvider（包名 + ".fileprovider"）共享给相机和裁剪页面
 */
public class LQRPhotoSelectUtils {

    /**
     * attachToActivityForResult ignores any request code other than these three.
     */
    public static final int REQ_TAKE_PHOTO = 10001;
    public static final int REQ_SELECT_PHOTO = 10002;
    public static final int REQ_ZOOM_PHOTO = 10003;

    private Activity mActivity;
    private PhotoSelectListener mListener;
    private boolean mShouldCrop;
    private File mOutputFile;
    private Uri mOutputUri;

    public LQRPhotoSelectUtils(Activity activity, PhotoSelectListener listener, boolean shouldCrop) {
        mActivity = activity;
        mListener = listener;
        mShouldCrop = shouldCrop;
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        mOutputFile = newFile();
        mOutputUri = toUri(mOutputFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutputUri);
        // The grants let the camera app write the full image into this app's cache file through
        // the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mActivity.startActivityForResult(intent, REQ_TAKE_PHOTO);
    }

    /**
     * 从相册选择
     */
    public void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mActivity.startActivityForResult(intent, REQ_SELECT_PHOTO);
    }

    /**
     * 在 Activity 的 onActivityResult 中调用
     */
    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped and the listener is not called.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQ_TAKE_PHOTO:
                if (mShouldCrop) {
                    // The crop reads the photo just taken; zoomPhoto then replaces both fields
                    // with a new target, so the listener gets the cropped file, not the original.
                    zoomPhoto(mOutputUri);
                } else {
                    mListener.onFinish(mOutputFile, mOutputUri);
                }
                break;
            case REQ_SELECT_PHOTO:
                if (data == null || data.getData() == null) {
                    return;
                }
                if (mShouldCrop) {
                    zoomPhoto(data.getData());
                } else {
                    // Without a crop, the path comes from the MediaStore DATA column, falling back
                    // to the URI's own path.
                    mOutputFile = new File(getPath(data.getData()));
                    mOutputUri = data.getData();
                    mListener.onFinish(mOutputFile, mOutputUri);
                }
                break;
            case REQ_ZOOM_PHOTO:
                // These fields still hold the crop target set by zoomPhoto.
                mListener.onFinish(mOutputFile, mOutputUri);
                break;
        }
    }

    /**
     * 裁剪成 1:1 的 300x300 图片
     */
    private void zoomPhoto(Uri input) {
        mOutputFile = newFile();
        mOutputUri = toUri(mOutputFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(input, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutputUri);
        // The ClipData carries the output URI so the grant flags cover it as well as the input
        // URI.
        intent.setClipData(ClipData.newRawUri(null, mOutputUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mActivity.startActivityForResult(intent, REQ_ZOOM_PHOTO);
    }

    private File newFile() {
        // Falls back to the internal cache when no external cache directory is available.
        File dir = mActivity.getExternalCacheDir() != null ? mActivity.getExternalCacheDir() : mActivity.getCacheDir();
        return new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
    }

    private Uri toUri(File file) {
        // The authority must match a FileProvider declared for this package whose paths cover the
        // chosen directory; otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file);
    }

    private String getPath(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = mActivity.getContentResolver().query(uri, proj, null, null, null);
        if (cursor == null) {
            // Without a cursor the URI's own path is used.
            return uri.getPath();
        }
        String path = null;
        try {
            int index = cursor.getColumnIndex(proj[0]);
            // getColumnIndex returns -1 when the column is absent, which leaves path null and
            // triggers the fallback.
            if (cursor.moveToFirst() && index >= 0) {
                path = cursor.getString(index);
            }
        } finally {
            cursor.close();
        }
        return path != null ? path : uri.getPath();
    }

    public interface PhotoSelectListener {
        void onFinish(File outputFile, Uri outputUri);
    }
}
