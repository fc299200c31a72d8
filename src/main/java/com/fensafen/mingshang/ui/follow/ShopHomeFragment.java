/*
 * Fills the shop home tab's score, sales count, brief and profile texts from a B2CShopHomeBean
 * posted on the default EventBus. The fragment registers in initView and unregisters in onDestroy,
 * so it receives only the events posted in between. An event posted before registration is missed,
 * because the subscription is not sticky.
 */
package com.fensafen.mingshang.ui.follow;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.base.BaseFragment;
import com.fensafen.mingshang.bean.home.B2CShopHomeBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 店铺首页：店铺简介、评分和销量（数据由ShopInfoActivity通过EventBus发来）
 */
public class ShopHomeFragment extends BaseFragment {
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvSalesNum)
    TextView tvSalesNum;
    @BindView(R.id.tvShopBrief)
    TextView tvShopBrief;
    @BindView(R.id.tvShopProfile)
    TextView tvShopProfile;

    public static ShopHomeFragment newInstance(String shopId) {
        ShopHomeFragment fragment = new ShopHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_shop_home;
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(B2CShopHomeBean shopHomeBean) {
        // The views are null once unbound, so a late event is dropped instead of crashing.
        // Checking tvScore stands in for all four fields, which are bound and cleared together.
        if (tvScore == null) {
            return;
        }
        tvScore.setText(shopHomeBean.getScoreAvg());
        // Converting to a string means setText gets text, so a numeric value is not taken as a
        // string resource id.
        tvSalesNum.setText(shopHomeBean.getSalesNum() + "");
        tvShopBrief.setText(shopHomeBean.getShopBrief());
        tvShopProfile.setText(shopHomeBean.getShopProfile());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
