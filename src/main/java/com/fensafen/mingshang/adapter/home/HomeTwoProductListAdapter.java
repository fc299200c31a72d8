/*
 * Binds the second recommended-product group to the item_product_two row layout. Each bind sets
 * name, price and picture, attaches a tap handler that reports position and bean to an optional
 * listener, and toggles edge dividers. The left line shows at position 0 and the right line at
 * dataSize-1. The caller must keep dataSize in step with the list through setDataSize.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.HomeBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class HomeTwoProductListAdapter extends BaseQuickAdapter<HomeBean.RecProductTwoListBean,BaseViewHolder> {

    private Context mContext;
    /**
     * Set only by setDataSize; a stale value moves the right divider to whatever position equals
     * the old count minus one.
     */
    private int dataSize;

    public void setOnProductItemClickListener(OnProductItemClickListener onProductItemClickListener) {
        this.onProductItemClickListener = onProductItemClickListener;
    }

    private OnProductItemClickListener onProductItemClickListener;
    public HomeTwoProductListAdapter(Context mContext, @Nullable List<HomeBean.RecProductTwoListBean> data) {
        // Same binding as the other home product adapters, but inflating item_product_two.
        super(R.layout.item_product_two, data);
        this.mContext = mContext;

    }

    public void setDataSize(int size){
        this.dataSize = size;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.RecProductTwoListBean item) {
        helper.setText(R.id.tvProductName,item.getProductName());
        helper.setText(R.id.tvProductPrice,item.getProductPrice());

        GlideUtil.displayAppointImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.image));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onProductItemClickListener != null) {
                    // Position comes from the holder at click time; item is fixed when the row was
                    // bound.
                    onProductItemClickListener.onProductItemClick(helper.getPosition(), item);
                }
            }
        });

        helper.getView(R.id.lineLeft).setVisibility(helper.getPosition() == 0?View.VISIBLE:View.GONE);
        // Example: dataSize 4 gives the right line only to position 3, and the left line only to
        // position 0.
        helper.getView(R.id.lineRight).setVisibility(helper.getPosition() == dataSize-1?View.VISIBLE:View.GONE);

    }

    public interface OnProductItemClickListener {
        void onProductItemClick(int position, HomeBean.RecProductTwoListBean s);
    }
}
