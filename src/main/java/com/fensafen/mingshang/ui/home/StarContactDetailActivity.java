/*
 * Shows a star shop's contact page, filled from a ShopInfoBean passed as the serializable "data"
 * extra: head image, name, profile, brief and hire price. The contact button passes the same bean
 * on to StarContactInputInforActivity.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.follow.StarShopInfoBean;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.view.ShapedImageView;

public class StarContactDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivHead)
    ShapedImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.tvDetails)
    TextView tvDetails;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tvContact)
    TextView tvContact;
    @BindView(R.id.tvHirePrice)
    TextView tvHirePrice;
    /**
     * Kept as a field so the contact click can forward it.
     */
    private StarShopInfoBean.ShopInfoBean shopInfo;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_star_contact_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Contact);
        if (getIntent() != null) {
            // If no "data" extra was sent, shopInfo stays null and the views keep what the layout
            // gives them.
            shopInfo = (StarShopInfoBean.ShopInfoBean) getIntent().getSerializableExtra("data");
            if (shopInfo != null) {
                GlideUtil.displayEspImage(shopInfo.getStarHead(), ivHead);
                tvName.setText(shopInfo.getStarName());
                tvDes.setText(shopInfo.getShopProfile());
                tvDetails.setText(shopInfo.getShopBrief());
                tvHirePrice.setText(shopInfo.getHirePrice());
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tvContact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvContact:
                // shopInfo is forwarded as received, which is null if this screen got no "data"
                // extra.
                startActivity(new Intent(mContext, StarContactInputInforActivity.class).putExtra("data",shopInfo));
                break;
            default:
                break;
        }
    }
}
