/*
 * Shows a shop's name and a QR code whose content is the JSON form of a QRCodeBean built from the
 * PostType and shopId extras. The save button uses getBitmap to crop the current window image to
 * the rl_code area, then writes the result to the gallery. A toast appears only when the save
 * succeeds.
 */
package com.fensafen.mingshang.ui.subnumber;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.king.zxing.util.CodeUtils;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.msg.QRCodeBean;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.ToastUtils;

public class ShopQRActivity extends BaseActivity {

    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.rl_code)
    ConstraintLayout rl_code;

    private Bitmap qrCode;
    private int type;
    private String shopId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_shop_qr;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // PostType falls back to 5 when the extra is absent; it is placed into the code as text.
        type = getIntent().getIntExtra("PostType", 5);
        shopId = getIntent().getStringExtra("shopId");
        String shopName = getIntent().getStringExtra("ShopName");

        tvShopName.setText(shopName);

        QRCodeBean qrCodeBean = new QRCodeBean("" + type, shopId);
        // Gson turns the bean into JSON, and that text is encoded into a bitmap with 600 as its
        // size argument.
        qrCode = CodeUtils.createQRCode("" + new Gson().toJson(qrCodeBean), 600);

        ImageView imageView = findViewById(R.id.iv);
        imageView.setImageBitmap(qrCode);

    }

    @OnClick({R.id.iv_back, R.id.btSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btSave:
                // Any exception from cropping or saving is only printed, so a failure shows no
                // message and skips the success toast.
                try {
                    CommonUtils.saveImageToGallery(view.getContext(), getBitmap(rl_code));
                    ToastUtils.showShort(getString(R.string.Save_success));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Takes the whole window's drawing cache and cuts out the rectangle the given view covers on
     * screen; returns null when the cache is null.
     */
    private Bitmap getBitmap(View view) throws Exception {
        View screenView = getWindow().getDecorView();
        screenView.setDrawingCacheEnabled(true);
        screenView.buildDrawingCache();
        //获取屏幕整张图片
        Bitmap bitmap = screenView.getDrawingCache();
        if (bitmap != null) {
            //需要截取的长和宽
            int outWidth = view.getWidth();
            int outHeight = view.getHeight();
            //获取需要截图部分的在屏幕上的坐标(view的左上角坐标）
            int[] viewLocationArray = new int[2];
            view.getLocationOnScreen(viewLocationArray);
            //从屏幕整张图片中截取指定区域
            bitmap = Bitmap.createBitmap(bitmap, viewLocationArray[0], viewLocationArray[1], outWidth, outHeight);
        }
        screenView.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
