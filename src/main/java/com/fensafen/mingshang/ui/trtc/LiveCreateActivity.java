/*
 * Gathers the inputs for a new live session into one CreateLiveBean: a theme, an introduction, a
 * small and a big image, a product list and a country/province/city. It then hands the bean to a
 * confirmation screen. The Create button stays disabled until confirmEnabled finds the theme, the
 * introduction, the city text and both image URLs non-empty; text watchers and the image result
 * re-run that check. Images come from a shared popup whose gallery or camera result is routed by
 * the isCover flag. The location arrives through EventBus: a country event opens the province
 * picker, then a city event or a no-city event fills in the remaining ids.
 */
package com.fensafen.mingshang.ui.trtc;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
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
import com.fensafen.mingshang.adapter.trtc.LiveProductCreateAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.live.CreateLiveBean;
import com.fensafen.mingshang.event.FinishCountryEvent;
import com.fensafen.mingshang.event.NoCityEvent;
import com.fensafen.mingshang.event.SelectProvinceCityAreaEvent;
import com.fensafen.mingshang.ui.login.SelectCountryActivity;
import com.fensafen.mingshang.ui.login.SelectProvinceActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shares state between UI callbacks, activity results and EventBus events, all of which write into
 * createLiveBean or the id fields read when Create is tapped.
 */
public class LiveCreateActivity extends BaseActivity {

