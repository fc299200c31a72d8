/*
 * Shows a SubShopMainBean shop's products as picture, name and price. Tapping a product opens
 * ProductDetailActivity with the product's id under the productId key. Binding and clicks work as
 * in SelfMarketProductAdapter; only the bean type, the row layout and the view ids differ.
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
import com.fensafen.mingshang.bean.Sub.SubShopMainBean;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class SelfShopDetailsAdapter extends BaseQuickAdapter<SubShopMainBean.ProductListBean, BaseViewHolder> {
    private Context context;

    public SelfShopDetailsAdapter(Context context, @Nullable List<SubShopMainBean.ProductListBean> data) {
        super(R.layout.item_self_shop_details, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SubShopMainBean.ProductListBean item) {
        GlideUtil.displayImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.ivProduct));
        helper.setText(R.id.tvProduct, item.getProductName());
        // The price string is shown as the bean returns it.
        helper.setText(R.id.tvPrice, item.getProductPrice());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built with mContext from the base adapter and started with the
                // constructor's context.
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("productId", item.getProductId());
                context.startActivity(intent);
            }
        });
    }
}
