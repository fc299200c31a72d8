/*
 * Fills the card in initView from the serialized bean in the "data" extra. Tapping tvSave later
 * snapshots that same card view, so the saved image is exactly what is on screen, QR code
 * included.
 */
package com.fensafen.mingshang.ui.home.auction;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.king.zxing.util.CodeUtils;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.AuctionProductInfoBean;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.ToastUtils;

/**
 * 拍品分享卡片：首图、名称、起拍价和拍品二维码，可保存到相册
 */
public class AuctionShareActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
    @BindView(R.id.ivQR)
    ImageView ivQR;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_auction_share;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        AuctionProductInfoBean data = (AuctionProductInfoBean) getIntent().getSerializableExtra("data");
        // Without data the card is left as laid out; saving still works and captures that unfilled
        // card.
        if (data == null) {
            return;
        }
        // Only the first image is shown; a null or empty list leaves the image view untouched.
        if (data.getImageHrefList() != null && !data.getImageHrefList().isEmpty()) {
            GlideUtil.displayEspImage(data.getImageHrefList().get(0), imageview);
        }
        tvProductName.setText(data.getAuctionName());
        // Label and start price joined by a single space.
        tvProductPrice.setText(getString(R.string.Starting_price) + " " + data.getStartPrice());
        // 扫一扫按auctionId打开拍品详情
        String url = String.format("http://share.example/#/appCodePagesShop?auctionId=%s", data.getAuctionId());
        // The auctionId is inserted raw by %s, so it lands in the link exactly as the bean returns
        // it.
        Bitmap bitmap = CodeUtils.createQRCode(url, 600);
        ivQR.setImageBitmap(bitmap);
    }

    @OnClick({R.id.iv_back, R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSave:
                // Needs a laid-out card: a zero width or height makes createBitmap throw.
                Bitmap bitmap = Bitmap.createBitmap(cardView.getWidth(), cardView.getHeight(), Bitmap.Config.ARGB_8888);
                // Drawing the view into the canvas copies its current appearance rather than
                // re-rendering the card from the bean.
                cardView.draw(new Canvas(bitmap));
                CommonUtils.saveImageToGallery(mContext, bitmap);
                ToastUtils.showShort(getString(R.string.Save_success));
                break;
        }
    }
}
