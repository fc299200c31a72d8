// Stand-in for PictureSelector (PictureSelector 2.x, com.luck.picture.lib), not the library: only the members this app calls.
// It opens no picker or preview screen; PictureSelectionModel.forResult hands back files from the app's Pictures folder.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) { return new PictureSelector(activity, null); }

    public static PictureSelector create(Fragment fragment) { return new PictureSelector(fragment.getActivity(), fragment); }

    Context context() { return activity; }

    public PictureSelectionModel openGallery(int mimeType) { return new PictureSelectionModel(this, mimeType); }

    public PictureSelectionModel openCamera(int mimeType) { return new PictureSelectionModel(this, mimeType); }

    public PictureSelector themeStyle(int themeStyleId) { return this; }

    /**
     * Does nothing here, while the library opens its full-screen preview of medias at position.
     */
    public void openExternalPreview(int position, List<LocalMedia> medias) {}

    public void externalPictureVideo(String path) {}

    public void externalPictureAudio(String path) {}

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data == null ? null : data.<LocalMedia>getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return result == null ? new ArrayList<LocalMedia>() : result;
    }
}
