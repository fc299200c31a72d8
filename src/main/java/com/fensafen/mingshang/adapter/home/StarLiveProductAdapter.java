/*
 * Shows the products tied to a live broadcast, with name, price and main picture, and opens the
 * product detail screen with the product's id when a row is tapped.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.LiveNumberProductListBean;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class StarLiveProductAdapter extends BaseQuickAdapter<LiveNumberProductListBean, BaseViewHolder> {


    private Context context;


    public StarLiveProductAdapter(Context context, @Nullable List<LiveNumberProductListBean> data) {
        super(R.layout.item_starlive_product, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final LiveNumberProductListBean item) {

        helper.setText(R.id.tvTitle, item.getProductName());
        // The price goes straight to setText, and the main picture loads through GlideUtil into
        // the head image view.
        helper.setText(R.id.tvPrice, item.getProductPrice());
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.ivHead));


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the detail screen from the base adapter's inherited mContext rather than
                // the context field. The only extra it passes is productId.
                mContext.startActivity(new Intent(mContext, ProductDetailActivity.class)
                                .putExtra("productId", item.getProductId())
                );
            }
        });

    }

}
