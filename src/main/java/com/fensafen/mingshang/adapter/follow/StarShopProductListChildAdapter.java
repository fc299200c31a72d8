/*
 * Binds each product of a shop category into an item_product row showing name, price and main
 * image, and opens ProductDetailActivity with the product id when the row is tapped. Dividers
 * depend on position: the left one appears only on position 0, and the right one only on the last
 * index of the list size recorded in the constructor.
 */
package com.fensafen.mingshang.adapter.follow;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.follow.StarShopInfoBean;
import com.fensafen.mingshang.ui.home.ProductDetailActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class StarShopProductListChildAdapter extends BaseQuickAdapter<StarShopInfoBean.ProductListBeanX.ProductListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Compared with holder positions in convert, so it must match the number of rows for the right
     * divider to land on the final row.
     */
    private int dataSize;

    public StarShopProductListChildAdapter(Context context, @Nullable List<StarShopInfoBean.ProductListBeanX.ProductListBean> data) {
        super(R.layout.item_product, data);
        dataSize = data.size();
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final StarShopInfoBean.ProductListBeanX.ProductListBean item) {
        holder.setText(R.id.tvProductName, item.getProductName());
        holder.setText(R.id.tvProductPrice, item.getProductPrice());
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) holder.getView(R.id.image));
        // A new listener is set on every bind and replaces the previous one, so a recycled row
        // always opens the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                // The id is sent under the extra key "productId", so the receiving screen has to
                // read that exact key.
                intent.putExtra("productId", item.getProductId());
                mContext.startActivity(intent);
            }
        });
        // Both branches set visibility because rows are recycled and would otherwise keep the
        // divider state from an earlier position.
        if (holder.getPosition() == 0)
            holder.getView(R.id.lineLeft).setVisibility(View.VISIBLE);
        else
            holder.getView(R.id.lineLeft).setVisibility(View.GONE);
        // The right divider shows only when the position equals the last index of the count
        // captured at construction.
        if (holder.getPosition() == dataSize - 1)
            holder.getView(R.id.lineRight).setVisibility(View.VISIBLE);
        else
            holder.getView(R.id.lineRight).setVisibility(View.GONE);

    }
}
