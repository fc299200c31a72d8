/*
 * Runs the compose screen for a circle post, which can carry text, pictures, a video, goods, a
 * shared news item or a shared video. initView reads the launching intent and prefills the form
 * from picked media, a stored template, a forwarded post or a ShareModel, and onNewIntent and
 * onActivityResult later add camera, gallery and goods results to the same shared state:
 * localMediaList, goodsBeanList, the video path fields, address and type. Tapping post derives a
 * final type code and hands off to one sender, and each sender calls CircleSubscribe.addCircle. On
 * success a sender posts an UpdateCircleEvent and finishes. EventBus is registered in initView and
 * unregistered in onDestroy, and a MyLocationEvent updates the address.
 */
package com.fensafen.mingshang.ui.chat;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.rctt.sweetdialog.SweetAlertDialog;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.CircleSelectGoodsAdapter;
import com.fensafen.mingshang.adapter.msg.CircleSelectPictureAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.circle.CircleDefaultBean;
import com.fensafen.mingshang.bean.circle.CircleGraphicBean;
import com.fensafen.mingshang.bean.follow.CommentPageDetailBean;
import com.fensafen.mingshang.bean.follow.PostDynamicListData;
import com.fensafen.mingshang.bean.msg.CircleDetailsBean;
import com.fensafen.mingshang.bean.msg.CircleGoodsBean;
import com.fensafen.mingshang.db.DBCircleTemplate;
import com.fensafen.mingshang.db.DBCircleTemplate_;
import com.fensafen.mingshang.event.MyLocationEvent;
import com.fensafen.mingshang.event.UpdateCircleEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.CircleSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.circle.ChooseAddressActivity;
import com.fensafen.mingshang.ui.chat.circle.CircleCollectGoodsActivity;
import com.fensafen.mingshang.ui.chat.circle.TakePhotoVideoActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.PermissionListener;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ShareModel;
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

/**
 * description:发表图文消息
 */

