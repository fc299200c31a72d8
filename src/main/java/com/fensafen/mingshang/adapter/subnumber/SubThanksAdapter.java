/*
 * Lists the products attached to one pushed message as rows of name, price and image. Tapping a
 * row opens ProductDetailActivity with that product's id under productId.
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
import com.fensafen.mingshang.bean.Sub.PushDetailsBean;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class SubThanksAdapter extends BaseQuickAdapter<PushDetailsBean.ProductListBean, BaseViewHolder> {
    private Context context;

    public SubThanksAdapter(Context context, @Nullable List<PushDetailsBean.ProductListBean> data) {
        super(R.layout.item_sub_thanks, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PushDetailsBean.ProductListBean item) {
        helper.setText(R.id.tvName, item.getProductName());
        helper.setText(R.id.tvPrice, item.getProductPrice()); 
        GlideUtil.displayImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.iv));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built from the base adapter's mContext but started on the
                // constructor's context. The productId key must match the name the detail screen
                // reads.
                Intent intent=new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("productId",item.getProductId());
                context.startActivity(intent);
            }
        });

    }
}
