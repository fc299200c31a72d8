/*
 * Binds each product category to a row that shows the category name above a horizontal list of its
 * products. The product list is handled by a new StarShopProductListChildAdapter built on every
 * bind. When a category has a null or empty list, both the category header and the list are
 * hidden.
 */
package com.fensafen.mingshang.adapter.follow;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.follow.StarShopInfoBean;

import java.util.List;

public class StarShopProductListAdapter extends BaseQuickAdapter<StarShopInfoBean.ProductListBeanX, BaseViewHolder> {
    private Context mContext;

    public StarShopProductListAdapter(Context mContext, @Nullable List<StarShopInfoBean.ProductListBeanX> data) {
        super(R.layout.item_shop_info_product_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, StarShopInfoBean.ProductListBeanX item) {

        // Appending "" passes a String, so the CharSequence overload of setText is used.
        helper.setText(R.id.tvName, item.getClassName() + "");
        // A new horizontal layout manager is made on every bind, since one layout manager cannot
        // serve two RecyclerViews.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);

        //加载子类数据适配器
        StarShopProductListChildAdapter childAdapter = new StarShopProductListChildAdapter(mContext, item.getProductList());
        // A new child adapter is built per bind, so each row lists exactly its own category's
        // products.
        recyclerView.setAdapter(childAdapter);
        recyclerView.setLayoutManager(layoutManager);

        //列表无数据时隐藏分类栏和列表
        RelativeLayout rlCategory = helper.getView(R.id.rlCategory);
        // Header and list share one condition: both are shown only when the list is non-null and
        // has at least one product.
        rlCategory.setVisibility(item.getProductList() != null && !item.getProductList().isEmpty() ?
                View.VISIBLE : View.GONE);
        recyclerView.setVisibility(item.getProductList() != null && !item.getProductList().isEmpty() ?
                View.VISIBLE : View.GONE);
    }
}
