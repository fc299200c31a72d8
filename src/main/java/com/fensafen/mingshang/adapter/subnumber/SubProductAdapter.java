/*
 * Shows a shop's products as rows of image, name and price. Tapping a row opens
 * ProductDetailActivity with that product's id under the productId key.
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
import com.fensafen.mingshang.bean.Sub.SubProductListBean;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class SubProductAdapter extends BaseQuickAdapter<SubProductListBean,BaseViewHolder> {
    private Context context;

    public SubProductAdapter(Context context, @Nullable List<SubProductListBean> data) {
        super(R.layout.item_self_shop_details, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SubProductListBean item) {
        GlideUtil.displayImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.ivProduct));
        helper.setText(R.id.tvProduct,item.getProductName());
        // The price is set exactly as the bean returns it, with no currency sign added here.
        helper.setText(R.id.tvPrice,item.getProductPrice());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is the base adapter's own context field and is used here only to build
                // the intent. The activity is started through the context given to the
                // constructor.
                Intent intent=new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("productId",item.getProductId());
                context.startActivity(intent);
            }
        });
    }
}
