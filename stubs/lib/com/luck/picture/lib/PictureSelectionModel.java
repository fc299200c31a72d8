// Stand-in for PictureSelectionModel (PictureSelector 2.x, com.luck.picture.lib), not the library: only the members this app calls.
// forResult starts nothing: it takes the preselected media plus the image/video files found in
// getExternalFilesDir(DIRECTORY_PICTURES) (by name, up to maxSelectNum, 1 in SINGLE mode) and posts them
// to the caller's onActivityResult(requestCode, RESULT_OK, data); with nothing to pick, RESULT_CANCELED.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean compress;
    private List<LocalMedia> selectionMedia = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) { this.maxSelectNum = maxSelectNum; return this; }

    /**
     * Only this setter and a few others keep their value; this one drops the minimum, so a result
     * can hold fewer items than asked, while the library's picker refuses to confirm below it.
     */
    public PictureSelectionModel minSelectNum(int minSelectNum) { return this; }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) { return this; }

    public PictureSelectionModel selectionMode(int selectionMode) { this.selectionMode = selectionMode; return this; }

    public PictureSelectionModel previewImage(boolean enable) { return this; }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) { return this; }

    /**
     * No camera entry is offered here, whereas the library puts a camera tile in its grid when
     * this is true.
     */
    public PictureSelectionModel isCamera(boolean isCamera) { return this; }

    public PictureSelectionModel isGif(boolean isGif) { return this; }

    /**
     * Nothing is cropped in this stub; with the library a true value sends each picked image
     * through its crop screen first.
     */
    public PictureSelectionModel enableCrop(boolean enableCrop) { return this; }

    public PictureSelectionModel compress(boolean compress) { this.compress = compress; return this; }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) { return this; }

    public PictureSelectionModel glideOverride(int width, int height) { return this; }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) { return this; }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) { return this; }

    public PictureSelectionModel minimumCompressSize(int size) { return this; }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        if (selectionMedia != null) this.selectionMedia = selectionMedia;
        return this;
    }

    public void forResult(final int requestCode) {
        int max = selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum;
        final ArrayList<LocalMedia> result = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        for (LocalMedia m : selectionMedia) {
            if (result.size() < max) {
                result.add(m);
                paths.add(m.getPath());
            }
        }
        File[] files = selector.context().getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                String type = typeOf(f.getName());
                if (result.size() >= max || type == null || paths.contains(f.getAbsolutePath())) continue;
                boolean video = type.startsWith("video");
                if (mimeType == PictureMimeType.ofImage() && video || mimeType == PictureMimeType.ofVideo() && !video) continue;
                // With compression on, this stub reports the original file as the compressed path,
                // while the library writes a smaller copy and returns that path.
                result.add(new LocalMedia(f.getAbsolutePath(), compress && !video ? f.getAbsolutePath() : null, type,
                        video ? PictureMimeType.ofVideo() : PictureMimeType.ofImage()));
            }
        }
        final Intent data = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result);
        final int resultCode = result.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Object target = selector.fragment != null ? selector.fragment : selector.activity;
                for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                    try {
                        Method m = c.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                        m.setAccessible(true);
                        m.invoke(target, requestCode, resultCode, resultCode == Activity.RESULT_OK ? data : null);
                        return;
                    } catch (NoSuchMethodException e) {
                        // look in the superclass
                    } catch (InvocationTargetException e) {
                        if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                        throw new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }

    private static String typeOf(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        String ext = n.substring(n.lastIndexOf('.') + 1);
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": case "gif": case "webp": case "bmp": return "image/" + ext;
            case "mp4": case "3gp": case "webm": return "video/" + ext;
            default: return null;
        }
    }
}
