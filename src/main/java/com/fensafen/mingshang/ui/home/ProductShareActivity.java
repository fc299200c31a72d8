/*
 * Shows a shareable card for one product, with its first image, name, price and a QR code for a
 * share link built from the product id, and lets the user save that card as an image. initView
 * reads every value from intent extras. Saving captures the window's drawing cache, crops it to
 * the card's on-screen rectangle, and passes the bitmap to the gallery helper.
 */
package com.fensafen.mingshang.ui.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.king.zxing.util.CodeUtils;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.ToastUtils;

public class ProductShareActivity extends BaseActivity {
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
    @BindView(R.id.ivQR)
    ImageView ivQR;
    @BindView(R.id.viewBackground)
    View viewBackground;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.cardView)
    CardView cardView;
    private String mainUrl;
    private String productName;
    private String productPrice;
    private String productId;
    /**
     * Falls back to 1 when the caller passes no currencyId extra.
     */
    private int currencyId;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mainUrl = getIntent().getStringExtra("FirstImgUrl");
        productName = getIntent().getStringExtra("productName");
        productPrice = getIntent().getStringExtra("productPrice");
        productId = getIntent().getStringExtra("productId");
        currencyId = getIntent().getIntExtra("currencyId", 1);

        GlideUtil.displayEspImage(mainUrl, imageview);
        tvProductName.setText(productName);
        tvProductPrice.setText(productPrice);

        // The product id fills the %s slot; a null id is formatted as the text "null".
        String url = "" + String.format("http://share.example/#/appCodePagesShop?productId=%s",productId);

        // The QR content is the share link, and 600 is passed as the code's pixel size.
        Bitmap bitmap = CodeUtils.createQRCode(url, 600);
        ivQR.setImageBitmap(bitmap);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_product_share;
    }

    @OnClick({R.id.iv_back, R.id.tvSave, R.id.tvMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSave:
                try {
                    // A failure while capturing or saving is printed and reported with a toast,
                    // and the success toast is skipped.
                    Bitmap bitmap = getBitmap(cardView);
                    CommonUtils.saveImageToGallery(mContext, bitmap);
                    ToastUtils.showShort(getString(R.string.Save_success));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(getString(R.string.Save_failed));
                }
                break;
            case R.id.tvMore:
                // Tapping tvMore is accepted but does nothing.
                break;
        }
    }


    /**
     * Snapshots the whole window through its drawing cache and crops it to view's rectangle. For
     * example, a 600×800 card whose top-left corner is at screen point (40, 200) yields the region
     * from x 40 to 640 and y 200 to 1000. Returns null when no cache bitmap could be built.
     */
    private Bitmap getBitmap(View view) throws Exception {
        Bitmap bitmap = null;
        View rView = getWindow().getDecorView();
        rView.setDrawingCacheEnabled(true);
        try {
            rView.buildDrawingCache();
            bitmap = rView.getDrawingCache();
            if (bitmap != null) {
                int width = view.getWidth();
                int height = view.getHeight();

                int location[] = new int[2];
                view.getLocationOnScreen(location);
                // If the rectangle reaches past the cached bitmap, createBitmap throws, and
                // onViewClicked's catch shows the failure toast.
                bitmap = Bitmap.createBitmap(bitmap, location[0], location[1], width, height);
            }
        } finally {
            // Runs even when cropping throws, so the window does not keep its drawing cache
            // enabled after a capture.
            rView.destroyDrawingCache();
            rView.setDrawingCacheEnabled(false);
        }
        return bitmap;
    }

}