public class UploadCircleActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivPhoto, ivCamera, ivGoods, ivVideo, ivBottom, ivVideoDelete, ivVideoLogo, ivShare;
    private SwitchCompat switchCompat;
    private RelativeLayout rlAddress, rlPics, rlGoods, llbottom, rlVideo, rlShare;
    private CircleSelectGoodsAdapter selectGoodsAdapter;
    /**
     * Location text passed to every addCircle call. It starts as "" so a post without a chosen
     * place sends an empty string, and it is replaced by the template's address or by a
     * MyLocationEvent.
     */
    private String address = "";
    private TextView tvCancel, tvPost, tvAddress, tvShare;
    private EditText etContent;
    private RecyclerView rvImgs, rvGoods;
    /**
     * Post kind code. initView seeds it from the PostType extra and adjusts it, but tv_post
     * recomputes it before dispatch: 1 goes to text(), 2 and 3 to imgs(), 4 to videos(), 5 to
     * goods(), 6 to news() and 8 to videoAd().
     */
    private int type = 1;
    /**
     * Sent to addCircle as "1" or "0" and carried in UpdateCircleEvent. The template branch forces
     * it to true, and onNewIntent resets it from the new intent with false as the default.
     */
    private boolean isBusiness;
    /**
     * Key of the DBCircleTemplate to load, taken from the "id" extra with -1 as the default.
     */
    private long id;
    /**
     * Backing list shared by reference with selectPictureAdapter, so every change here must be
     * followed by a notify call. Items hold either local file paths or remote URLs, the latter
     * coming from a template or a forwarded post. imgs() and goods() read the list from a worker
     * thread.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Last batch returned by the gallery picker; onActivityResult appends it to localMediaList.
     */
    private List<LocalMedia> newSelectList;
    /**
     * Backing list for selectGoodsAdapter. goods() serializes it whole as the post's JSON payload,
     * and the iv_goods button stops adding once it holds 4 entries.
     */
    private List<CircleGoodsBean> goodsBeanList = new ArrayList<>();
    private CircleSelectPictureAdapter selectPictureAdapter;
    private String userId, token;
    /**
     * Paths delivered under INTENT_SELECTED_PICTURE; only the first element is ever turned into a
     * LocalMedia.
     */
    private ArrayList<String> selectedPicture = new ArrayList<>();
    private boolean isImg, isNews, isVideo, isMore, isTransfer, isTemplate;
    /**
     * Payload for news() and videoAd(). It is built only in the isNews or isVideo branches of
     * initView, from the ShareModel.
     */
    private CircleDefaultBean defaultBean;

    /**
     * Permissions requested together before the camera screen opens; the screen opens only if
     * onGranted fires.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
    };
    /**
     * Filled from the ShareModel in the isNews branch of initView.
     */
    private String newsTitle = "", newsId = "", newsImgUrl = "";


    /**
     * Extra key for a list of captured picture paths, read by both initView and onNewIntent.
     */
    public static final String INTENT_SELECTED_PICTURE = "intent_selected_picture";

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_upload_circle;
    }

    /**
     * Registers with EventBus first, then reads saved user values and flag extras, binds views,
     * and wires both adapters. It then applies the prefill branches in source order: media, camera
     * picture, video, goods, template, more, transfer, news and video ad. A later branch can
     * override the type or the sections that an earlier branch showed.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // 注册EventBus
        EventBus.getDefault().register(this);
        userId = SPUtils.fetchUserString(this, "UserId");
        token = SPUtils.fetchUserString(this, "TOKEN");
        isBusiness = getIntent().getBooleanExtra("isBusiness", false);
        // Defaults to 1 when the extra is missing; a PostType of 5 turns on the goods branch
        // further down.
        type = getIntent().getIntExtra("PostType", 1);
        isNews = getIntent().getBooleanExtra("isNews", false);
        isVideo = getIntent().getBooleanExtra("isVideo", false);
        isTemplate = getIntent().getBooleanExtra("isTemplate", false);
        isMore = getIntent().getBooleanExtra("More", false);
        isTransfer = getIntent().getBooleanExtra("isTransfer", false);

        tvCancel = findViewById(R.id.tv_cancel);
        tvPost = findViewById(R.id.tv_post);
        etContent = findViewById(R.id.et_add_context);
        rlAddress = findViewById(R.id.rl_edit_address);
        tvAddress = findViewById(R.id.tv_add_location);
        rlPics = findViewById(R.id.rl_pics);
        rvImgs = findViewById(R.id.rv_pics);
        rlVideo = findViewById(R.id.rl_video);
        ivVideo = findViewById(R.id.iv_video);
        ivVideoLogo = findViewById(R.id.iv_video_logo);
        ivVideoDelete = findViewById(R.id.iv_video_delete);
        rlGoods = findViewById(R.id.rl_goods);
        rvGoods = findViewById(R.id.rv_goods);
        llbottom = findViewById(R.id.ll_bottom);
        ivPhoto = findViewById(R.id.iv_photo);
        ivCamera = findViewById(R.id.iv_camera);
        ivGoods = findViewById(R.id.iv_goods);
        ivBottom = findViewById(R.id.iv_bottom);
        switchCompat = findViewById(R.id.sc);

        rlShare = findViewById(R.id.rl_share);
        tvShare = findViewById(R.id.tv_share);
        ivShare = findViewById(R.id.iv_share);

        tvCancel.setOnClickListener(this);
        tvPost.setOnClickListener(this);
        rlAddress.setOnClickListener(this);

        ivVideoDelete.setOnClickListener(this);
        ivVideo.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        ivGoods.setOnClickListener(this);

        // The 3-column grid shows localMediaList directly, with no copy, so list edits anywhere in
        // this class appear after a notify call.
        selectPictureAdapter = new CircleSelectPictureAdapter(UploadCircleActivity.this, localMediaList);
        rvImgs.setLayoutManager(new GridLayoutManager(UploadCircleActivity.this, 3));
        rvImgs.setAdapter(selectPictureAdapter);

        selectPictureAdapter.setOnItemClickListener(new CircleSelectPictureAdapter.OnItemClickListener() {
            @Override
            public void onItemDelete(int position) {
                // The item is removed from the list before notifyItemRemoved so the adapter's
                // count already matches. The range change that follows rebinds the remaining cells
                // so their stored positions shift down; without it, a later delete could use a
                // stale index.
                localMediaList.remove(position);
                selectPictureAdapter.notifyItemRemoved(position);
                selectPictureAdapter.notifyItemRangeChanged(0, localMediaList.size());

            }

            @Override
            public void onPreviewPics(int position) {
                // A tap at or past the end of the list opens the image gallery limited to the free
                // slots. For example, 4 pictures give maxSelectNum(9 - 4) = 5. The chosen pictures
                // return through onActivityResult with CHOOSE_REQUEST.
                if (position >= localMediaList.size()) {
                    PictureSelector.create(UploadCircleActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9 - localMediaList.size())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }
        });

        //处理在图文消息界面
        if (getIntent().getParcelableArrayListExtra("imgs") != null) {
            // Only the first entry decides the branch. If its path contains "mp4", that single
            // entry is treated as a video and uploaded through dealOSSVideo, and any further
            // entries are ignored. Otherwise every entry is appended as a picture.
            ArrayList<LocalMedia> localMedia = getIntent().getParcelableArrayListExtra("imgs");
            Log.e("zblzbllll", "imgs = " + localMedia.get(0).getPath());
            if (localMedia.get(0).getPath().contains("mp4")) {
                videoPath = localMedia.get(0).getPath();
                rlVideo.setVisibility(View.VISIBLE);
                dealOSSVideo();
            } else {
                localMediaList.addAll(localMedia);
                isImg = true;
                rlPics.setVisibility(View.VISIBLE);
                selectPictureAdapter.notifyDataSetChanged();
            }
        }

        //处理拍照的图片
        if (getIntent().getStringArrayListExtra(INTENT_SELECTED_PICTURE) != null) {
            // Only index 0 is used. An empty list would make get(0) throw, so the extra is
            // expected to hold at least one path.
            selectedPicture = getIntent().getStringArrayListExtra(INTENT_SELECTED_PICTURE);
            LocalMedia mediaItem = new LocalMedia();
            mediaItem.setPath(selectedPicture.get(0));
            localMediaList.add(mediaItem);
            selectPictureAdapter.notifyDataSetChanged();
            rlPics.setVisibility(View.VISIBLE);
        }

        // A video path extra shows the video section and uploads the file and its thumbnail
        // straight away, so strVideoPath and strRealVideo are ready before post is tapped.
        if ((getIntent().getStringExtra("videoPath")) != null) {
            videoPath = getIntent().getStringExtra("videoPath");
            rlVideo.setVisibility(View.VISIBLE);
            dealOSSVideo();
        }


        // The goods row scrolls horizontally and, like the picture grid, shares goodsBeanList by
        // reference.
        selectGoodsAdapter = new CircleSelectGoodsAdapter(UploadCircleActivity.this, goodsBeanList);
        rvGoods.setLayoutManager(new LinearLayoutManager(UploadCircleActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rvGoods.setAdapter(selectGoodsAdapter);

        selectGoodsAdapter.setOnItemClickListener(new CircleSelectGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemDelete(int position) {
                // Removes the product from the shared list first, then tells the adapter, and
                // rebinds from position 0 so later cells pick up their new indices.
                goodsBeanList.remove(position);
                selectGoodsAdapter.notifyItemRemoved(position);
                selectGoodsAdapter.notifyItemRangeChanged(0, goodsBeanList.size() + 1);

            }

            @Override
            public void onPreviewPics(int position) {
                // A tap past the last product opens CircleCollectGoodsActivity with no extras,
                // unlike iv_goods, which passes PostType 5.
                if (position >= goodsBeanList.size()) {
                    startActivity(new Intent(UploadCircleActivity.this, CircleCollectGoodsActivity.class));
                }
            }
        });

        //更多中选择商品
        if (type == 5) {
            isImg = true;
            if (getIntent().getBooleanExtra("isSingle", false)) {
                rlSingleProduct.setVisibility(View.VISIBLE);
                String ProductMainUrl = getIntent().getStringExtra("ProductMainUrl");
                String ProductId = getIntent().getStringExtra("ProductId");
                String ProductName = getIntent().getStringExtra("ProductName");
                String ProductPrice = getIntent().getStringExtra("ProductPrice");
                int currencyId = getIntent().getIntExtra("currencyId", 1);

                // Because this branch runs only when PostType is 5, the bean's shop type id
                // becomes 5. The currency id falls back to 1 when its extra is missing.
                int PostType = getIntent().getIntExtra("PostType", 1);
                CircleGoodsBean goodsBean = new CircleGoodsBean();
                goodsBean.setProductId(ProductId);
                goodsBean.setProductMainUrl(ProductMainUrl);
                goodsBean.setProductName(ProductName);
                goodsBean.setProductPrice(ProductPrice);
                goodsBean.setCurrencyId(currencyId);
                goodsBean.setShopTypeId(PostType);
                goodsBeanList.add(goodsBean);

                GlideUtil.displayEspImage(ProductMainUrl, ivShareGoods);
                tvProductName.setText(ProductName);
                tvProductPrice.setText(ProductPrice);
            } else {
                rlPics.setVisibility(View.VISIBLE);
                rlGoods.setVisibility(View.VISIBLE);
                CircleGoodsBean goodsBean = new CircleGoodsBean();
                String ProductMainUrl = getIntent().getStringExtra("ProductMainUrl");
                String ProductId = getIntent().getStringExtra("ProductId");
                String ProductName = getIntent().getStringExtra("ProductName");
                String ProductPrice = getIntent().getStringExtra("ProductPrice");
                int currencyId = getIntent().getIntExtra("currencyId", 1);
                int PostType = getIntent().getIntExtra("PostType", 1);

                goodsBean.setProductId(ProductId);
                goodsBean.setProductMainUrl(ProductMainUrl);
                goodsBean.setProductName(ProductName);
                goodsBean.setProductPrice(ProductPrice);
                goodsBean.setCurrencyId(currencyId);
                goodsBean.setShopTypeId(PostType);
                goodsBeanList.add(goodsBean);

                // The picture grid is refreshed here even though only goodsBeanList changed,
                // because rlPics was just made visible.
                selectPictureAdapter.notifyDataSetChanged();
                selectGoodsAdapter.notifyDataSetChanged();
            }
        }

        // Loads the saved draft by id from the app's BoxStore. The type is reset to 1 and then
        // raised as content is found: pictures give 3, a video gives 4 and clears the pictures,
        // and goods give 5. So a template holding pictures and goods ends as type 5 with both
        // sections shown.
        if (isTemplate) {
            type = 1;
            id = getIntent().getLongExtra("id", -1);
            isBusiness = true;//自影是模板，一定是商业朋友圈
            DBCircleTemplate dbCircleTemplate = App.getApplication().getBoxStore().boxFor(DBCircleTemplate.class).query().
                    equal(DBCircleTemplate_.id, id).build().findFirst();
            etContent.setText(dbCircleTemplate.getContent());
            etContent.setSelection(etContent.length());
            address = dbCircleTemplate.getAddress();
            // A null address is changed to "" because address is passed straight to addCircle and
            // tested with TextUtils.
            if (address == null) {
                address = "";
            }
            if (!TextUtils.isEmpty(address)) {
                tvAddress.setText(address);
            }
            localMediaList.clear();
            // The length check matters because "".split(",") returns one empty string. Without the
            // check, an empty imgUrls would add a single blank picture. By contrast, "a.jpg,b.jpg"
            // adds two pictures.
            String[] imgs = dbCircleTemplate.getImgUrls().split(",");
            if (dbCircleTemplate.getImgUrls().length() > 0) {
                rlVideo.setVisibility(View.GONE);
                for (int i = 0; i < imgs.length; i++) {
                    LocalMedia mediaItem = new LocalMedia();
                    mediaItem.setPath(imgs[i]);
                    localMediaList.add(mediaItem);
                }
                rlPics.setVisibility(View.VISIBLE);
                type = 3;
            }
            selectPictureAdapter.notifyDataSetChanged();

            // A stored video takes precedence over stored pictures. The picture list is cleared
            // and hidden so the form shows only the video, and dealOSSVideo prepares its upload
            // and cover.
            videoPath = dbCircleTemplate.getVideoUrl();
            if (!TextUtils.isEmpty(videoPath)) {
                type = 4;
                localMediaList.clear();
                selectPictureAdapter.notifyDataSetChanged();
                rlPics.setVisibility(View.GONE);
                rlVideo.setVisibility(View.VISIBLE);
                dealOSSVideo();
            } else {
                rlVideo.setVisibility(View.GONE);
            }

            // goodsUrl and goodsIds are parallel comma lists matched by index: URL i pairs with id
            // i. An empty id leaves the bean's productId unset rather than "".
            String[] goodsUrl = dbCircleTemplate.getGoodsUrl().split(",");
            String[] goodsIds = dbCircleTemplate.getGoodsId().split(",");

            if (dbCircleTemplate.getGoodsUrl().length() > 0) {
                type = 5;
                for (int i = 0; i < goodsUrl.length; i++) {
                    CircleGoodsBean goodsBean = new CircleGoodsBean();
                    if (!TextUtils.isEmpty(goodsIds[i])) {
                        goodsBean.setProductId(goodsIds[i]);
                    }
                    goodsBean.setProductMainUrl(goodsUrl[i]);
                    goodsBeanList.add(goodsBean);
                }
                rlGoods.setVisibility(View.VISIBLE);
                selectPictureAdapter.notifyDataSetChanged();
            }
        }


        // The "More" extra reveals the bottom bar and its icon.
        if (isMore) {
            llbottom.setVisibility(View.VISIBLE);
            ivBottom.setVisibility(View.VISIBLE);
        }

        //表示是转发
        if (isTransfer) {
            // At most one source is used. A CircleDetailsBean takes precedence over the other two,
            // StarData is used only when data is missing, and postDynamicData is the last
            // fallback.
            CircleDetailsBean data = (CircleDetailsBean) getIntent().getSerializableExtra("data");
            CommentPageDetailBean starData = (CommentPageDetailBean) getIntent().getSerializableExtra("StarData");
            PostDynamicListData postDynamicData = (PostDynamicListData) getIntent().getSerializableExtra("postDynamicData");
            // A forwarded circle post (data), star post (StarData) or follow post (postDynamicData)
            // fills the form.
            if (data == null && starData != null) {
                transfer(starData);
            } else if (data != null) {
                transfer(data);
            } else if (postDynamicData != null) {
                transfer(postDynamicData);
            }
        }
        // News sharing is skipped for forwards. The ShareModel fills the preview row and
        // defaultBean, whose JSON news() sends, and type becomes 6. tv_post forces 6 again
        // whenever isNews is set.
        if (isNews && !isTransfer) {
            rlShare.setVisibility(View.VISIBLE);
            shareModel = (ShareModel) getIntent().getSerializableExtra("ShareModel");
            GlideUtil.displayEspImage(shareModel.getImageUrl(), ivShare, R.drawable.icon_default_100x100);
            tvShare.setText(shareModel.getTitle());
            type = 6;
            defaultBean = new CircleDefaultBean();
            defaultBean.setId(shareModel.getId());
            defaultBean.setTitle(shareModel.getTitle());
            defaultBean.setImageUrl(shareModel.getImageUrl());
            defaultBean.setAuthor(shareModel.getAuthor());
            Log.e("shareModelgetTitle", "shareModel.getTitle() = " + shareModel.getTitle());
            // Appending "" turns the id into its string form, whatever its numeric type.
            newsId = shareModel.getId() + "";
            newsTitle = shareModel.getTitle();
            newsImgUrl = shareModel.getImageUrl();
        }

        // Same as the news branch, but the type is 8 and the author is left blank, since only the
        // id, title and image come from the ShareModel for videos.
        if (isVideo && !isTransfer) {
            rlShare.setVisibility(View.VISIBLE);
            shareModel = (ShareModel) getIntent().getSerializableExtra("ShareModel");
            GlideUtil.displayEspImage(shareModel.getImageUrl(), ivShare, R.drawable.icon_default_100x100);
            tvShare.setText(shareModel.getTitle());
            type = 8;
            defaultBean = new CircleDefaultBean();
            defaultBean.setId(shareModel.getId());
            defaultBean.setTitle(shareModel.getTitle());
            defaultBean.setImageUrl(shareModel.getImageUrl());
            defaultBean.setAuthor("");
            videoId = shareModel.getId() + "";
            videoTitle = shareModel.getTitle();
            videoImgUrl = shareModel.getImageUrl();
        }
    }

    /**
     * Filled from the ShareModel in the isVideo branch of initView.
     */
    private String videoTitle = "", videoId = "", videoImgUrl = "";

    /**
     * Copies the text and places the cursor at its end. A file list holding exactly one ".mp4"
     * entry is treated as a video whose cover is the post's main picture. Any other non-empty list
     * becomes pictures, and an empty list leaves only the text.
     */
    private void transfer(CommentPageDetailBean starData) {

        etContent.setText(starData.getTxtContent());
        etContent.setSelection(etContent.length());
        if (starData.getFilelist().size() > 0) {
            if (starData.getFilelist().size() == 1 && starData.getFilelist().get(0).endsWith(".mp4")) {
                // The forwarded URLs are reused as they are, with no new upload; videoPath makes
                // tv_post send the post as a video.
                strVideoPath = starData.getFilelist().get(0);
                videoPath = strVideoPath;
                strRealVideo = starData.getMainPicUrl();
                rlVideo.setVisibility(View.VISIBLE);
                rlPics.setVisibility(View.GONE);
                GlideUtil.displayEspImage(starData.getMainPicUrl(), ivVideo);
            } else {
                rlPics.setVisibility(View.VISIBLE);
                rlVideo.setVisibility(View.GONE);
                for (int i = 0; i < starData.getFilelist().size(); i++) {
                    LocalMedia mediaItem = new LocalMedia();
                    mediaItem.setPath(starData.getFilelist().get(i));
                    localMediaList.add(mediaItem);
                }
                rvImgs.setVisibility(View.VISIBLE);
                selectPictureAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Copies the text, and for any circle type id other than 1000 with a non-empty custom field,
     * parses that field into CircleGraphicBeans and adds each URL as a picture. For a type id of
     * 1000, only the text is carried over.
     */
    private void transfer(CircleDetailsBean data) {

        etContent.setText(data.getTxtContent());
        etContent.setSelection(etContent.length());
        // A picture post (types 1 and 2) keeps its pictures in custom as a JSON array, as
        // CircleDetailsActivity reads them.
        if (data.getCircleTypeID() != 1000 && !TextUtils.isEmpty(data.getCustom())) {
            List<CircleGraphicBean> pics = new Gson().fromJson(data.getCustom(), new TypeToken<ArrayList<CircleGraphicBean>>() {
            }.getType());
            rlPics.setVisibility(View.VISIBLE);
            rlVideo.setVisibility(View.GONE);
            for (CircleGraphicBean pic : pics) {
                LocalMedia mediaItem = new LocalMedia();
                mediaItem.setPath(pic.getUrl());
                localMediaList.add(mediaItem);
            }
            rvImgs.setVisibility(View.VISIBLE);
            selectPictureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same rules as the StarData overload: a single ".mp4" file becomes the video with the main
     * picture as its cover, other files become pictures, and an empty list copies only the text.
     */
    private void transfer(final PostDynamicListData postDynamicData) {

        etContent.setText(postDynamicData.getTxtContent());
        etContent.setSelection(etContent.length());
        if (postDynamicData.getFilelist().size() > 0) {
            if (postDynamicData.getFilelist().size() == 1 && postDynamicData.getFilelist().get(0).endsWith(".mp4")) {
                strVideoPath = postDynamicData.getFilelist().get(0);
                videoPath = strVideoPath;
                strRealVideo = postDynamicData.getMainPicUrl();
                rlVideo.setVisibility(View.VISIBLE);
                rlPics.setVisibility(View.GONE);
                GlideUtil.displayEspImage(postDynamicData.getMainPicUrl(), ivVideo);
            } else {
                rlPics.setVisibility(View.VISIBLE);
                rlVideo.setVisibility(View.GONE);
                for (int i = 0; i < postDynamicData.getFilelist().size(); i++) {
                    LocalMedia mediaItem = new LocalMedia();
                    mediaItem.setPath(postDynamicData.getFilelist().get(i));
                    localMediaList.add(mediaItem);
                }
                rvImgs.setVisibility(View.VISIBLE);
                selectPictureAdapter.notifyDataSetChanged();
            }
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_video_delete:
                // Resets all four video strings. An empty videoPath stops tv_post from choosing
                // type 4 and lets iv_video open the recorder again.
                ivVideoDelete.setVisibility(View.GONE);
                ivVideoLogo.setVisibility(View.GONE);
                ivVideo.setImageResource(R.drawable.icon_addpic_140);
                strVideo = "";
                strRealVideo = "";
                strVideoPath = "";
                videoPath = "";
                break;

            case R.id.tv_cancel:
                giveUpThis();
                break;
            case R.id.tv_post:
                //判断发送类型
                if (etContent.getText().toString().length() > 0 || localMediaList.size() > 0) {
                    type = 2;
                }
                if (videoPath != null && videoPath.length() > 0) {
                    type = 4;
                }
                if (goodsBeanList.size() > 0) {
                    type = 5;
                }

                if (isNews) {
                    type = 6;
                }

                if (isVideo) {
                    type = 8;
                }
                // A type with no case here, such as 0 or 7, sends nothing and leaves the screen
                // open.
                switch (type) {
                    case 1:
                        text();
                        break;
                    case 2:
                    case 3:
                        imgs();
                        break;
                    case 4:
                        videos();
                        break;
                    case 5:
                        goods();
                        break;
                    case 6:
                        news();
                        break;
                    case 8:
                        videoAd();
                        break;
                }
                break;

            case R.id.rl_edit_address:
                // The location screen is started without a result code; address changes only when
                // a MyLocationEvent reaches onEventMainThread.
                startActivity(new Intent(UploadCircleActivity.this, ChooseAddressActivity.class));
                break;

            case R.id.iv_photo:
                //图片
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9 - localMediaList.size())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_camera:
                //拍摄
                requestPermissions(permissions, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(UploadCircleActivity.this, TakePhotoVideoActivity.class);
                        Bundle bundle = new Bundle();
                        //传递参数
                        bundle.putBoolean("isFirst", true);
                        bundle.putInt("top", 0);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {

                    }
                });
                break;
            case R.id.iv_video:
                //视频
                if (TextUtils.isEmpty(videoPath)) {
                    Intent intent = new Intent(UploadCircleActivity.this, TakePhotoVideoActivity.class);
                    Bundle bundle = new Bundle();
                    //传递参数
                    bundle.putBoolean("isFirst", true);
                    bundle.putInt("top", 0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.iv_goods:
                // Four products is the cap. A fifth tap shows the max_add_4 toast and opens
                // nothing.
                if (goodsBeanList.size() >= 4) {
                    Toast.makeText(UploadCircleActivity.this, R.string.max_add_4, Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(UploadCircleActivity.this, CircleCollectGoodsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("PostType", 5);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
        }
    }


    //新闻
    private void news() {
        SweetAlertDialog pDialog = new SweetAlertDialog(mContext, 5);
        pDialog.setTitleText(getString(R.string.uploading));
        pDialog.show();

        String json = new Gson().toJson(defaultBean);
        Log.e("defaultBeandefaultBean", "defaultBean  = " + json);

        // The arguments are, in order: content, a literal code, cover URL, address, a literal
        // code, JSON payload, business flag, the sc switch as "1" or "0", and a trailing "0". The
        // same order holds for every sender in this class.
        CircleSubscribe.addCircle(etContent.getText().toString(),
                "1000",
                defaultBean.getImageUrl(),
                address,
                "4",
                json,
                isBusiness ? "1" : "0",
                switchCompat.isChecked() ? "1" : "0",
                "0",
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse response) {
                        pDialog.dismiss();
                        // Listeners are told whether a business or a personal feed changed, then
                        // the screen closes.
                        EventBus.getDefault().post(new UpdateCircleEvent(isBusiness));
                        finish();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                        pDialog.dismiss();
                    }
                }));
    }

    //图文
    private void imgs() {
        SweetAlertDialog pDialog = new SweetAlertDialog(mContext, 5);
        pDialog.setTitleText(getString(R.string.uploading));
        pDialog.show();

        //上传文件到阿里云,并将上传成功的地址传给后台
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Collects paths in list order, so the uploaded URLs keep the grid order and the
                // first picture in the grid becomes the cover.
                List<String> strList = new ArrayList<>();
                for (int i = 0; i < localMediaList.size(); i++) {
                    strList.add(localMediaList.get(i).getPath());
                }
                StringBuffer uploadAliyunUrl = CommonUtils.UploadoicToAliyun(mContext, strList);

                List<CircleGraphicBean> imgList = new ArrayList<>();

                String mainPhotoUrl = "";
                // With no pictures, the split is skipped: the cover stays "" and the JSON becomes
                // "[]". With an upload result of "u1,u2,u3", the cover is u1 and three
                // CircleGraphicBeans are serialized.
                if (localMediaList.size() > 0) {
                    String[] url = uploadAliyunUrl.toString().split(",");
                    mainPhotoUrl = url[0];
                    for (int i = 0; i < url.length; i++) {
                        CircleGraphicBean cgb = new CircleGraphicBean();
                        cgb.setUrl(url[i]);
                        imgList.add(cgb);
                    }
                }
                Log.e("imgList", "run: " + imgList.toString());
                String json = new Gson().toJson(imgList);
                //发表图文
                CircleSubscribe.addCircle(etContent.getText().toString(),
                        "1",
                        mainPhotoUrl,
                        address,
                        "1",
                        json,
                        isBusiness ? "1" : "0",
                        switchCompat.isChecked() ? "1" : "0",
                        "0",
                        new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
                            @Override
                            public void onSuccess(String result, BaseResponse response) {
                                EventBus.getDefault().post(new UpdateCircleEvent(isBusiness));
                                pDialog.dismiss();
                                finish();
                            }

                            @Override
                            public void onFault(String errorMsg) {
                                ToastUtils.showShort(errorMsg);
                                pDialog.dismiss();
                            }
                        }));
            }
        }).start();


    }

    //文字
    private void text() {
        CircleSubscribe.addCircle(etContent.getText().toString(),
                "1",
                "",
                address,
                "1",
                "",
                isBusiness ? "1" : "0",
                switchCompat.isChecked() ? "1" : "0",
                "0",
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse response) {
                        EventBus.getDefault().post(new UpdateCircleEvent(isBusiness));
                        finish();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }));

    }

    /**
     * strVideo is the raw upload result for the thumbnail. strVideoPath is the video URL, either
     * uploaded or forwarded. strRealVideo is the cover URL sent with a video post.
     */
    private String strVideo, strVideoPath, strRealVideo;


    //视频
    private void videos() {
        SweetAlertDialog pDialog = new SweetAlertDialog(mContext, 5);
        pDialog.setTitleText(getString(R.string.uploading));
        pDialog.show();
        List<CircleGraphicBean> imgList = new ArrayList<>();
        Log.e("strVideoPath", "videos: " + strVideoPath);
        CircleGraphicBean cgb = new CircleGraphicBean();
        cgb.setUrl(strVideoPath);
        imgList.add(cgb);
        String json = new Gson().toJson(imgList);
        CircleSubscribe.addCircle(etContent.getText().toString(),
                "2",
                strRealVideo,
                address,
                "2",
                json,
                isBusiness ? "1" : "0",
                switchCompat.isChecked() ? "1" : "0",
                "0",
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse response) {
                        pDialog.dismiss();
                        EventBus.getDefault().post(new UpdateCircleEvent(isBusiness));
                        finish();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                        pDialog.dismiss();
                    }
                }));
    }

    //商品
    private void goods() {
        SweetAlertDialog pDialog = new SweetAlertDialog(mContext, 5);
        pDialog.setTitleText(getString(R.string.uploading));
        pDialog.show();
        //上传文件到阿里云,并将上传成功的地址传给后台
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> strList = new ArrayList<>();
                for (int i = 0; i < localMediaList.size(); i++) {
                    strList.add(localMediaList.get(i).getPath());
                }
                String mainImage = "";
                if (strList.size() > 0) {
                    StringBuffer uploadAliyunUrl = CommonUtils.UploadoicToAliyun(mContext, strList);
                    // Only the first uploaded URL is kept; it serves as the cover when no product
                    // is attached.
                    mainImage = uploadAliyunUrl.toString().split(",")[0];

                }
                String strVideoNew = "";
                if (!TextUtils.isEmpty(strVideoPath)) {
                    strVideoNew = strVideoPath;
                }
                String goodsId = "";
                for (int i = 0; i < goodsBeanList.size(); i++) {
                    goodsId = goodsId + goodsBeanList.get(i).getProductId() + ",";
                }
                if (!TextUtils.isEmpty(goodsId)) {
                    goodsId = goodsId.substring(0, goodsId.length() - 1);
                }

                // The cover comes from the first product's image. If there are no products, it
                // falls back to the first uploaded picture, or to "" when there are neither.
                String goodsImg = "";
                if (goodsBeanList.size() > 0) {
                    goodsImg = goodsBeanList.get(0).getProductMainUrl();
                } else {
                    goodsImg = mainImage;
                }
                String json = new Gson().toJson(goodsBeanList);
                //发表商品
                CircleSubscribe.addCircle(etContent.getText().toString(),
                        "1000",
                        goodsImg,
                        address,
                        "3",
                        json,
                        isBusiness ? "1" : "0",
                        switchCompat.isChecked() ? "1" : "0",
                        "0",
                        new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
                            @Override
                            public void onSuccess(String result, BaseResponse response) {
                                EventBus.getDefault().post(new UpdateCircleEvent(true));
                                pDialog.dismiss();
                                finish();
                            }

                            @Override
                            public void onFault(String errorMsg) {
                                ToastUtils.showShort(errorMsg);
                                pDialog.dismiss();
                            }
                        }));
            }
        }).start();
    }

    //视频广告
    private void videoAd() {
        SweetAlertDialog pDialog = new SweetAlertDialog(mContext, 5);
        pDialog.setTitleText(getString(R.string.uploading));
        pDialog.show();

        String json = new Gson().toJson(defaultBean);

        CircleSubscribe.addCircle(etContent.getText().toString(),
                "1000",
                defaultBean.getImageUrl(),
                address,
                "8",
                json,
                isBusiness ? "1" : "0",
                switchCompat.isChecked() ? "1" : "0",
                "0",
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse response) {
                        pDialog.dismiss();
                        EventBus.getDefault().post(new UpdateCircleEvent(isBusiness));
                        finish();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("errorMsg", "onFault: " + errorMsg.toString());
                        ToastUtils.showShort(errorMsg);
                        pDialog.dismiss();
                    }
                }));
    }


    //收到定位事件
    @Subscribe
    public void onEventMainThread(MyLocationEvent event) {
        address = event.getDetailsAddress();
        tvAddress.setText(address);
    }

    /**
     * Unregistering pairs with the register call in initView. Without it, the bus would keep this
     * finished activity and keep delivering location events to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 反注册EventBus
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    rlPics.setVisibility(View.VISIBLE);
                    // 图片选择结果回调
                    newSelectList = PictureSelector.obtainMultipleResult(data);
                    localMediaList.addAll(newSelectList);
                    selectPictureAdapter.notifyDataSetChanged();
                    selectPictureAdapter.notifyItemRangeChanged(0, localMediaList.size());
                    break;
            }

        }
    }

    /**
     * 防快速点击
     *
     * @param cls
     * @param bundle
     */
    protected void startActivity(Class cls, Bundle bundle, int requestCode) {
        if (!DoubleUtils.isFastDoubleClick()) {
            Intent intent = new Intent();
            intent.setClass(this, cls);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        }
    }


    /**
     * Holds either a local video file path or a forwarded URL. Any non-empty value makes tv_post
     * choose type 4, and both null and "" count as no video.
     */
    private String videoPath;//视频路径

    /**
     * 处理视频上传到阿里云
     */
    private void dealOSSVideo() {
        //处理视频
        strVideoPath = CommonUtils.UploadVideoToAliyun(UploadCircleActivity.this, videoPath);

        Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(videoPath,
                MediaStore.Images.Thumbnails.MINI_KIND);
        if (videoThumbnail == null) {
            return;
        }
        String newString = saveBitmapFile(videoThumbnail).toString();

        String realUrl = newString.substring(7, newString.length());

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile allocates no pixels and returns null, but fills
        // outWidth and outHeight, which are the only values needed here.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(realUrl, options);

        //获取图片的宽和高
        int width = options.outWidth;
        int height = options.outHeight;
        List<String> imgList = new ArrayList<>();
        imgList.add(realUrl);
        StringBuffer uploadAliyunUrl = CommonUtils.UploadoicToAliyun(this,
                imgList, width, height);
        strVideo = uploadAliyunUrl.toString();
        // Keeps all of the upload result except its last character and uses that as the video
        // post's cover URL.
        strRealVideo = strVideo.substring(0, strVideo.length() - 1);
        // The preview shows the in-memory thumbnail, not the uploaded copy.
        ivVideo.setImageBitmap(videoThumbnail);
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to one fixed photo.jpg in external storage,
     * replacing it each time. The file URI is returned even if writing threw, after only the stack
     * trace is printed.
     */
    public Uri saveBitmapFile(Bitmap bitmap) {
        File file = new File(Environment.getExternalStorageDirectory() + "/photo.jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);//将图片压缩到流中
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Uri.fromFile(file);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        isBusiness = intent.getBooleanExtra("isBusiness", false);
        type = intent.getIntExtra("PostType", 0);

        if (intent.getStringArrayListExtra(INTENT_SELECTED_PICTURE) != null) {
            // A picture and a video cannot be combined, so all video state is cleared before the
            // picture is appended. This keeps tv_post from choosing type 4.
            rlVideo.setVisibility(View.GONE);
            videoPath = "";
            strVideoPath = "";
            strRealVideo = "";
            selectedPicture = intent.getStringArrayListExtra(INTENT_SELECTED_PICTURE);
            LocalMedia mediaItem = new LocalMedia();
            mediaItem.setPath(selectedPicture.get(0));
            localMediaList.add(mediaItem);
            rlPics.setVisibility(View.VISIBLE);
            selectPictureAdapter.notifyDataSetChanged();
        }

        if ((intent.getStringExtra("videoPath")) != null) {
            rlPics.setVisibility(View.GONE);
            rlVideo.setVisibility(View.VISIBLE);
            ivVideoLogo.setVisibility(View.VISIBLE);
            ivVideoDelete.setVisibility(View.VISIBLE);
            // The pictures are cleared, but the grid adapter is not notified here because rlPics
            // is hidden at the same time.
            localMediaList.clear();
            videoPath = intent.getStringExtra("videoPath");
            dealOSSVideo();
        }
        if (type == 5) {

            rlGoods.setVisibility(View.VISIBLE);
            CircleGoodsBean goodsBean = new CircleGoodsBean();
            String ProductMainUrl = intent.getStringExtra("ProductMainUrl");
            String ProductId = intent.getStringExtra("ProductId");
            String ProductName = intent.getStringExtra("ProductName");
            String ProductPrice = intent.getStringExtra("ProductPrice");
            int currencyId = intent.getIntExtra("currencyId", 1);
            int PostType = intent.getIntExtra("PostType", 1);

            goodsBean.setProductId(ProductId);
            goodsBean.setProductMainUrl(ProductMainUrl);
            goodsBean.setProductName(ProductName);
            goodsBean.setProductPrice(ProductPrice);
            goodsBean.setCurrencyId(currencyId);
            goodsBean.setShopTypeId(PostType);
            goodsBeanList.add(goodsBean);

            selectGoodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks before discarding the draft. "Cancel" only closes the dialog, while "leave" closes both
     * the dialog and the screen. Back or an outside touch also closes the dialog and keeps the
     * user editing.
     */
    private void giveUpThis() {
        WLCommonDialog dialog = new WLCommonDialog.Builder(this) {

            @Override
            public void onViewCreated(View view, final Dialog dialog) {
                TextView tv = dialog.findViewById(R.id.tv_content);
                tv.setText(getResources().getString(R.string.discard_the_changes));
                TextView tvNo = dialog.findViewById(R.id.tv_no);
                tvNo.setText(getResources().getString(R.string.Cancel));
                tvNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                TextView tvYes = dialog.findViewById(R.id.tv_yes);
                tvYes.setText(getResources().getString(R.string.leave));
                tvYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                });

            }
        }.build(R.layout.dialog_delete_friend);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * Set only in the isNews and isVideo branches of initView; news() and videoAd() use the
     * defaultBean built from it.
     */
    private ShareModel shareModel;
    /**
     * These four views form the single-product card used when type 5 comes with isSingle.
     * ButterKnife fills them, while every other view here is looked up with findViewById.
     */
    @BindView(R.id.rlSingleProduct)
    RelativeLayout rlSingleProduct;
    @BindView(R.id.ivShareGoods)
    ImageView ivShareGoods;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
}
