/*
 * Binds recommended products into grid cells showing image, name and price, and reports a tap on a
 * cell to one optional listener with the cell's position and product id.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.B2CRecommendProductListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class RecommendProductListGrideAdapter extends BaseQuickAdapter<B2CRecommendProductListBean, BaseViewHolder> {


    private Context mContext;
    /**
     * Receives cell taps; while it is null, taps are ignored.
     */
    private OnProductFilterClickListener onProductClickListener;

    public void setOnProductClickListener(OnProductFilterClickListener onProductClickListener) {
        this.onProductClickListener = onProductClickListener;
    }

    public RecommendProductListGrideAdapter(Context mContext, List<B2CRecommendProductListBean> data) {
        super(R.layout.item_product_filter_gride, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, B2CRecommendProductListBean item) {


        // Runs for each bound cell, and the click listener below is replaced on each bind so it
        // captures the item currently shown in that recycled cell.
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.image));
        helper.setText(R.id.tvProductName, item.getProductName());
        // The price is converted to a String before display.
        helper.setText(R.id.tvProductPrice, item.getProductPrice() + "");


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onProductClickListener != null) {
                    // The position is read from the holder at tap time, not captured at bind time.
                    onProductClickListener.onProductClick(helper.getPosition(), item.getProductId());
                }
            }
        });
    }


    public interface OnProductFilterClickListener {

        void onProductClick(int pos, String productId);
    }
}
