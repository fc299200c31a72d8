/*
 * Renders each product category as a row with its class name and a horizontal nested list of that
 * category's products. Every bind builds a fresh StarShopProductTwoListChildAdapter and horizontal
 * LinearLayoutManager for the row's RecyclerView, so a recycled row never shows another category's
 * products. When a category has no products, both its header and its nested list are hidden.
 */
package com.fensafen.mingshang.adapter.follow;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.follow.StarShopInfoBean;

import java.util.List;

public class StarShopProductTwoListAdapter extends BaseQuickAdapter<StarShopInfoBean.ProductListBeanX, BaseViewHolder> {

    private Context mContext;

    public StarShopProductTwoListAdapter(Context context, @Nullable List<StarShopInfoBean.ProductListBeanX> data) {
        super(R.layout.item_shop_info_product_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final StarShopInfoBean.ProductListBeanX item) {
        TextView textView = holder.getView(R.id.tvName);
        // Concatenation turns a null class name into the text "null" rather than passing null to
        // setText.
        textView.setText(item.getClassName() + "");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // The child adapter accepts a null list and treats it as size zero.
        StarShopProductTwoListChildAdapter childAdapter = new StarShopProductTwoListChildAdapter(mContext, item.getProductList());
        recyclerView.setAdapter(childAdapter);
        recyclerView.setLayoutManager(layoutManager);
        RelativeLayout rlCategory = holder.getView(R.id.rlCategory);
        // Hiding both views means an empty category takes up no space.
        rlCategory.setVisibility(item.getProductList() == null || item.getProductList().isEmpty() ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(item.getProductList() == null || item.getProductList().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
