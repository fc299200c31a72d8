/*
 * Loads one pushed shop message by its "pushId" extra and fills the header views, the picture and
 * a product list from the response. The adapter is set up first over an empty list. The success
 * callback stores the shop id, loads the logo and picture through GlideUtil, and replaces the list
 * contents before notifying the adapter. A failed request only shows a toast. The shop row uses
 * the stored shop id, so it has one only after the request has succeeded.
 */
package com.fensafen.mingshang.ui.subnumber;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.subnumber.SubThanksAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.Sub.PushDetailsBean;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.netSubscribe.SubSubscribe;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultListener;
import com.fensafen.mingshang.net.netUtil.OnSuccessAndFaultSub;
import com.fensafen.mingshang.utils.GlideUtil;
import com.fensafen.mingshang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One message a subscribed shop pushed ("pushId"): the shop, title, time, picture, text and the
 * products it presents. The shop row opens the shop page.
 */
public class SubThanksActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ivShopLogo)
    ImageView ivShopLogo;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Shared with the adapter, so it is refilled in place rather than replaced.
     */
    private List<PushDetailsBean.ProductListBean> list = new ArrayList<>();
    private SubThanksAdapter adapter;
    /**
     * Null until the detail arrives, so a tap on the shop row before then starts
     * SelfShopDetailsActivity with a null "ShopId".
     */
    private String shopId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_sub_thanks;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The adapter gets the empty list now and shows nothing until the callback fills it.
        adapter = new SubThanksAdapter(this, list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        SubSubscribe.getPushDetails(getIntent().getStringExtra("pushId"), new OnSuccessAndFaultSub<PushDetailsBean>(new OnSuccessAndFaultListener<PushDetailsBean>() {
            @Override
            public void onSuccess(PushDetailsBean result, BaseResponse response) {
                shopId = result.getShopId();
                GlideUtil.displayEspImage(result.getShopLogo(), ivShopLogo, R.drawable.pic_touxiang_normal);
                tvShopName.setText(result.getShopName());
                tvTitle.setText(result.getTitile());
                tvTime.setText(result.getAddDateTime());
                GlideUtil.displayImage(result.getImage(), ivImage);
                tvText.setText(result.getText());
                // Cleared before adding, so a repeated response replaces rather than appends, and
                // a null product list leaves the list empty.
                list.clear();
                if (result.getProductList() != null) {
                    list.addAll(result.getProductList());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFault(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }));
    }

    @OnClick({R.id.iv_back, R.id.rlShop})
    public void onViewClicked(View view) {
        // Both clickable views share this handler, which tells them apart by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rlShop:
                startActivity(new Intent(this, SelfShopDetailsActivity.class).putExtra("ShopId", shopId));
                break;
        }
    }
}
