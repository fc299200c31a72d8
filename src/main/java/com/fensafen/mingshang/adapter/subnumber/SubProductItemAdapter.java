/*
 * Binds the products attached to one subscription message inside a nested list, showing name,
 * current price, a struck-through market price and an image. Tapping a row opens
 * ProductDetailActivity with that product's id. SubShopAdapter creates one of these adapters for
 * each message row that has products.
 */
package com.fensafen.mingshang.adapter.subnumber;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.Sub.SubMsgListBean;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class SubProductItemAdapter extends BaseQuickAdapter<SubMsgListBean.ProductListBean, BaseViewHolder> {
    private Context context;

    public SubProductItemAdapter(Context context, @Nullable List<SubMsgListBean.ProductListBean> data) {
        super(R.layout.item_sub_product, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SubMsgListBean.ProductListBean item) {
        helper.setText(R.id.tvTitle,item.getProductName());
        helper.setText(R.id.tvPrice,item.getProductPrice());
        // The market price goes into tvOldPrice, which the next lines style as the old,
        // crossed-out price.
        helper.setText(R.id.tvOldPrice,item.getMarketPrice());
        TextView tvOldPrice = helper.getView(R.id.tvOldPrice);
        // This runs on every bind because recycled views keep their paint. setFlags replaces all
        // existing paint flags, so strike-through is added to the current flags.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        GlideUtil.displayImage(item.getMainPicUrl(), (ImageView)helper.getView(R.id.ivProduct));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built from the base adapter's mContext, but the launch goes
                // through the constructor's context, so both must be set when a row is tapped.
                Intent intent=new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("productId",item.getProductId());
                context.startActivity(intent);
            }
        });
    }
}
