/*
 * Lists the coupons passed in the starting intent and returns the user's pick to the caller.
 * initView reads the order price, the preselected row and the coupon list from extras and hands
 * them to the adapter. A coupon tap toggles the selected position, puts the coupon and that
 * position in a result intent with code 103, and closes the screen.
 */
package com.fensafen.mingshang.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.home.CheckoutShopSelectCouponAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.home.ShopcartSubmitViewBean;

import java.util.List;

public class CheckoutShopSelectCouponActivity extends BaseActivity implements CheckoutShopSelectCouponAdapter.OnCouponClick {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageButton ivRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Defaults to 0 when the caller sends no "userPrice" extra; used only by the adapter.
     */
    private double userPrice;
    private List<ShopcartSubmitViewBean.ShopsBean.ShopCouponsBean> shopCouponsBean;
    private CheckoutShopSelectCouponAdapter adapter;
    /**
     * Selected row, with -1 meaning none; starts from the "position" extra, default 0.
     */
    private int clickPos;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_checkout_select_coupon;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Select_a_Coupon);
        userPrice = getIntent().getDoubleExtra("userPrice", 0);
        clickPos = getIntent().getIntExtra("position", 0);
        // Unchecked cast of the "coupon" extra; when that extra is missing this is null and is
        // passed to the adapter as is.
        shopCouponsBean = (List<ShopcartSubmitViewBean.ShopsBean.ShopCouponsBean>) getIntent().getSerializableExtra("coupon");
        adapter = new CheckoutShopSelectCouponAdapter(mContext, userPrice, shopCouponsBean);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnCouponClick(this);
        adapter.setmClickPos(clickPos);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null);
        adapter.setEmptyView(emptyView);

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onCouponItemClick(int position, ShopcartSubmitViewBean.ShopsBean.ShopCouponsBean shopsBean) {

        // Toggle: with clickPos 2, tapping row 2 gives -1 (deselect) and tapping row 4 gives 4.
        // The tapped coupon is still sent when the result is -1.
        clickPos = clickPos == position ? -1 : position;
        adapter.setmClickPos(clickPos);
        Intent intent = new Intent();
        intent.putExtra("item", shopsBean);
        intent.putExtra("position", clickPos);
        // The caller reads "item" and "position" by its own request code (103 shop, 104 platform).
        setResult(103, intent);
        finish();
    }
}
