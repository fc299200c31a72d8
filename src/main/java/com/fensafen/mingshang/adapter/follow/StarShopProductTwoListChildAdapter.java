/*
 * Binds a single product into an item_product_two cell inside a category's horizontal list,
 * showing name, price and image, and starting ProductDetailActivity with the product id on tap. A
 * left divider is drawn only at position 0, and a right divider only at the last index of the size
 * recorded when the adapter was created.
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

public class StarShopProductTwoListChildAdapter extends BaseQuickAdapter<StarShopInfoBean.ProductListBeanX.ProductListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Used only to find the last position for the right divider.
     */
    private int dataSize;

    public StarShopProductTwoListChildAdapter(Context context, @Nullable List<StarShopInfoBean.ProductListBeanX.ProductListBean> data) {
        super(R.layout.item_product_two, data);
        // A null list counts as zero, so dataSize - 1 is -1 and no position gets the right
        // divider; with three products, only position 2 does.
        dataSize = data == null ? 0 : data.size();
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final StarShopInfoBean.ProductListBeanX.ProductListBean item) {
        holder.setText(R.id.tvProductName, item.getProductName());
        holder.setText(R.id.tvProductPrice, item.getProductPrice());
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) holder.getView(R.id.image));
        // Replaced on every bind, so the click always uses the item bound to this holder most
        // recently.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("productId", item.getProductId());
                mContext.startActivity(intent);
            }
        });
        // The else branch resets recycled rows that were previously first.
        if (holder.getPosition() == 0)
            holder.getView(R.id.lineLeft).setVisibility(View.VISIBLE);
        else
            holder.getView(R.id.lineLeft).setVisibility(View.GONE);
        // The right divider shows only at the last position of the size captured at construction,
        // which stays fixed after that.
        if (holder.getPosition() == dataSize - 1)
            holder.getView(R.id.lineRight).setVisibility(View.VISIBLE);
        else
            holder.getView(R.id.lineRight).setVisibility(View.GONE);
    }
}
