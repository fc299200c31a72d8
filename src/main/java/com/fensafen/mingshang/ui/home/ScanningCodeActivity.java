/*
 * Shows the signed-in user's personal QR code so it can be scanned. initView first checks a login
 * flag in SPUtils; without it, the screen opens the phone login and closes itself. Otherwise it
 * shows the stored user name and builds a QR bitmap from a QRCodeBean serialized to JSON with
 * Gson.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.king.zxing.util.CodeUtils;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.QRCodeBean;
import com.fensafen.mingshang.ui.login.LoginByPhoneActivity;
import com.fensafen.mingshang.utils.SPUtils;

/**
 * 乘车码：当前用户的二维码，供扫码核验
 */
public class ScanningCodeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivQR)
    ImageView ivQR;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_scanning_code;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The flag defaults to false, so a missing value counts as logged out.
        if (!SPUtils.fetchUserBooble(mContext, "isLogin", false)) {
            startActivity(new Intent(mContext, LoginByPhoneActivity.class));
            finish();
            // Returning here keeps the code from filling views on a screen that is already
            // finishing.
            return;
        }
        tvTitle.setText(getString(R.string.screens_b_ride_code));
        tvName.setText(SPUtils.fetchString(mContext, "userName"));
        // QRKey 1 = 用户，与扫一扫的解析一致
        QRCodeBean qrCodeBean = new QRCodeBean("1", SPUtils.fetchUserString(mContext, "UserId"));
        // The JSON holds the key "1" and the stored user id, and 600 is the size passed to
        // CodeUtils.createQRCode for the bitmap.
        ivQR.setImageBitmap(CodeUtils.createQRCode(new Gson().toJson(qrCodeBean), 600));
    }

    /**
     * Takes no View parameter; the binding calls it without passing the clicked view.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
