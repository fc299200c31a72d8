/*
 * A share card for one activity: initView reads a serializable "data" extra and fills in the
 * picture, name, address, start time and a QR code. The QR code encodes a share URL built from the
 * goods id and the shop id. The Save and More buttons both capture the on-screen cardView region
 * through getBitmap. Save writes that image to the gallery, while More inserts it into MediaStore
 * and opens a system share chooser. onCreate binds the annotated views and click handler after the
 * base class has created the activity.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.king.zxing.util.CodeUtils;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.ActivitiesDetailBean;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.ToastUtils;

/**
 * @description：门票分享
 */
public class TicketShareActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.llRootView)
    LinearLayout llRootView;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.ivQR)
    ImageView ivQR;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.viewBackground)
    View viewBackground;
    @BindView(R.id.rootView)
    RelativeLayout rootView;

    /**
     * Set once in initView from the intent. When it is null, every field of the card is left
     * unfilled.
     */
    private ActivitiesDetailBean activitiesDetailBean;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_ticket_share;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        activitiesDetailBean = (ActivitiesDetailBean) getIntent().getSerializableExtra("data");
        if (activitiesDetailBean != null) {
            String mainPicUrl = activitiesDetailBean.getMainPicUrl();
            String goodsName = activitiesDetailBean.getGoodsName();
            String goodsId = activitiesDetailBean.getGoodsId();
            String shopId = activitiesDetailBean.getShopId();
            GlideUtil.displayEspImage(mainPicUrl, imageview);
            tvProductName.setText(goodsName);
            tvAddress.setText(activitiesDetailBean.getShowAddress());
            tvTime.setText(activitiesDetailBean.getStartTime());
            // Both ids are placed into the query string as given. A null id becomes the text
            // "null" through String.format.
            String url = String.format("http://share.example/#/appCodePagesShop?activityId=%s&shopId=%s", goodsId,
                    shopId);
            // Renders the URL as a 600-pixel QR bitmap and shows it in ivQR.
            Bitmap QRCode = CodeUtils.createQRCode("" + url, 600);
            ivQR.setImageBitmap(QRCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and the @OnClick handler are connected here, after super.onCreate
        // returns.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back, R.id.tvSave, R.id.tvMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSave:
                //保存图片
                try {
                    // The success toast shows only when capture and saving don't throw; a failure
                    // is printed and reported to the user with a toast.
                    CommonUtils.saveImageToGallery(mContext, getBitmap(cardView));
                    ToastUtils.showShort(getString(R.string.Save_success));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(getString(R.string.Save_failed));
                }
                break;
            case R.id.tvMore:
                try {
                    // The captured card is added to the device's media store, and the content URI
                    // it returns is what gets shared. Any failure in capture, insertion or parsing
                    // is only printed, with no message to the user.
                    Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                            getBitmap(cardView), null, null));
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("image/*");
                    startActivity(Intent.createChooser(intent, getString(R.string.Share_to)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 图片截屏
     */
    private Bitmap getBitmap(View view) throws Exception {
        // Draws the whole window into the decor view's drawing cache, then crops out the given
        // view using its on-screen position and size. For example, a 1000x600 card at screen
        // position (40, 300) yields the region x 40 to 1040 and y 300 to 900. Returns null when no
        // cache bitmap could be produced.
        Bitmap screenshot;
        View rootView = getWindow().getDecorView();
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        screenshot = rootView.getDrawingCache();
        if (screenshot != null) {
            int width = view.getWidth();
            int height = view.getHeight();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Bitmap.createBitmap throws if the crop rectangle extends past the captured bitmap.
            // Both callers catch that exception.
            screenshot = Bitmap.createBitmap(screenshot, location[0], location[1], width, height);
        }
        // Releasing and disabling the cache after cropping makes the next call rebuild it from the
        // window's current state.
        rootView.destroyDrawingCache();
        rootView.setDrawingCacheEnabled(false);
        return screenshot;
    }
}
