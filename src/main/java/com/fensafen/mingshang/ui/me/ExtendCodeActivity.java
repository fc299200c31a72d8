package com.fensafen.mingshang.ui.me;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.king.zxing.util.CodeUtils;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.QRCodeBean;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;
import com.fensafen.mingshang.utils.ToastUtils;

/**
 * 推广码：新用户扫码后带着我的用户ID注册（QRKey 4），下方显示我的邀请码，可保存到相册
 */
public class ExtendCodeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.llCode)
    LinearLayout llCode;
    @BindView(R.id.ivQR)
    ImageView ivQR;
    @BindView(R.id.tvInviteCode)
    TextView tvInviteCode;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_extend_code;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.screens_b_extend_code);
        QRCodeBean qrCodeBean = new QRCodeBean("4", SPUtils.fetchUserString(mContext, "UserId"));
        ivQR.setImageBitmap(CodeUtils.createQRCode(new Gson().toJson(qrCodeBean), 600));
        tvInviteCode.setText(SPUtils.fetchUserString(mContext, "InviteCode"));
    }

    @OnClick({R.id.iv_back, R.id.btSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btSave:
                Bitmap bitmap = Bitmap.createBitmap(llCode.getWidth(), llCode.getHeight(), Bitmap.Config.ARGB_8888);
                llCode.draw(new Canvas(bitmap));
                CommonUtils.saveImageToGallery(mContext, bitmap);
                ToastUtils.showShort(getString(R.string.Save_success));
                break;
        }
    }
}
