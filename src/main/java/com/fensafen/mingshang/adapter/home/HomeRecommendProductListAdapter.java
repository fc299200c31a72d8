/*
 * Binds recommended-product entries to the same item_product row used for plain products. Name,
 * price and main picture are filled per row, and a tap is forwarded with its position and bean to
 * an optional listener. The edge dividers depend on setDataSize: the left line marks position 0
 * and the right line marks position dataSize-1. The caller therefore has to pass the item count
 * again whenever the list changes size.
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

public class HomeRecommendProductListAdapter extends BaseQuickAdapter<HomeBean.RecProductListBean,BaseViewHolder> {

    private Context mContext;
    /**
     * Last-row marker source; without a call to setDataSize it is 0 and no right divider is drawn.
     */
    private int dataSize;

    public void setOnRecommendProductItemClickListener(OnRecommendProductItemClickListener onRecommendProductItemClickListener) {
        this.onRecommendProductItemClickListener = onRecommendProductItemClickListener;
    }

    private OnRecommendProductItemClickListener onRecommendProductItemClickListener;
    public HomeRecommendProductListAdapter(Context mContext, @Nullable List<HomeBean.RecProductListBean> data) {
        super(R.layout.item_product, data);
        this.mContext = mContext;

    }

    /**
     * Only stores the number; it does not refresh rows, so the caller must still trigger a notify
     * for the dividers to be recomputed.
     */
    public void setDataSize(int size){
        this.dataSize = size;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.RecProductListBean item) {
        helper.setText(R.id.tvProductName,item.getProductName());
        helper.setText(R.id.tvProductPrice,item.getProductPrice());

        GlideUtil.displayAppointImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.image));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecommendProductItemClickListener != null) {
                    // The listener's method is named onProductItemClick although the interface is
                    // the recommend variant; the call passes the live position and the bound bean.
                    onRecommendProductItemClickListener.onProductItemClick(helper.getPosition(), item);
                }
            }
        });

        helper.getView(R.id.lineLeft).setVisibility(helper.getPosition() == 0?View.VISIBLE:View.GONE);
        // With dataSize 3, positions 0, 1 and 2 show left/none, none/none and none/right
        // respectively.
        helper.getView(R.id.lineRight).setVisibility(helper.getPosition() == dataSize-1?View.VISIBLE:View.GONE);

    }

    /**
     * Tap callback for recommended rows; a null listener means taps do nothing.
     */
    public interface OnRecommendProductItemClickListener {
        void onProductItemClick(int position, HomeBean.RecProductListBean s);
    }
}
