/*
 * Lists brand names as filter chips and gives the chip at one stored position a selected
 * background. Every other chip gets the outlined background. A tap on a brand name sends the brand
 * id, brand name and adapter position to the listener. The caller marks the choice with
 * setmClickPos, which redraws every row.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.home.BrandListBean;

import java.util.List;

public class ProductFilterBrandAdapter extends BaseQuickAdapter<BrandListBean,BaseViewHolder> {
    private Context mContext;
    /**
     * -1 matches no adapter position, so no chip starts out selected. Passing -1 to setmClickPos
     * clears the selection.
     */
    private int mClickPos = -1;
    private OnGoodsListFilterItemClickListener onGoodsListFilterItemClickListener;

    public ProductFilterBrandAdapter(Context context, List<BrandListBean> data) {
        super(R.layout.item_product_list_filter, data);
        this.mContext = context;
    }

    public void setmClickPos(int clickPos) {
        mClickPos = clickPos;
        notifyDataSetChanged();
    }

    public void setOnGoodsListFilterItemClickListener(OnGoodsListFilterItemClickListener onGoodsListFilterItemClickListener) {
        this.onGoodsListFilterItemClickListener = onGoodsListFilterItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BrandListBean item) {
        helper.setText(R.id.tvBrand, item.getBrandName());

        // Only the brand text is clickable, not the whole row.
        helper.setOnClickListener(R.id.tvBrand, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onGoodsListFilterItemClickListener != null) {
                    onGoodsListFilterItemClickListener.onGoodsListFilterItemClick(item.getBrandId(), item.getBrandName(), helper.getAdapterPosition());
                }
            }
        });
        // Selection is tracked by position rather than brand id. If the list changes, the same
        // index stays highlighted even when it now holds another brand. With mClickPos 2, the
        // third chip gets the selected shape.
        if (mClickPos == helper.getAdapterPosition()) {
            RelativeLayout relativeLayout = helper.getView(R.id.rootView);
            // Context.getDrawable(int) exists only from API 21 (Lollipop). On older versions
            // neither branch changes the background, so the layout's own background remains.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                relativeLayout.setBackground(mContext.getDrawable(R.drawable.shape_goods_list_filter_selected));
            }
            TextView tvBrand = helper.getView(R.id.tvBrand);
        } else {
            RelativeLayout relativeLayout = helper.getView(R.id.rootView);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                relativeLayout.setBackground(mContext.getDrawable(R.drawable.shape_strock_ff9f00));
            }
            TextView tvBrand = helper.getView(R.id.tvBrand);
        }

    }

    public interface OnGoodsListFilterItemClickListener {
        void onGoodsListFilterItemClick(int brandId, String brandName, int pos);
    }

}
