/*
 * Shows the signed-in user's profile and lets them edit it. On creation it registers with
 * EventBus, builds the avatar popup, wires the row clicks, and loads the profile from the server
 * into the header and rows. Most rows open separate editor screens, and the EventBus handlers here
 * refresh the matching view or cached company fields when change events arrive. A region change is
 * sent to the server from its event handler, and the old text is restored if the request fails. A
 * picked or photographed avatar arrives in onActivityResult, where it is shown, uploaded, saved in
 * preferences and sent to the server.
 */
package com.fensafen.mingshang.ui.me;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.me.MyUserInfoDataBean;
import com.fensafen.mingshang.db.DBUserDetails;
import com.fensafen.mingshang.db.DBUserDetails_;
import com.fensafen.mingshang.event.FinishCountryEvent;
import com.fensafen.mingshang.event.UpdateAccountEvent;
import com.fensafen.mingshang.event.UpdateCompanyEvent;
import com.fensafen.mingshang.event.UpdateIntroEvent;
import com.fensafen.mingshang.event.UpdateNicknamEvent;
import com.fensafen.mingshang.event.UpdateSexEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.UserManageSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.ui.chat.NewQRCodeActivity;
import com.fensafen.mingshang.ui.login.SelectCountryActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.UIUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyProfileActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar mToolbar;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Filled from the server response in initDelayView, then kept current by the event handlers;
     * nickname and intro are also read back from here as extras for their editors.
     */
    private TextView tvNickName, tvAccount, tvGender, tvRegion, tvIntro;
    private PopupWindow mPopupWindow;
    private CircleImageView ivHead;
    private TextView choose_pic, take_photo, cancel;
    private CoordinatorLayout rootView;
    /**
     * Holds the picker's last result; only its first entry is used.
     */
    private List<LocalMedia> selectList;
    /**
     * Sex code, where 0 shows Female, 1 shows Male and anything else shows blank text. It starts
     * at 2 until the profile loads or an UpdateSexEvent arrives, and is passed to GenderActivity.
     */
    private int sex = 2;
    /**
     * Read from user preferences; used for the QR code extra and to find the local user row in
     * updateArea.
     */
    private String userId;
    private String token;
    private String url;
    /**
     * The company fields are never shown on this screen. They are cached from the profile response
     * or UpdateCompanyEvent only so they can be forwarded to CompanyActivity, and they stay null
     * until one of those arrives.
     */
    private String companyLogo;
    private String companyName;
    private String companyPhone;
    private String companyEmail;
    /**
     * Region text shown before the latest FinishCountryEvent overwrote it, so a failed update can
     * put it back.
     */
    private CharSequence regionBeforeUpdate;
    private static final int SEL_COUNTRY_CODE = 1000;

    public static final int REQUEST_PERMISSION_CAMERA_CODE = 100;
    public static final int REQUEST_PERMISSION_READ_CODE = 101;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; without it none of the @Subscribe handlers below
        // are called.
        EventBus.getDefault().register(this);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        rootView = (CoordinatorLayout) findViewById(R.id.rootView);
        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

        // Must run after rootView is assigned, because the popup layout is inflated against
        // rootView for its layout params.
        initPopWindow();

        // 设置返回按钮
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 监听标题栏上下滑动
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) >= 10) {
                    mToolbar.setNavigationIcon(R.drawable.btn_back_normal);
                } else
                    mToolbar.setNavigationIcon(R.drawable.btn_back_normal);
            }
        });
        // Moves the toolbar content start inset by language code: 140dp for code 1, 125dp for code
        // 2, and any other code keeps the layout's inset.
        switch (CommonUtils.getCurrentLanguageCode()) {
            case 1:
                mToolbar.setContentInsetsAbsolute(UIUtils.dp2px(140), 0);
                break;
            case 2:
                mToolbar.setContentInsetsAbsolute(UIUtils.dp2px(125), 0);
                break;

        }


        ivHead = (CircleImageView) findViewById(R.id.iv_head);
        tvNickName = (TextView) findViewById(R.id.tv_nickname);
        tvAccount = (TextView) findViewById(R.id.tv_account);
        tvGender = (TextView) findViewById(R.id.tv_gender);
        tvRegion = (TextView) findViewById(R.id.tv_region);
        tvIntro = (TextView) findViewById(R.id.tv_Intro);

        // The avatar opens the photo popup; every row below is dispatched by view id in onClick.
        ivHead.setOnClickListener(this);
        findViewById(R.id.rl_account).setOnClickListener(this);
        findViewById(R.id.rl_gender).setOnClickListener(this);
        findViewById(R.id.rl_nickname).setOnClickListener(this);
        findViewById(R.id.rl_intro).setOnClickListener(this);
        findViewById(R.id.rl_company).setOnClickListener(this);
        findViewById(R.id.rl_region).setOnClickListener(this);
        findViewById(R.id.rl_my_qrcode).setOnClickListener(this);
        // Runs last because its asynchronous callback writes into the views found above.
        initDelayView();
    }


    private void initDelayView() {
        userId = SPUtils.fetchUserString(this, "UserId");
        token = SPUtils.fetchUserString(this, "TOKEN");

        // Loads the profile asynchronously. onFault is empty, so on failure the rows keep their
        // layout defaults and sex stays 2.
        UserManageSubscribe.getMyUserInfoData(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MyUserInfoDataBean>() {
            @Override
            public void onSuccess(MyUserInfoDataBean myUserInfoData, BaseResponse baseResponse) {
                GlideUtil.displayEspImage(myUserInfoData.getHeadUrl(), ivHead, R.drawable.pic_touxiang_normal);
                tvNickName.setText(myUserInfoData.getNickName());
                tvAccount.setText(myUserInfoData.getUserName());

                // Arrow drawn at the right end of the gender row. setCompoundDrawables draws
                // nothing unless bounds are set first, which is why each drawable gets setBounds
                // from its minimum size.
                Drawable drawable = getResources().getDrawable(R.drawable.btn_enter);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // Same mapping as the UpdateSexEvent handler below; keep the two in step. For
                // example, sex 2 gives empty text with only the arrow.
                sex = myUserInfoData.getSex();
                if (myUserInfoData.getSex() == 0) {
                    tvGender.setText(R.string.Female);
                    Drawable woman = getResources().getDrawable(R.drawable.icon_female_data);
                    woman.setBounds(0, 0, woman.getMinimumWidth(), woman.getMinimumHeight());
                    tvGender.setCompoundDrawables(woman, null, drawable, null);
                } else if (myUserInfoData.getSex() == 1) {
                    tvGender.setText(R.string.Male);
                    Drawable man = getResources().getDrawable(R.drawable.icon_male_data);
                    man.setBounds(0, 0, man.getMinimumWidth(), man.getMinimumHeight());
                    tvGender.setCompoundDrawables(man, null, drawable, null);
                } else {
                    tvGender.setText("");
                    tvGender.setCompoundDrawables(null, null, drawable, null);
                }

                // Needs a non-null country name. Every occurrence of the literal text "null" is
                // removed, so "Chinanull" is shown as "China".
                tvRegion.setText(myUserInfoData.getCountryName().replace("null", ""));
                tvIntro.setText(myUserInfoData.getUserAbstract());

                companyName = myUserInfoData.getCompanyName();
                companyLogo = myUserInfoData.getCompanyLogo();
                companyPhone = myUserInfoData.getCompanyPhone();
                companyEmail = myUserInfoData.getCompanyEmail();

            }

            @Override
            public void onFault(String errorMsg) {
            }
        }));
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_profile;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // Dims the window while the popup is up; the popup's dismiss listener restores
                // alpha 1 however it closes.
                backgroundAlpha(0.7f);
                mPopupWindow.showAtLocation(ivHead, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rl_account:
                //判断用户是否改过用户
                if (SPUtils.fetchUserBooble(this, "isModifyAccount", false)) {
                    Toast.makeText(this, R.string.the_user_name_can_only_be_modify_once, Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(FensafenIDActivity.class);
                break;
            case R.id.rl_gender:
                // Passes the current sex code, which is 2 if the profile has not loaded.
                startActivity(new Intent(this, GenderActivity.class)
                        .putExtra("sex", sex));
                break;
            case R.id.rl_nickname:
                // Sends the text currently on screen, so the editor starts from any value already
                // updated by an event.
                startActivity(new Intent(this, NicknameActivity.class).putExtra("nickName", tvNickName.getText().toString()));
                break;
            case R.id.rl_region:
                // No request code is used; the chosen country comes back as a FinishCountryEvent.
                startActivity(new Intent(mContext, SelectCountryActivity.class));
                break;
            case R.id.rl_intro:
                startActivity(new Intent(this, IntroActivity.class).putExtra("intro", tvIntro.getText().toString()));
                break;
            case R.id.rl_company:
                // Any of these extras can be null if neither the profile nor an UpdateCompanyEvent
                // has arrived yet.
                startActivity(new Intent(this, CompanyActivity.class)
                        .putExtra("companyLogo", companyLogo)
                        .putExtra("companyName", companyName)
                        .putExtra("companyPhone", companyPhone)
                        .putExtra("companyEmail", companyEmail));
                break;
            case R.id.rl_my_qrcode:
                startActivity(new Intent(this, NewQRCodeActivity.class)
                        .putExtra("id", "" + userId));
                break;

        }
    }

    //初始化popwindow
    public void initPopWindow() {
        // attachToRoot is false, so rootView only supplies layout params and the view is not added
        // to it.
        View view = LayoutInflater.from(this).inflate(R.layout.circle_pic_popwindows, rootView, false);
        // Focusable, so the popup takes touches and the back key; with outside touch enabled, a
        // tap outside dismisses it.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        mPopupWindow.setOutsideTouchable(true);
        // Single place where the dim is undone. It covers cancel, outside taps and back, and both
        // choices, since each dismisses before opening the picker.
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
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });


        // Gallery path, with one image, a circular crop and compression; the result comes back to
        // onActivityResult under CHOOSE_REQUEST.
        choose_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                // 图片选择
                PictureSelector.create(MyProfileActivity.this)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                        .isGif(true)// 是否显示gif图片 true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        });

        // Camera path, with the same options and the same request code, so onActivityResult
        // handles both sources the same way.
        take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                // 单独拍照
                PictureSelector.create(MyProfileActivity.this)
                        .openCamera(PictureMimeType.ofImage())// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频 int
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                        .isGif(true)// 是否显示gif图片 true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        });
    }


    /**
     * Sends the uploaded avatar URL to the server and shows a toast on success; failure is silent.
     * It also rereads userId and token from preferences first.
     */
    private void updateHeadUrl(String url) {
        userId = SPUtils.fetchUserString(this, "UserId");
        token = SPUtils.fetchUserString(this, "TOKEN");

        UserManageSubscribe.updateHeadUrl(url, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse baseResponse) {
                Toast.makeText(MyProfileActivity.this, R.string.update_success, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFault(String errorMsg) {

            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only after super.onDestroy, matching the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(UpdateNicknamEvent updateNicknamEvent) {
        tvNickName.setText(updateNicknamEvent.getNickName());

    }

    @Subscribe
    public void onEventMainThread(FinishCountryEvent finishCountryEvent) {
        // Snapshot taken before the new name is shown. For example, if "Japan" is shown and the
        // event names "France", France appears at once and reverts to Japan if updateArea fails.
        regionBeforeUpdate = tvRegion.getText();
        tvRegion.setText(finishCountryEvent.getCountryName());
        updateArea(finishCountryEvent.getCountryName(), finishCountryEvent.getCountryId());
    }

    @Subscribe
    public void onEventMainThread(UpdateAccountEvent updateAccountEvent) {

        tvAccount.setText(updateAccountEvent.getFensafenID());
    }

    @Subscribe
    public void onEventMainThread(UpdateSexEvent updateSexEvent) {
        // Duplicates the gender display in initDelayView so an edit made elsewhere shows the same
        // icon and text.
        Drawable drawable = getResources().getDrawable(R.drawable.btn_enter);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        sex = updateSexEvent.getSex();
        if (updateSexEvent.getSex() == 0) {
            tvGender.setText(R.string.Female);
            Drawable woman = getResources().getDrawable(R.drawable.icon_female_data);
            woman.setBounds(0, 0, woman.getMinimumWidth(), woman.getMinimumHeight());
            tvGender.setCompoundDrawables(woman, null, drawable, null);
        } else if (updateSexEvent.getSex() == 1) {
            tvGender.setText(R.string.Male);
            Drawable man = getResources().getDrawable(R.drawable.icon_male_data);
            man.setBounds(0, 0, man.getMinimumWidth(), man.getMinimumHeight());
            tvGender.setCompoundDrawables(man, null, drawable, null);
        } else {
            tvGender.setText("");
            tvGender.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Subscribe
    public void onEventMainThread(UpdateIntroEvent updateIntroEvent) {
        tvIntro.setText(updateIntroEvent.getIntro());
    }


    @Subscribe
    public void onEventMainThread(UpdateCompanyEvent updateCompany) {
        // Only cached for the next CompanyActivity launch; nothing on screen changes.
        companyLogo = updateCompany.getCompanyLogo();
        companyName = updateCompany.getCompanyName();
        companyPhone = updateCompany.getCompanyPhone();
        companyEmail = updateCompany.getCompanyEmail();
    }

    private void updateArea(final String countryName, int countryId) {
        // Only the country id goes to the server; the name is captured for the success callback.
        UserManageSubscribe.updateArea(countryId, 0, 0, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s, BaseResponse baseResponse) {
                tvRegion.setText(countryName);
                // Mirrors the new country name into the local ObjectBox user row matching userId.
                // If no row matches, the local store is left unchanged.
                Box<DBUserDetails> userDetails = App.getApplication().getBoxStore().boxFor(DBUserDetails.class);
                DBUserDetails userInfo = userDetails.query()
                        .equal(DBUserDetails_.userId, userId)
                        .build()
                        .findFirst();
                if (userInfo != null) {
                    userInfo.setCountryName(countryName);
                    userDetails.put(userInfo);
                }
            }

            @Override
            public void onFault(String errorMsg) {
                // Restores the snapshot taken in the FinishCountryEvent handler and shows the
                // server's message.
                tvRegion.setText(regionBeforeUpdate);
                Toast.makeText(MyProfileActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, so the avatar stays as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        Log.i("图片-----》", localMedia.getPath());
                    }
                    if (!selectList.isEmpty()) {
                        // Shows the compressed local file at once, before the upload finishes.
                        GlideUtil.displayEspImage(selectList.get(0).getCompressPath(), ivHead, R.drawable.pic_touxiang_normal);
                        List<String> uploadPath = new ArrayList<>();
                        uploadPath.add(selectList.get(0).getCompressPath());
                        Log.e("zsfzsfzsf", selectList.get(0).getCompressPath() + ".....");
                        // 阿里云上传
                        url = CommonUtils.UploadoicToAliyun(this, uploadPath).toString().replace(",","");
                        // Stored locally before the server confirms, so the preference is set even
                        // if updateHeadUrl then fails.
                        SPUtils.putString(this, "headUrl", url);
                        updateHeadUrl(url);
                    }
                    break;

            }
        }
    }



}
