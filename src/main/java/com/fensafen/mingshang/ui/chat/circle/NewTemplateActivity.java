/*
 * Creates or edits a post template and stores it locally in an ObjectBox box of DBCircleTemplate
 * records. A template holds text, a template name, an address, and either pictures or a video,
 * plus selected products. initView wires the views and, in edit mode, loads the record whose id
 * came in the intent. Pictures picked in the gallery come back through onActivityResult. A
 * recorded video, pictures from the system album and a chosen product come back as extras handled
 * in onNewIntent, and the location arrives as a MyLocationEvent over EventBus, registered in
 * initView and unregistered in onDestroy. Choosing a video clears the pictures and hides their
 * area, and adding pictures hides the video area. Saving joins the picture paths and the product
 * ids and URLs into comma-separated strings.
 */
package com.fensafen.mingshang.ui.chat.circle;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.CircleSelectGoodsAdapter;
import com.fensafen.mingshang.adapter.msg.CircleSelectPictureAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.CircleGoodsBean;
import com.fensafen.mingshang.db.DBCircleTemplate;
import com.fensafen.mingshang.db.DBCircleTemplate_;
import com.fensafen.mingshang.event.MyLocationEvent;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.PermissionListener;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewTemplateActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 选中的相册图片
     */
    public static final String INTENT_SELECTED_PICTURE = "intent_selected_picture";

    private RelativeLayout rlPics;
    private RecyclerView rvPics;
    private ImageView ivPhoto,ivCamera,ivVideoLogo,ivVideoDelete,ivGoods,ivVideo;
    private RelativeLayout rlVideo,rlAddress,rlGoods;
    /**
     * Backing list of the picture adapter; cleared whenever a video is chosen and joined into
     * imgUrls on save.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Holds only the latest batch returned by the gallery; each batch is appended to
     * localMediaList.
     */
    private List<LocalMedia> newSelectList = new ArrayList<>();
    /**
     * 从系统相册传入集合数据
     */
    private ArrayList<String> selectedPicture = new ArrayList<>();
    private CircleSelectPictureAdapter selectPictureAdapter;//显示图片
    private CircleSelectGoodsAdapter selectGoodsAdapter;//显示商品
    private String videoPath;//视频地址
    private RecyclerView rvGoods;
    /**
     * Backing list of the goods adapter; on save, product ids and main URLs are written as two
     * comma lists in this list's order.
     */
    private List<CircleGoodsBean> goodsBeanList = new ArrayList<>();
    private TextView tvSave,tvCancel,tvTitle;
    private EditText etContent,etTemplateName;
    /**
     * All four are requested before the recorder screen is opened from the camera button.
     */
    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    private String strVideo;
    private String strRealVideo;
    private String strVideoPath;
    private String address;
    private TextView tvAddress;
    /**
     * Both come from the launching intent; in edit mode id selects the record to load, and it is
     * set on the saved object so that put targets that record.
     */
    private boolean isEdit;
    private long id;
    private int type;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Must happen before any MyLocationEvent is posted; onDestroy removes the registration.
        EventBus.getDefault().register(this);//可注册的订阅者
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        id = getIntent().getLongExtra("id",-1);
        rlPics = findViewById(R.id.rl_pics);
        rvPics = findViewById(R.id.rv_pics);
        rlAddress = findViewById(R.id.rl_edit_address);//定位
        tvAddress = findViewById(R.id.tv_add_location);
        rlVideo = findViewById(R.id.rl_video);
        ivPhoto = findViewById(R.id.iv_photo);//选取图片
        ivCamera = findViewById(R.id.iv_camera);//选取视频
        rlVideo = findViewById(R.id.rl_video);
        ivVideo = findViewById(R.id.iv_video);
        ivVideoLogo = findViewById(R.id.iv_video_logo);
        ivVideoDelete = findViewById(R.id.iv_video_delete);
        rlGoods = findViewById(R.id.rl_goods);//选择商品
        rvGoods = findViewById(R.id.rv_goods);
        ivGoods = findViewById(R.id.iv_goods);
        tvSave = findViewById(R.id.tv_save);
        etContent = findViewById(R.id.et_add_context);
        etTemplateName = findViewById(R.id.et_template);
        tvCancel = findViewById(R.id.tv_cancel);
        tvTitle = findViewById(R.id.tv_title);

        rlAddress.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        ivVideoDelete.setOnClickListener(this);
        ivGoods.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        selectPictureAdapter = new CircleSelectPictureAdapter(this, localMediaList);
        rvPics.setLayoutManager(new GridLayoutManager(this,3));
        rvPics.setAdapter(selectPictureAdapter);

        //点击添加/删除图片
        selectPictureAdapter.setOnItemClickListener(new CircleSelectPictureAdapter.OnItemClickListener() {
            @Override
            public void onItemDelete(int position) {//点击右上角删除图标
                // Rebinding the remaining items after a removal keeps the positions given to later
                // delete and preview callbacks in step with the list.
                localMediaList.remove(position);
                selectPictureAdapter.notifyItemRemoved(position);
                selectPictureAdapter.notifyItemRangeChanged(0, localMediaList.size());
            }

            @Override
            public void onPreviewPics(int position) {//点击加号
                // A position at or past the end of the list is the add tile. The gallery limit
                // keeps the total at nine: with 4 pictures shown, at most 5 more can be picked.
                if (position >= localMediaList.size()) {
                    PictureSelector.create(NewTemplateActivity.this).openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9 - localMediaList.size()).forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }

        });
        //显示已选商品
        selectGoodsAdapter = new CircleSelectGoodsAdapter(this, goodsBeanList);
        rvGoods.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        rvGoods.setAdapter(selectGoodsAdapter);
        selectGoodsAdapter.setOnItemClickListener(new CircleSelectGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemDelete(int position) {
                goodsBeanList.remove(position);
                selectGoodsAdapter.notifyItemRemoved(position);
                // The range goes one past the list size so the add tile after the last product is
                // rebound too.
                selectGoodsAdapter.notifyItemRangeChanged(0, goodsBeanList.size() + 1);
            }

            @Override
            public void onPreviewPics(int position) {
                if (position >= goodsBeanList.size()) {
                    // A product chosen there returns through the ProductId, ProductMainUrl and
                    // PostType 5 extras handled in onNewIntent, the same keys
                    // CircleWholesalesFragment sends.
                    startActivity(new Intent(NewTemplateActivity.this,CircleCollectGoodsActivity.class).putExtra("isTemplate",true));
                }
            }
        });

        if (isEdit){//编辑时显示原数据
            tvTitle.setText(R.string.Edit_template);
            BoxStore boxStore = App.getApplication().getBoxStore();
            Box<DBCircleTemplate> box = boxStore.boxFor(DBCircleTemplate.class);
            // Looks up the stored template by the id from the intent.
            DBCircleTemplate dbCircleTemplate = box.query().equal(DBCircleTemplate_.id, id).build().findFirst();
            etContent.setText(dbCircleTemplate.getContent());
            // Puts the cursor after the restored text.
            etContent.setSelection(etContent.length());
            etTemplateName.setText(dbCircleTemplate.getTemplateName());
            address = dbCircleTemplate.getAddress();
            if (!TextUtils.isEmpty(address)){
                tvAddress.setText(address);
            }
            //图片/视频
            localMediaList.clear();
            // Splitting an empty string yields one empty entry, which is why the length check
            // follows; "a.jpg,b.jpg" gives two pictures.
            String[] templateImgUrls = dbCircleTemplate.getImgUrls().split(",");
            if (dbCircleTemplate.getImgUrls().length() > 0) {
                rlVideo.setVisibility(View.GONE);
                for (int i = 0; i < templateImgUrls.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(templateImgUrls[i]);
                    localMediaList.add(localMedia);
                }
            }
            selectPictureAdapter.notifyDataSetChanged();
            //商品
            String[] templateGoodsUrls = dbCircleTemplate.getGoodsUrl().split(",");
            String[] templateGoodsIds = dbCircleTemplate.getGoodsId().split(",");
            if (dbCircleTemplate.getGoodsUrl().length() > 0) {
                for (int i = 0; i < templateGoodsUrls.length; i++) {
                    CircleGoodsBean circleGoodsBean = new CircleGoodsBean();
                    if (!TextUtils.isEmpty(templateGoodsIds[i])){
                        circleGoodsBean.setProductId(templateGoodsIds[i]);
                    }
                    circleGoodsBean.setProductMainUrl(templateGoodsUrls[i]);
                    goodsBeanList.add(circleGoodsBean);
                }
                rlGoods.setVisibility(View.VISIBLE);
                selectPictureAdapter.notifyDataSetChanged();
            }
            //视频
            videoPath = dbCircleTemplate.getVideoUrl();
            if (!TextUtils.isEmpty(videoPath)){
                localMediaList.clear();
                selectPictureAdapter.notifyDataSetChanged();
                rlPics.setVisibility(View.GONE);
                rlVideo.setVisibility(View.VISIBLE);
                dealOSSVideo();
            }else {
                rlVideo.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_camera://选取视频
                // The recorder opens only from onGranted; a denial does nothing.
                requestPermissions(permissions,new PermissionListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(NewTemplateActivity.this, TakePhotoVideoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFirst",true);
                        bundle.putInt("top",0);
                        bundle.putBoolean("isTemplate",true);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {}
                });
                break;
            case R.id.iv_photo:
                // Uses the same nine-picture cap as the add tile in the picture grid.
                PictureSelector.create(NewTemplateActivity.this).openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9 - localMediaList.size()).forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_goods://添加商品
                // Opens product selection only while fewer than four products are chosen;
                // otherwise it shows a toast.
                if (goodsBeanList.size() < 4){
                    Intent intent = new Intent(NewTemplateActivity.this,CircleCollectGoodsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isTemplate",true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    Toast.makeText(NewTemplateActivity.this,getString(R.string.max_add_4),Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_video_delete://删除视频
                // Clearing videoPath makes a later save store an empty video URL, and the picture
                // area is shown again.
                videoPath = "";
                strRealVideo = "";
                rlVideo.setVisibility(View.GONE);
                localMediaList.clear();
                selectPictureAdapter.notifyDataSetChanged();
                rlPics.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_edit_address://选择地点
                // The chosen place comes back as a MyLocationEvent handled in onEventMainThread.
                startActivity(ChooseAddressActivity.class);
                break;
            case R.id.tv_save://保存到模板
                // Builds a new DBCircleTemplate from the current screen state every time; in edit
                // mode the copied id makes put replace the loaded record.
                BoxStore boxStore = App.getApplication().getBoxStore();
                Box<DBCircleTemplate> box = boxStore.boxFor(DBCircleTemplate.class);
                DBCircleTemplate dbCircleTemplate = new DBCircleTemplate();
                dbCircleTemplate.setContent(etContent.getText().toString());//内容
                dbCircleTemplate.setAddress(address);//地址
                if (isEdit){
                    dbCircleTemplate.setId(id);
                }
                //图片
                String path = "";
                for (int i=0;i<localMediaList.size();i++){
                    path += localMediaList.get(i).getPath()+",";
                }
                path = path.length() > 0 ? path.substring(0,path.length()-1) : path;
                dbCircleTemplate.setImgUrls(path);
                //视频路径
                dbCircleTemplate.setVideoUrl(videoPath);
                //商品
                String ids = "";
                String urls = "";
                for (int i=0;i<goodsBeanList.size();i++){
                        urls += goodsBeanList.get(i).getProductMainUrl()+",";
                        ids += goodsBeanList.get(i).getProductId()+",";
                }
                if (ids.length() > 0){
                    ids = ids.substring(0,ids.length()-1);
                    urls = urls.substring(0,urls.length()-1);
                }
                dbCircleTemplate.setGoodsId(ids);
                dbCircleTemplate.setGoodsUrl(urls);
                //模板名称
                dbCircleTemplate.setTemplateName(etTemplateName.getText().toString());
                // Saves the template, then finishes the screen.
                box.put(dbCircleTemplate);//添加到数据库
                finish();
                Toast.makeText(NewTemplateActivity.this,R.string.Save_success,Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    //订阅方法
    @Subscribe
    public void onEventMainThread(MyLocationEvent result) {
        address = result.getDetailsAddress();
        tvAddress.setText(address);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//取消注册
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //从系统相册获取图片
        if (intent.getStringArrayListExtra(INTENT_SELECTED_PICTURE) != null) {
            rlVideo.setVisibility(View.GONE);
            selectedPicture = intent.getStringArrayListExtra(INTENT_SELECTED_PICTURE);
            if (localMediaList.size() < 9) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(selectedPicture.get(0));
                localMediaList.add(localMedia);
            }
            rlPics.setVisibility(View.VISIBLE);
            selectPictureAdapter = new CircleSelectPictureAdapter(this, localMediaList);
            rvPics.setLayoutManager(new GridLayoutManager(this,3));
            rvPics.setAdapter(selectPictureAdapter);
            selectPictureAdapter.setOnItemClickListener(new CircleSelectPictureAdapter.OnItemClickListener() {
                @Override
                public void onItemDelete(int position) {//点击右上角删除图标
                    localMediaList.remove(position);
                    selectPictureAdapter.notifyItemRemoved(position);
                    selectPictureAdapter.notifyItemRangeChanged(0, localMediaList.size());
                }

                @Override
                public void onPreviewPics(int position) {//点击加号
                    if (position >= localMediaList.size()) {
                        PictureSelector.create(NewTemplateActivity.this).openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(9 - localMediaList.size()).forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                }

            });
        }
        //拍摄视频
        if (intent.getStringExtra("videoPath") != null){
            rlPics.setVisibility(View.GONE);
            rlVideo.setVisibility(View.VISIBLE);
            ivVideoLogo.setVisibility(View.VISIBLE);
            ivVideoDelete.setVisibility(View.VISIBLE);
            localMediaList.clear();
            selectPictureAdapter.notifyDataSetChanged();
            videoPath = intent.getStringExtra("videoPath");
            dealOSSVideo();
        }
        //选择商品
        int postType = intent.getIntExtra("PostType", 0);
        if (postType == 5) {//商品
            rlGoods.setVisibility(View.VISIBLE);
            CircleGoodsBean circleGoodsBean = new CircleGoodsBean();
            String productMainUrl = intent.getStringExtra("ProductMainUrl");
            String productId = intent.getStringExtra("ProductId");
            String productName = intent.getStringExtra("ProductName");
            String productPrice = intent.getStringExtra("ProductPrice");
            int currencyId = intent.getIntExtra("currencyId", 1);
            postType = intent.getIntExtra("PostType", 1);
            circleGoodsBean.setProductId(productId);
            circleGoodsBean.setProductMainUrl(productMainUrl);
            circleGoodsBean.setProductName(productName);
            circleGoodsBean.setProductPrice(productPrice);
            circleGoodsBean.setCurrencyId(currencyId);
            circleGoodsBean.setShopTypeId(postType);
            goodsBeanList.add(circleGoodsBean);
            selectGoodsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择图片
        if (resultCode == RESULT_OK) {
            // Gallery picks started with forResult(CHOOSE_REQUEST) land here and are appended to the pictures
            // already shown.
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The gallery count was already limited by maxSelectNum when the picker was
                    // opened, so appending keeps the total at nine or fewer.
                    newSelectList = PictureSelector.obtainMultipleResult(data);
                    localMediaList.addAll(newSelectList);
                    selectPictureAdapter.notifyDataSetChanged();
                    selectPictureAdapter.notifyItemRangeChanged(0, localMediaList.size());
                    rlVideo.setVisibility(View.GONE);
                    rlPics.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    //获取视频第一帧转成图片上传到oss
    private void dealOSSVideo() {
        // Uploads the video first, so strVideoPath is set even when the thumbnail steps below
        // return early and ivVideo keeps its old image.
        strVideoPath = CommonUtils.UploadVideoToAliyun(NewTemplateActivity.this,videoPath);
        //获取第一帧图片
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 1);
        if (bitmap == null) {
            return;
        }
        Uri uriimg = saveBitmapFile(bitmap);
        if (uriimg == null) {
            return;
        }
        String imgPath = uriimg.toString();
        String substring = imgPath.substring(7, imgPath.length());
        //读取图片宽高
        ArrayList<String> pathList = new ArrayList<>();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the width and height are decoded, and no pixel data is loaded, because just the
        // size is passed to the upload.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(substring, options);
        int width1 = options.outWidth;
        int height1 = options.outHeight;
        pathList.add(substring);
        strVideo = CommonUtils.UploadoicToAliyun(NewTemplateActivity.this,pathList,width1,height1).toString();
        // Drops the last character of the upload result's string form.
        strRealVideo = strVideo.substring(0, strVideo.length() - 1);
        //显示视频第一帧
        ivVideo.setImageBitmap(bitmap);
    }

    /**
     * 将图片保存到外部存储
     */
    public Uri saveBitmapFile(Bitmap mBitmap) {
        // Always writes the same photo.jpg in the external storage root, so each call overwrites
        // the last thumbnail. The JPEG is written at quality 100, and on an IOException null is
        // returned, which dealOSSVideo treats as a stop.
        File file = new File(Environment.getExternalStorageDirectory() + "/photo.jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Uri.fromFile(file);

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_new_template;
    }
}
