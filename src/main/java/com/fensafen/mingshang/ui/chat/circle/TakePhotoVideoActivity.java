/*
 * Offers the camera through PictureSelector in photo mode or in video mode, then forwards the
 * captured file to an editor activity. The two flags read in initView() pick the editor and travel
 * along with the result. The request code set on the click decides whether the path goes out as a
 * one-item picture list or as a video path. The activity finishes itself after forwarding, and on
 * cancel.
 */
package com.fensafen.mingshang.ui.chat.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.ui.chat.UploadCircleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes a photo or records a video with the camera and hands it to the circle post editor (or,
 * with "isTemplate", the template editor), reusing the editor if it is already open.
 */
public class TakePhotoVideoActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult() uses to tell a photo capture from a video capture.
     */
    private static final int REQUEST_PHOTO = 1;
    private static final int REQUEST_VIDEO = 2;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private boolean isBusiness;
    private boolean isTemplate;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_take_photo_video;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        isBusiness = getIntent().getBooleanExtra("isBusiness", false);
        isTemplate = getIntent().getBooleanExtra("isTemplate", false);
    }

    @OnClick({R.id.tv_photo, R.id.tv_video, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_photo:
                PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).forResult(REQUEST_PHOTO);
                break;
            case R.id.tv_video:
                PictureSelector.create(this).openCamera(PictureMimeType.ofVideo()).forResult(REQUEST_VIDEO);
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture leaves this chooser open, so the user can try again or
        // cancel.
        if (resultCode != RESULT_OK) {
            return;
        }
        List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
        if (media.isEmpty()) {
            return;
        }
        String path = media.get(0).getPath();
        // CLEAR_TOP with SINGLE_TOP brings back an editor instance already in the task, closing
        // whatever lies above it, and delivers this intent to it rather than creating a second
        // one.
        Intent intent = new Intent(this, isTemplate ? NewTemplateActivity.class : UploadCircleActivity.class)
                .putExtra("isBusiness", isBusiness)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (requestCode == REQUEST_PHOTO) {
            ArrayList<String> pictures = new ArrayList<>();
            pictures.add(path);
            // A photo result travels as a one-element list under the editor's selected-picture key
            // with PostType 2; every other request code is treated as video, with PostType 4.
            intent.putStringArrayListExtra(UploadCircleActivity.INTENT_SELECTED_PICTURE, pictures).putExtra("PostType", 2);
        } else {
            intent.putExtra("videoPath", path).putExtra("PostType", 4);
        }
        startActivity(intent);
        finish();
    }
}