    @BindView(R.id.etTheme)
    EditText etTheme;
    @BindView(R.id.ivThemeDelete)
    ImageView ivThemeDelete;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.ivRecommend)
    ImageView ivRecommend;
    @BindView(R.id.etValidity)
    EditText etValidity;
    @BindView(R.id.ivValidityDelete)
    ImageView ivValidityDelete;
    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;
    @BindView(R.id.tvCreate)
    TextView tvCreate;
    private TextView choose_pic;
    private TextView take_photo;
    private TextView cancel;
    private PopupWindow mPopupWindow;
    private List<LocalMedia> selectList;
    /**
     * Set by whichever button opened the popup. True sends the picked image to ivCover and the
     * small URL; false sends it to ivRecommend and the big URL.
     */
    private boolean isCover;
    private LiveProductCreateAdapter liveProductAdapter;
    @BindView(R.id.tvCity)
    TextView tvCity;
    /**
     * Last uploaded image URL; overwritten on each pick, while the bean keeps the per-slot value.
     */
    private String url;
    private CreateLiveBean createLiveBean;
    private String LiveId;
    /**
     * These ids start empty and are copied into the bean only when Create is tapped, so they hold
     * whatever the location events last wrote.
     */
    private String cityId = "";
    private String provinceId = "";
    private String countryId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering here pairs with the unregister in onDestroy; the @Subscribe handlers below
        // only receive events while the activity is registered.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Starts disabled; only confirmEnabled turns it on once every required input is present.
        tvCreate.setEnabled(false);
        LiveId = getIntent().getStringExtra("LiveId");
        createLiveBean = new CreateLiveBean();
        createLiveBean.setLiveId(LiveId);
        List<CreateLiveBean.ListModelBean> listModelBeans = new ArrayList<>();
        // The language code is truncated to int and turned into a string (for example 2 becomes
        // "2"); the same string is used as both the currency id and the language id.
        String currentLanguageCode = (int) CommonUtils.getCurrentLanguageCode() + "";
        createLiveBean.setProductModel(new CreateLiveBean.ProductModelBean());
        createLiveBean.getProductModel().setCurrencyId(currentLanguageCode);
        createLiveBean.getProductModel().setLangId(currentLanguageCode);
        createLiveBean.getProductModel().setListModel(listModelBeans);
        // The adapter gets the bean's own list object, so later clear/addAll calls on that list
        // change what the adapter shows. Assigning a new list to the bean would break this link.
        liveProductAdapter = new LiveProductCreateAdapter(this, createLiveBean.getProductModel().getListModel());
        rvProducts.setNestedScrollingEnabled(false);
        rvProducts.setLayoutManager(new LinearLayoutManager(this));
        rvProducts.setAdapter(liveProductAdapter);
        // One watcher serves all three fields; tvCity is watched so that city text set by the
        // location events also re-runs confirmEnabled.
        TextChange textChange = new TextChange();
        etTheme.addTextChangedListener(textChange);
        etValidity.addTextChangedListener(textChange);
        tvCity.addTextChangedListener(textChange);
        initPopWindow();
    }

    /**
     * One handler serves all listed ids, choosing the action from the id of the clicked view.
     */
    @OnClick({R.id.ivClose, R.id.tvCreate, R.id.ivThemeDelete, R.id.tvCover, R.id.ivRecommend, R.id.ivValidityDelete, R.id.tvAddProducts, R.id.cardView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.ivThemeDelete:
                etTheme.setText("");
                break;
            case R.id.ivValidityDelete:
                etValidity.setText("");
                break;
            // isCover is set before the popup opens, because the image result arrives later and
            // reads it to decide where the picture goes. Dimming to 0.7 is undone by the popup's
            // dismiss listener.
            case R.id.tvCover:
                isCover = true;
                backgroundAlpha(0.7F);
                mPopupWindow.showAtLocation(ivCover, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ivRecommend:
                isCover = false;
                backgroundAlpha(0.7F);
                mPopupWindow.showAtLocation(ivRecommend, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tvAddProducts:
                // Request code 99 matches the case in onActivityResult. The current list is sent
                // as a Serializable extra so the next screen starts from the existing selection.
                startActivityForResult(new Intent(this, LiveAddProductActivity.class).putExtra("List", (Serializable) createLiveBean.getProductModel().getListModel()), 99);
                break;
            case R.id.tvCreate:
                // The values are copied from the screen into the bean only at this moment, so
                // edits made after Create was enabled are still picked up.
                createLiveBean.setTitile(etTheme.getText().toString());
                createLiveBean.setIntroduction(etValidity.getText().toString());
                createLiveBean.setCountryId(countryId);
                createLiveBean.setProvinceId(provinceId);
                createLiveBean.setCityId(cityId);
                startActivity(new Intent(this, LiveCreateConfirmActivity.class).putExtra("bean", createLiveBean).putExtra("city", tvCity.getText().toString()));
                break;
            case R.id.cardView:
                // Starts the location chain; the country choice comes back as a FinishCountryEvent
                // and not as an activity result.
                startActivity(new Intent(this, SelectCountryActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Built once, from initView, and reused by both image slots; its content is inflated against
     * rootView without being attached to it.
     */
    public void initPopWindow() {
        View view = LayoutInflater.from(LiveCreateActivity.this).inflate(R.layout.circle_pic_popwindows, rootView, false);
        mPopupWindow = new PopupWindow(view, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        mPopupWindow.setOutsideTouchable(true);
        //屏幕透明度恢复
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0F);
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
                // Both the gallery and the camera path ask for exactly one image, with cropping
                // and compression. The picture returns through onActivityResult under
                // CHOOSE_REQUEST, and isCover still holds the slot chosen before the popup opened.
                PictureSelector.create(LiveCreateActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(true)
                        .compress(true)// 是否压缩
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .isGif(true)// 是否显示gif图片
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        });
        take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                PictureSelector.create(LiveCreateActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(true)
                        .compress(true)// 是否压缩
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .isGif(true)// 是否显示gif图片
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the bean and the previews stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    // 取压缩后的路径
                    if (!selectList.isEmpty()) {
                        GlideUtil.displayEspImage(selectList.get(0).getCompressPath(), isCover ? ivCover : ivRecommend, R.drawable.pic_touxiang_normal);
                        List<String> list = new ArrayList<>();
                        list.add(selectList.get(0).getCompressPath());
                        Log.e("zsfzsfzsf", selectList.get(0).getCompressPath() + ".....");
                        // 上传阿里云
                        url = CommonUtils.UploadoicToAliyun(this, list).toString().replace(",", "");
                        if (isCover) {
                            createLiveBean.setSmallUrl(url);
                        }else {
                            createLiveBean.setBigUrl(url);
                        }
                        // Re-checked here because both image URLs are part of the enable rule and
                        // no text change fires after a pick.
                        confirmEnabled();
                    }
                    break;
                case 99:
                    // Clears and refills the same list instance instead of replacing it, so the
                    // adapter, which shares that list, shows the returned products after the
                    // notify.
                    createLiveBean.getProductModel().getListModel().clear();
                    createLiveBean.getProductModel().getListModel().addAll((ArrayList<CreateLiveBean.ListModelBean>) data.getSerializableExtra("List"));
                    liveProductAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * All five conditions must hold; losing any one later (for example clearing the theme)
     * disables Create again.
     */
    private void confirmEnabled() {
        if (etTheme.length() > 0 && etValidity.length() > 0
                &&!TextUtils.isEmpty(tvCity.getText().toString())
                && !TextUtils.isEmpty(createLiveBean.getBigUrl())
                && !TextUtils.isEmpty(createLiveBean.getSmallUrl())) {
            tvCreate.setEnabled(true);
        } else {
            tvCreate.setEnabled(false);
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_live_create;
    }

    /**
     * Only afterTextChanged acts. Besides re-running the enable check, it shows each delete icon
     * only while its field has text.
     */
    class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            confirmEnabled();
            ivValidityDelete.setVisibility(etValidity.length() > 0 ? View.VISIBLE : View.GONE);
            ivThemeDelete.setVisibility(etTheme.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * For a country with no cities, the country name is shown as the city text and the province
     * and city ids are set to "0". The country id stays as stored by the earlier
     * FinishCountryEvent.
     */
    @Subscribe
    public void onEventMainThread(NoCityEvent event) {
        tvCity.setText(event.getCountryName());
        provinceId = "0";
        cityId = "0";
    }

    /**
     * Stores the country id and then opens the province picker with the country's id and name. The
     * province/city or no-city event is expected to follow this one.
     */
    @Subscribe
    public void onEventMainThread(FinishCountryEvent event) {
        countryId = event.getCountryId()+"";
        startActivity(new Intent(this, SelectProvinceActivity.class).putExtra("CountryId", event.getCountryId() + "").putExtra("SecretChat", true).putExtra("CountryName", event.getCountryName()));
    }

    /**
     * Stores the province and city ids as strings; setting the city text triggers the watcher,
     * which re-checks the Create button.
     */
    @Subscribe
    public void onEventMainThread(SelectProvinceCityAreaEvent event) {
        provinceId = event.getProvinceId() + "";
        cityId = event.getCityId() + "";
        tvCity.setText(event.getCityName());
    }

}
