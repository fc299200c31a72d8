/*
 * Composes and sends a feed post made of text plus either up to nine images or a single video,
 * with an optional place. initView reads the media type and any preselected media from the
 * launching Intent, builds a three-column picker grid, and enables the send button only while the
 * text box has content. A new gallery pick replaces selectList in onActivityResult. A place chosen
 * in ChooseAddressActivity arrives as a MyLocationEvent through EventBus, so the registration in
 * initView must be matched by the unregister in onDestroy. Sending uploads the media and posts the
 * entry on a background thread, then broadcasts UpdateDynamicEvent and closes the screen.
 */
package com.fensafen.mingshang.ui.follow;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.rctt.sweetdialog.SweetAlertDialog;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.follow.FollowDynamicSelectPicAdapter;
import com.fensafen.mingshang.adapter.follow.FullyGridLayoutManager;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.event.MyLocationEvent;
import com.fensafen.mingshang.event.UpdateDynamicEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.DynamicSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.circle.ChooseAddressActivity;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.WLCommonDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FollowDynamicPostActivity extends BaseActivity {

    @BindView(R.id.tvCancel)
    TextView tvCancel;                  //取消
    @BindView(R.id.btnSend)
    Button btnSend;
    @BindView(R.id.etInput)
    EditText etInput;                   //内容
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.ivLocation)
    ImageView ivLocation;
    @BindView(R.id.ivVideo)
    ImageView ivVideo;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.ll_del)
    LinearLayout llDel;
    @BindView(R.id.llVideo)
    RelativeLayout llVideo;
    @BindView(R.id.rlLocation)
    RelativeLayout rlLocation;
    /**
     * Style resource handed to the picture previewer when an image in the grid is tapped.
     */
    private int themeId;
    /**
     * Current selection shared by the adapter, the preview click handler and both send methods;
     * initView swaps in the list from the Intent before the adapter is created, so the adapter and
     * this field hold the same list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int maxSelectNum = 9;                   //最大选择图片等数
    private FollowDynamicSelectPicAdapter adapter;
    private int pictureMimeType;                    //图片类型
    private String strVideoPath;
    /**
     * Receives the full cover-upload result string in dealOSSVideo.
     */
    private String strVideo;
    private String mainPicUrl;                      //视频封面
    /**
     * Recomputed by postVideo and sendPostPictures from whether anything is selected, so the value
     * set in initView only lasts until a send.
     */
    private int PutTypeId = 1;                      //帖子类型1 纯文本 2是图片 3 视频
    /**
     * Address text from the last MyLocationEvent; null after "do not display location" is chosen.
     */
    private String GpsTxt;
    private double Longitude;                       //经度
    private double Latitude;                        //纬度
    private String txtContent;                      //输入发布的内容
    /**
     * Upload result sent as the media list of a video post; reset to "" at the start of each send
     * so a text-only post sends an empty value.
     */
    private String files;
    /**
     * Local path of the video to upload; preloaded in initView and refreshed from selectList in
     * dealOSSVideo.
     */
    private String videoPath;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_follow_dynamic_post;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; onEventMainThread depends on this to
        // receive address choices.
        EventBus.getDefault().register(this);
        themeId = R.style.picture_default_style;
        if (getIntent() != null) {
            // Without the extra the screen falls back to image mode.
            pictureMimeType = getIntent().getIntExtra("pictureMimeType", PictureMimeType.ofImage());
            selectList = getIntent().getParcelableArrayListExtra("imgs");
            // Image mode allows nine picks and keeps the grid; video mode allows one, hides the
            // grid and shows the first item's path as a preview in ivVideo.
            if (pictureMimeType == PictureMimeType.ofImage()) {
                PutTypeId = 1;
                maxSelectNum = 9;
            } else if (pictureMimeType == PictureMimeType.ofVideo()) {
                PutTypeId = 3;
                maxSelectNum = 1;
                recyclerView.setVisibility(View.GONE);
                llVideo.setVisibility(View.VISIBLE);
                if (!selectList.isEmpty()) {
                    GlideUtil.displayEspImage(selectList.get(0).getPath(), ivVideo);
                    videoPath = selectList.get(0).getPath();
                }
            }
        }

        // Three columns, vertical; the same cap goes to the adapter here and to the gallery picker
        // in onAddPicClick.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new FollowDynamicSelectPicAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FollowDynamicSelectPicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against taps when nothing is selected; position indexes selectList
                // directly.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // Maps the item's type string onto one of the PictureConfig TYPE_ constants so
                    // the right previewer opens.
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(FollowDynamicPostActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(FollowDynamicPostActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(FollowDynamicPostActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sending depends only on the text: an empty box disables the button even if media
                // is attached, and the background and text colour change along with it.
                btnSend.setEnabled(!TextUtils.isEmpty(s));
                btnSend.setBackground(!TextUtils.isEmpty(s) ? getResources().getDrawable(R.drawable.shape_bt_login_enabled) : getResources().getDrawable(R.drawable.shape_646464));
                btnSend.setTextColor(!TextUtils.isEmpty(s) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_aaaaaa));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private FollowDynamicSelectPicAdapter.onAddPicClickListener onAddPicClickListener = new FollowDynamicSelectPicAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the gallery filtered to the current media type with the current selection
            // pre-ticked, so the result is the full new selection rather than an addition; images
            // are compressed on return.
            PictureSelector.create(FollowDynamicPostActivity.this)
                    .openGallery(pictureMimeType)
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .previewImage(true)
                    .isZoomAnim(true)
                    .selectionMedia(selectList)
                    .enableCrop(false)
                    .compress(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .freeStyleCropEnabled(true)
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the current selection untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // Replaces the selection in place instead of reassigning it, so the adapter
                    // and this field keep sharing one list.
                    selectList.clear();
                    selectList.addAll(images);
                    List<String> strImgs = new ArrayList<>();
                    for (LocalMedia item : images) {
                        Log.i("图片-----》", item.getPath() + " 图片类型：" + item.getPictureType() + " == " + item.getMimeType());
                        // A video result switches the screen to the single-video preview; images
                        // stay in the grid.
                        if (item.getPictureType().contains("video")) {
                            strImgs.add(item.getPath());
                            recyclerView.setVisibility(View.GONE);
                            llVideo.setVisibility(View.VISIBLE);
                            GlideUtil.displayEspImage(item.getPath(), ivVideo);
                        } else if (item.getPictureType().contains("image")) {
                            strImgs.add(item.getCompressPath());
                        }
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Runs on the background thread started by postVideo. It uploads the video, writes a cover
     * frame to a file, reads its size, uploads it, and leaves the results in files, strVideo and
     * mainPicUrl for the post request.
     */
    private void dealOSSVideo() {
        //视频
        String singleFile = "";
        String imgUrl = "";
        int width = 0;
        int height = 0;
        // Called only with a video selected; its path replaces the one preloaded in initView.
        if (!selectList.isEmpty()) {
            videoPath = selectList.get(0).getPath();
        }
        // The returned string becomes the files value of the post.
        singleFile = CommonUtils.UploadVideoToAliyun(this, videoPath);
        //视频封面
        Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, 1);
        files = singleFile;
        //获取原图路径
        Uri thumbnailUri = saveBitmapFile(videoThumbnail);
        // If the cover cannot be written the post still goes ahead with the video but no cover.
        if (thumbnailUri == null) {
            mainPicUrl = null;
            return;
        }
        String VideoPathUri = thumbnailUri.toString();
        //截取后路径
        String substring = VideoPathUri.substring(7, VideoPathUri.length());
        //创建解析图片的配置对象
        BitmapFactory.Options options = new BitmapFactory.Options();
        //设置是否仅解析图片边
        options.inJustDecodeBounds = true;
        //调用工具类解析图片
        BitmapFactory.decodeFile(substring, options);
        //获取图片宽度和高度
        width = options.outWidth;
        height = options.outHeight;

        List<String> pics = new ArrayList<>();
        pics.add(substring);
        // The cover is uploaded together with its pixel size.
        imgUrl = CommonUtils.UploadoicToAliyun(this, pics, width, height).toString();
        strVideo = imgUrl;
        // mainPicUrl keeps everything but the final character of the upload result, while strVideo
        // keeps it whole.
        mainPicUrl = imgUrl.substring(0, imgUrl.length() - 1);
    }

    /**
     * 保存获取到的Bitmap
     *
     * @param bitmap 视频缩略图
     * @return 返回Uri的路径
     */
    public Uri saveBitmapFile(Bitmap bitmap) {
        // Returns null on an IOException so dealOSSVideo can skip the cover.
        File file = new File(Environment.getExternalStorageDirectory() + "/photo.jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);//把位图的压缩信息写入到一个指定编码位置
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Uri.fromFile(file);
    }

    /**
     * 视频发表图文
     */
    private void postVideo() {
        PutTypeId = selectList.size() == 0 ? 1 : 3;
        txtContent = etInput.getText().toString();
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, 5);
        sweetAlertDialog.setTitleText(getString(R.string.uploading));
        sweetAlertDialog.show();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // dealOSSVideo is skipped when nothing is selected, so files stays empty for a
                // text-only post.
                files = "";
                if (!selectList.isEmpty()) {
                    dealOSSVideo();           //视频处理
                }
                // 上传动态
                DynamicSubscribe.addPostDynamic(PutTypeId, mainPicUrl, txtContent, files,
                        Longitude, Latitude, GpsTxt, new OnSuccessAndFaultSub<String>(
                                new OnSuccessAndFaultListener<String>() {
                                    @Override
                                    public void onSuccess(String result, BaseResponse baseResponse) {
                                        // Tells other screens to refresh before this one closes.
                                        EventBus.getDefault().post(new UpdateDynamicEvent());
                                        finish();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The dialog is dismissed on the UI thread whichever
                                                // thread delivers the callback.
                                                sweetAlertDialog.dismiss();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFault(String errorMsg) {
                                        // On failure the screen stays open with the text and
                                        // selection intact, so the user can send again.
                                        ToastUtils.showShort(errorMsg);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                sweetAlertDialog.dismiss();
                                            }
                                        });
                                    }
                                }));
            }
        }).start();
    }

    /**
     * 图片
     */
    private void sendPostPictures() {
        PutTypeId = selectList.size() == 0 ? 1 : 2;
        txtContent = etInput.getText().toString();

        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, 5);
        sweetAlertDialog.setTitleText(getString(R.string.uploading));
        sweetAlertDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                files = "";
                List<String> pics = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    pics.add(selectList.get(i).getPath());
                }
                // Called even when the list is empty; its text becomes the files argument.
                StringBuffer UploadOicToAliyun = CommonUtils.UploadoicToAliyun(mContext, pics);
                // 上传动态
                DynamicSubscribe.addPostDynamic(PutTypeId, mainPicUrl, txtContent, UploadOicToAliyun.toString(),
                        Longitude, Latitude, GpsTxt, new OnSuccessAndFaultSub<String>(
                                new OnSuccessAndFaultListener<String>() {
                                    @Override
                                    public void onSuccess(String result, BaseResponse baseResponse) {
                                        EventBus.getDefault().post(new UpdateDynamicEvent());
                                        finish();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                sweetAlertDialog.dismiss();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFault(String errorMsg) {
                                        ToastUtils.showShort(errorMsg);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                sweetAlertDialog.dismiss();
                                            }
                                        });
                                    }
                                }));
            }
        }).start();

    }

    @OnClick({R.id.tvCancel, R.id.btnSend, R.id.rlLocation, R.id.ll_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                giveUpThis();
                break;
            case R.id.btnSend:
                // Sending needs the stored login flag; without it the login screen opens and
                // nothing is posted.
                if (SPUtils.fetchUserBooble(mContext, "isLogin", false)) {
                    // The send path follows the mode fixed in initView, not the type of what is
                    // currently selected.
                    if (pictureMimeType == PictureMimeType.ofImage()) {
                        sendPostPictures();
                    } else if (pictureMimeType == PictureMimeType.ofVideo()) {
                        postVideo();
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.rlLocation:               //位置
                startActivity(new Intent(mContext, ChooseAddressActivity.class));
                break;
            // Removing the video empties the selection and brings back the grid; the mode stays
            // video, so a later send goes out as text only with type 1.
            case R.id.ll_del:
                selectList.clear();
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
                llVideo.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 位置信息
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(MyLocationEvent event) {
        String detailsAddress = event.getDetailsAddress();
        LatLonPoint latLonPoint = event.getLatLonPoint();
        // Choosing "do not display location" clears any previously chosen address text and
        // coordinates. Otherwise the coordinates below are taken whenever present.
        if (!getString(R.string.Do_not_display_location).equals(detailsAddress)) {
            GpsTxt = detailsAddress;
            tvAddress.setText(GpsTxt);
            // Yellow icon when an address is shown, white when it is empty.
            ivLocation.setImageResource(!TextUtils.isEmpty(GpsTxt) ? R.drawable.icon_location_yellow : R.drawable.icon_location_white);
        } else {
            GpsTxt = null;
            Latitude = 0;
            Longitude = 0;
            tvAddress.setText(detailsAddress);
            ivLocation.setImageResource(R.drawable.icon_location_white);
            return;
        }
        // A null point keeps the previous coordinates while the address text still changes.
        if (latLonPoint != null) {
            Latitude = latLonPoint.getLatitude();
            Longitude = latLonPoint.getLongitude();
        }
    }


    /**
     * 放弃这次编辑
     */
    private void giveUpThis() {
        WLCommonDialog giveUpDialog = new WLCommonDialog.Builder(this) {
            @Override
            public void onViewCreated(View view, Dialog dialog) {
                TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
                tv_content.setText(FollowDynamicPostActivity.this.getResources().getString(R.string.discard_the_changes));

                TextView tv_no = (TextView) dialog.findViewById(R.id.tv_no);
                tv_no.setText(FollowDynamicPostActivity.this.getResources().getString(R.string.Cancel));
                tv_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                TextView tv_yes = (TextView) dialog.findViewById(R.id.tv_yes);
                tv_yes.setText(FollowDynamicPostActivity.this.getResources().getString(R.string.leave));
                tv_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        FollowDynamicPostActivity.this.finish();
                    }
                });
            }
        }.build(R.layout.dialog_delete_friend);
        giveUpDialog.setCancelable(true);
        giveUpDialog.setCanceledOnTouchOutside(true);
        giveUpDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so EventBus stops holding this activity.
        EventBus.getDefault().unregister(this);
    }
}
