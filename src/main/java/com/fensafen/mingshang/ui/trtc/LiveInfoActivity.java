/*
 * Screen where an anchor views and edits a live-stream profile: name, head picture, sex, age,
 * constellation, location and signature. initView reads the record ID from the intent, builds
 * three pick-lists and the picture popup, then requests the saved profile and fills the form with
 * it. Picks from the inline lists, the gallery or camera, and the country/province pages
 * (answering through EventBus) update the form. Submitting sends the form with the stored user and
 * shop IDs, and a success dialog lets the user close the screen. EventBus registration in initView
 * is paired with unregister in onDestroy.
 */
package com.fensafen.mingshang.ui.trtc;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.LivePageAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.live.LiveAnchorInfoBean;
import com.fensafen.mingshang.event.FinishCountryEvent;
import com.fensafen.mingshang.event.NoCityEvent;
import com.fensafen.mingshang.event.SelectProvinceCityAreaEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.LiveSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.login.SelectCountryActivity;
import com.fensafen.mingshang.ui.login.SelectProvinceActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;
import com.fensafen.mingshang.utils.WLCommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 直播信息
 */

public class LiveInfoActivity extends BaseActivity implements LivePageAdapter.OnTextClickListener {
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.ivNameDelete)
    ImageView ivNameDelete;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.rvSingerSex)
    RecyclerView rvSex;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.rvSingerAge)
    RecyclerView rvAge;
    @BindView(R.id.tvConstellation)
    TextView tvConstellation;
    @BindView(R.id.rvSingerConstellation)
    RecyclerView rvConstellation;
    @BindView(R.id.etLocation)
    EditText etLocation;
    @BindView(R.id.rvSingerLocation)
    RecyclerView rvLocation;

    @BindView(R.id.ivValidityDelete)
    ImageView ivValidityDelete;
    @BindView(R.id.etSignature)
    EditText etSignature;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;

    /**
     * Visibility flags for the inline lists; AllSinger sets all but one to false on every call, so
     * at most one is true, and onTextClick clears the one just used.
     */
    private boolean isSexShow, isAgeShow, isConstellationShow, isLocationShow;
    /**
     * Item lists for the three pick-lists, filled once in initView; their adapters get type codes
     * 1, 2 and 3 so onTextClick knows which list a pick came from.
     */
    private List<String> SexList=new ArrayList<>();
    private List<String> AgeList=new ArrayList<>();
    private List<String> ConstellationList=new ArrayList<>();
    private LivePageAdapter SexAdapter;
    private LivePageAdapter AgeAdapter;
    private LivePageAdapter ConstellationAdapter;
    private PopupWindow mPopupWindow;
    private TextView cancel;
    private TextView take_photo;
    private TextView choose_pic;
    private List<LocalMedia> selectList;
    /**
     * Region IDs written by the EventBus handlers; province and city become "0" when a NoCityEvent
     * arrives.
     */
    private String cityId = "";
    private String provinceId = "";
    private String countryId = "";
    /**
     * Head picture address sent on submit; first set from the loaded profile, then replaced by the
     * upload result when a new picture is picked.
     */
    private String url;
    /**
     * Record ID from the launching intent's "LiveId" extra; both the load and the update requests
     * send it.
     */
    private String LiveId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }




    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The location pages report back only through events, so registration has to happen before
        // any of them is opened.
        LiveId = getIntent().getStringExtra("LiveId");
        EventBus.getDefault().register(this);

        // Sex labels come from string resources, and the same Male resource is compared on load
        // and on submit to map the label to and from a boolean.
        SexList.add(getString(R.string.Male));
        SexList.add(getString(R.string.Female));

        SexAdapter = new LivePageAdapter(mContext, SexList, 1);
        SexAdapter.setOnTextClickListener(this);
        rvSex.setLayoutManager(new LinearLayoutManager(mContext));
        rvSex.setAdapter(SexAdapter);
        // Ages 18 to 100 inclusive, stored as text: 83 entries.
        for(int i=18;i<=100;i++){
            AgeList.add(i+"");
        }

        ConstellationList.add(mContext.getString(R.string.Aries));
        ConstellationList.add(mContext.getString(R.string.Taurus));
        ConstellationList.add(mContext.getString(R.string.Gemini));
        ConstellationList.add(mContext.getString(R.string.Cancer));
        ConstellationList.add(mContext.getString(R.string.Leo));
        ConstellationList.add(mContext.getString(R.string.Virgo));
        ConstellationList.add(mContext.getString(R.string.Libra));
        ConstellationList.add(mContext.getString(R.string.Scorpio));
        ConstellationList.add(mContext.getString(R.string.Sagittarius));
        ConstellationList.add(mContext.getString(R.string.Capricorn));
        ConstellationList.add(mContext.getString(R.string.Aquarius));
        ConstellationList.add(mContext.getString(R.string.Pisces));



        AgeAdapter = new LivePageAdapter(mContext, AgeList, 2);
        rvAge.setLayoutManager(new LinearLayoutManager(mContext));
        AgeAdapter.setOnTextClickListener(this);
        rvAge.setAdapter(AgeAdapter);
        ConstellationAdapter = new LivePageAdapter(mContext, ConstellationList, 3);
        ConstellationAdapter.setOnTextClickListener(this);
        rvConstellation.setLayoutManager(new LinearLayoutManager(mContext));
        rvConstellation.setAdapter(ConstellationAdapter);
        // Shows the clear button only while the field has text; the clear button's setText("")
        // fires this again and hides it.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etName.length() > 0) {
                    ivNameDelete.setVisibility(View.VISIBLE);
                } else {
                    ivNameDelete.setVisibility(View.GONE);
                }
            }
        });
        etSignature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etSignature.length() > 0) {
                    ivValidityDelete.setVisibility(View.VISIBLE);
                } else {
                    ivValidityDelete.setVisibility(View.GONE);
                }
            }
        });
        // The popup must exist before the first tvHead click, and the profile request runs last so
        // the adapters it marks are already built.
        initPopWindow();
        GetLiveRecordPageList();
    }



    private void GetLiveRecordPageList() {
        // Asynchronous; the callback fills the form and marks the matching item in each adapter,
        // overwriting anything typed before the response arrives.
        LiveSubscribe.GetLiveAnchorInfo(LiveId, new OnSuccessAndFaultSub<LiveAnchorInfoBean>(new OnSuccessAndFaultListener<LiveAnchorInfoBean>() {
            @Override
            public void onSuccess(LiveAnchorInfoBean data, BaseResponse response) {
                if (response.isSuccess()) {
                    etName.setText(data.getAnchorName());
                    etSignature.setText(data.getAutograph());
                    etLocation.setText(data.getAddress());
                    // Sex arrives as a boolean: true shows the Male label, false the Female label,
                    // and the adapter is marked with the same label so its highlighted item agrees
                    // with tvSex.
                    tvSex.setText(data.isSex()?getString(R.string.Male):getString(R.string.Female));
                    SexAdapter.setSelectMainClassId(data.isSex()?getString(R.string.Male):getString(R.string.Female));
                    tvAge.setText(data.getAge());
                    AgeAdapter.setSelectMainClassId(data.getAge());
                    tvConstellation.setText(data.getConstellation());
                    ConstellationAdapter.setSelectMainClassId(data.getConstellation());

                    GlideUtil.displayEspImage(data.getHeadUrl(), ivHead, R.drawable.pic_touxiang_normal);
                    // Keeps the current address so a submit without a new picture sends it back
                    // unchanged.
                    url=data.getHeadUrl();

                }else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }


    @OnClick({R.id.tvHead, R.id.cvSex, R.id.cvAge, R.id.cvConstellation, R.id.cvLocation, R.id.ivNameDelete, R.id.ivValidityDelete,R.id.tvRight,R.id.iv_back,R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvHead:

                // Dims the window while the picture popup is shown; the popup's dismiss listener
                // restores alpha to 1.
                backgroundAlpha(0.7f);
                mPopupWindow.showAtLocation(ivHead, Gravity.BOTTOM, 0, 0);

                break;
            case R.id.cvSex:
                AllSinger(1);
                break;
            case R.id.cvAge:
                AllSinger(2);
                break;
            case R.id.cvConstellation:
                AllSinger(3);
                break;
            case R.id.cvLocation:
                // Location opens the country page instead of an inline list, so the three inline
                // lists are hidden first.
                isSexShow = isAgeShow = isConstellationShow = false;
                rvSex.setVisibility(View.GONE);
                rvAge.setVisibility(View.GONE);
                rvConstellation.setVisibility(View.GONE);
                startActivity(new Intent(this, SelectCountryActivity.class));
                break;
            // The top-right text and the submit button both save the profile.
            case R.id.tvRight:
            case R.id.tvSubmit:
                UpdateLiveAnchor();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivNameDelete:
                etName.setText("");
                break;
            case R.id.ivValidityDelete:
                etSignature.setText("");
                break;
        }

    }

    private void UpdateLiveAnchor() {
        // User and shop IDs come from stored preferences, not from the form.
        String USER_ID = SPUtils.fetchUserString(mContext, "UserId");
        String shopId = SPUtils.fetchUserString(this, "shopId");

        Log.e("LiveInfoActivity",USER_ID+"USER_ID: "+shopId);

        // Sends the form as displayed: the sex label becomes "true" when it equals the Male label
        // and "false" otherwise, while age and constellation go as their shown text.
        LiveSubscribe.UpdateLiveAnchor(LiveId,USER_ID, etName.getText().toString(), url, tvAge.getText().toString(), tvSex.getText().toString().equals(getString(R.string.Male))?"true" : "false", tvConstellation.getText().toString(), etLocation.getText().toString(), etSignature.getText().toString(), shopId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(Object data, BaseResponse response) {
                if (response.isSuccess()) {
                    // On success a dialog appears whose back button closes this screen.
                    successDialog();
                }else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }


    public void initPopWindow() {
        // Inflated with rootView only for layout parameters; attachToRoot false leaves the view
        // detached until the popup shows it.
        final View view = LayoutInflater.from(this).inflate(R.layout.circle_pic_popwindows, rootView, false);
        // The last argument makes the popup focusable, so it takes touches, and with
        // setOutsideTouchable a tap outside dismisses it.
        mPopupWindow = new PopupWindow(view, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);

        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        choose_pic = (TextView) view.findViewById(R.id.choose_from_valley);
        take_photo = (TextView) view.findViewById(R.id.take_shoot);
        cancel = (TextView) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        choose_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // Gallery and camera both ask for exactly one cropped, compressed image and return
                // through onActivityResult with CHOOSE_REQUEST.
                PictureSelector.create(LiveInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .isGif(true)// 是否显示gif图片 true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .minimumCompressSize(100)// 小于kb的图片不压缩 默认100kb int
                        .synOrAsy(true)// 同步true或异步false 压缩 默认同步 true or false
                        .forResult(PictureConfig.CHOOSE_REQUEST);

            }
        });
        take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                PictureSelector.create(LiveInfoActivity.this)
                        .openCamera(PictureMimeType.ofImage())// 单独拍照、单独录视频.ofCamera() ,拍照或视频二选一 .ofImageOrVideo
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .isGif(true)// 是否显示gif图片 true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .minimumCompressSize(100)// 小于kb的图片不压缩 默认100kb int
                        .synOrAsy(true)// 同步true或异步false 压缩 默认同步 true or false
                        .forResult(PictureConfig.CHOOSE_REQUEST);


            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code, leaving the current picture and url
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);

                    for (LocalMedia localMedia : selectList) {
                        Log.i("图片-----》", localMedia.getPath());
                    }
                    // Reads the compressed path, which relies on compress(true) having been set
                    // when the picker was opened.
                    if (!selectList.isEmpty()) {
                        GlideUtil.displayEspImage(selectList.get(0).getCompressPath(), ivHead, R.drawable.pic_touxiang_normal);
                        List<String> list=new ArrayList<>();
                        list.add(selectList.get(0).getCompressPath());
                        Log.e("zsfzsfzsf",selectList.get(0).getCompressPath()+".....");
                        // The upload call's result is turned into text with commas removed and
                        // kept in url for the next submit.
                        url= CommonUtils.UploadoicToAliyun(this, list).toString().replace(",", "");


                    }
                    break;
            }
        }
    }

    /**
     * Toggles the list for code i (1 sex, 2 age, 3 constellation, 4 location) and closes the
     * others. Example: with age open, tapping sex makes isSexShow true and isAgeShow false, so
     * only rvSex shows; tapping sex again hides it.
     */
    private void AllSinger(int i) {
        switch (i) {
            case 1:
                isSexShow = !isSexShow;
                isAgeShow = false;
                isConstellationShow = false;
                isLocationShow = false;
                break;
            case 2:
                isSexShow =   false;
                isAgeShow = !isAgeShow;
                isConstellationShow = false;
                isLocationShow = false;
                break;
            case 3:
                isSexShow = false;
                isAgeShow = false;
                isConstellationShow = !isConstellationShow;
                isLocationShow = false;
                break;
            case 4:
                isSexShow = false;
                isAgeShow = false;
                isConstellationShow = false;
                isLocationShow = !isLocationShow;
                break;
        }
        // Visibility is applied from the flags after the switch, so an unknown code leaves the
        // flags as they were and just reapplies them.
        rvSex.setVisibility(isSexShow ? View.VISIBLE : View.GONE);
        rvAge.setVisibility(isAgeShow ? View.VISIBLE : View.GONE);
        rvConstellation.setVisibility(isConstellationShow ? View.VISIBLE : View.GONE);
        rvLocation.setVisibility(isLocationShow ? View.VISIBLE : View.GONE);
    }




    /**
     * Country with no cities: its name goes straight into the location field and both lower IDs
     * become "0".
     */
    @Subscribe
    public void onEventMainThread(NoCityEvent event) {
        etLocation.setText(event.getCountryName());
        provinceId = "0";
        cityId = "0";

    }

    /**
     * Country chosen: its ID is stored as a string and the province page is opened with that ID
     * and the country name.
     */
    @Subscribe
    public void onEventMainThread(FinishCountryEvent event) {
        countryId = "" + event.getCountryId();
        startActivity(new Intent(this, SelectProvinceActivity.class)
                .putExtra("CountryId", "" + event.getCountryId())
                .putExtra("SecretChat", true)
                .putExtra("CountryName", event.getCountryName()));
    }

    /**
     * Province and city chosen: both IDs are stored as strings and the city name replaces the
     * location text.
     */
    @Subscribe
    public void onEventMainThread(SelectProvinceCityAreaEvent event) {
        provinceId = "" + event.getProvinceId();
        cityId = "" + event.getCityId();
        etLocation.setText(event.getCityName());
    }

    private void successDialog() {

        WLCommonDialog dialog = new WLCommonDialog.Builder(this) {
            @Override
            public void onViewCreated(View view, Dialog dialog) {
            }
        }.build(R.layout.dialog_submit_success);
        // The back button closes this screen and then dismisses the dialog.
        dialog.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
        // Back or an outside tap only closes the dialog and keeps this screen open.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }



    @Override
    public void onTextClick(int position, String text,int type) {

        switch (type){
            case 1:
                tvSex.setText(text);//Sex

                SexAdapter.setSelectMainClassId(text);

                isSexShow = false;
                rvSex.setVisibility(View.GONE);
                break;
            case 2:
                tvAge.setText(text);
                AgeAdapter.setSelectMainClassId(text);

                isAgeShow = false;
                rvAge.setVisibility(View.GONE);
                break;
            case 3:
                tvConstellation.setText(text);
                ConstellationAdapter.setSelectMainClassId(text);

                isConstellationShow = false;
                rvConstellation.setVisibility(View.GONE);
                break;
        }

    }




    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_live_info;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView; without it the bus would keep delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
