/*
 * Shows a SelfMainBean shop's products as picture, name and price. Tapping a product opens
 * ProductDetailActivity with the product's id under the productId key. SelfMarketShopAdapter
 * creates one of these for each shop row it binds and places it in a three-column grid.
 */
package com.fensafen.mingshang.adapter.subnumber;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.Sub.SelfMainBean;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class SelfMarketProductAdapter extends BaseQuickAdapter<SelfMainBean.ProductListBean, BaseViewHolder> {
    private Context context;

    public SelfMarketProductAdapter(Context context, @Nullable List<SelfMainBean.ProductListBean> data) {
        super(R.layout.item_self_product, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SelfMainBean.ProductListBean item) {
        GlideUtil.displayImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.iv_product));
        helper.setText(R.id.tvName, item.getProductName());
        // The price is shown exactly as the bean returns it, with no formatting here.
        helper.setText(R.id.tvPrice, item.getProductPrice());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built with mContext, the base adapter's context, but started with
                // the context passed to the constructor.
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("productId", item.getProductId());
                context.startActivity(intent);
            }
        });
    }
}
