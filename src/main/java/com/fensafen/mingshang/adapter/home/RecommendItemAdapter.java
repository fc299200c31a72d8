/*
 * Shows recommended products in the same grid cell layout used by the product filter grid. Each
 * cell shows image, name and price. Unlike the filter grid, this adapter never writes to the label
 * view. A cell tap sends the position and product id to the listener, if one is set.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.SelfRecommendProductListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class RecommendItemAdapter extends BaseQuickAdapter<SelfRecommendProductListBean,BaseViewHolder> {
    private Context mContext;
    private OnProductItemClickListener onProductItemClickListener;

    public void setOnProductItemClickListener(OnProductItemClickListener onProductItemClickListener) {
        this.onProductItemClickListener = onProductItemClickListener;
    }

    public RecommendItemAdapter(Context context, @Nullable List<SelfRecommendProductListBean> data) {
        // Reuses the grid cell layout, so the cell's ivCart view stays as the layout defines it.
        super(R.layout.item_product_filter_gride, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SelfRecommendProductListBean item) {
        helper.setText(R.id.tvProductName,item.getProductName());
        // Concatenating with an empty string yields a String, so the text overload of setText is
        // used whatever type the price has.
        helper.setText(R.id.tvProductPrice,""+item.getProductPrice());
        ImageView image = helper.getView(R.id.image);
        GlideUtil.displayEspImage(item.getMainPicUrl(),image);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onProductItemClickListener!=null){
                    // The item is final so that this listener can read the product id when the
                    // cell is tapped.
                    onProductItemClickListener.onProductItemClick(helper.getPosition(),item.getProductId());
                }
            }
        });
    }

    public interface OnProductItemClickListener{
        void onProductItemClick(int pos, String productId);
    }
}
