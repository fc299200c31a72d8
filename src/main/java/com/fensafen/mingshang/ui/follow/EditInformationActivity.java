/*
 * Lets the user complete a member profile (real name, certificate number, phone and certificate
 * photo) and send it to the server. initView reads a ShopUserBean from the intent and pre-fills
 * the form. Tapping the photo opens a single-image gallery picker; its result arrives in
 * onActivityResult, which swaps certificateImg to the compressed local path and sets isLocalImg.
 * save() checks the three text fields, uploads the photo first when it is local, and posts
 * everything through SevenElevenSubscribe.PerfectUsers, closing the screen once the server reports
 * success.
 */
package com.fensafen.mingshang.ui.follow;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.seveneleven.ShopUserBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SevenElevenSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 完善7-11会员资料：真实姓名、证件号、证件照、手机号
 */
public class EditInformationActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.etRealName)
    EditText etRealName;
    @BindView(R.id.etCertificateNo)
    EditText etCertificateNo;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.ivCertificate)
    ImageView ivCertificate;
    @BindView(R.id.btSave)
    Button btSave;
    /**
     * Arrives in the intent under the key "ShopUserBean" and supplies the user and country ids for
     * the save request; while it is null, save() refuses to submit.
     */
    private ShopUserBean shopUserBean;
    //证件照：已上传的网络地址或刚选择的本地路径
    private String certificateImg = "";
    /**
     * Becomes true only after a photo is picked on this screen, telling save() that certificateImg
     * is a device path that has to be uploaded before it can be sent.
     */
    private boolean isLocalImg = false;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_edit_information;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.personal_info));
        // Stays null when the extra is absent; the early return then leaves every field empty and
        // keeps certificateImg at "".
        shopUserBean = (ShopUserBean) getIntent().getSerializableExtra("ShopUserBean");
        if (shopUserBean == null) {
            return;
        }
        // Falls back to the user name when the nickname is null or empty.
        tvNickName.setText(TextUtils.isEmpty(shopUserBean.getNickName()) ? shopUserBean.getUserName() : shopUserBean.getNickName());
        etRealName.setText(shopUserBean.getRealName());
        etCertificateNo.setText(shopUserBean.getCertificateNo());
        etPhone.setText(shopUserBean.getPhone());
        // Only a non-empty stored photo replaces the "" default, so a user without one keeps
        // certificateImg empty and isLocalImg false.
        if (!TextUtils.isEmpty(shopUserBean.getCertificateImg())) {
            certificateImg = shopUserBean.getCertificateImg();
            GlideUtil.displayEspImage(certificateImg, ivCertificate, R.drawable.btn_addpic_big2);
        }
    }

    @OnClick({R.id.iv_back, R.id.ivCertificate, R.id.btSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivCertificate:
                // Exactly one image is required, because min and max are both 1, and it is
                // compressed; the pick comes back through onActivityResult tagged with
                // CHOOSE_REQUEST.
                PictureSelector.create(EditInformationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btSave:
                save();
                break;
        }
    }

    private void save() {
        String realName = etRealName.getText().toString().trim();
        String certificateNo = etCertificateNo.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // Only the bean and the three trimmed text fields are required here; the photo can still
        // be "" when the request is sent.
        if (shopUserBean == null || realName.isEmpty() || certificateNo.isEmpty() || phone.isEmpty()) {
            ToastUtils.showShort(getString(R.string.screens_b_fill_all));
            return;
        }
        // Starts as the stored address, which is sent unchanged when no new photo was picked in
        // this session.
        String img = certificateImg;
        if (isLocalImg) {
            //上传图片到阿里云，返回网络图片地址
            List<String> list = new ArrayList<>();
            list.add(certificateImg);
            img = CommonUtils.UploadoicToAliyun(mContext, list).toString();
        }
        // The numeric ids become strings by concatenation with "", and OnSuccessAndFaultSub routes
        // the response to the listener below.
        SevenElevenSubscribe.PerfectUsers(realName, certificateNo, img, shopUserBean.getCountryId() + "", phone,
                shopUserBean.getUserId() + "", new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result, BaseResponse response) {
                        ToastUtils.showShort(getString(R.string.Save_success));
                        // The screen closes only on success; on failure the toast shows the
                        // returned message and the form stays open for another try.
                        finish();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }, mContext, true));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a code other than RESULT_OK, so the current photo and flag
        // stay as they were.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!selectList.isEmpty()) {
                // Takes the compressed path because the picker was opened with compress(true).
                certificateImg = selectList.get(0).getCompressPath();
                isLocalImg = true;
                GlideUtil.displayEspImage(certificateImg, ivCertificate, R.drawable.btn_addpic_big2);
            }
        }
    }
}
