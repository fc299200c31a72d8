/*
 * Binds home-page product entries to the item_product row layout. For each row, convert fills in
 * the name, price and main picture and routes a row tap to an optional listener. It also draws a
 * left divider on the first row and a right divider on the last. The last row is found from
 * dataSize, which the caller must set through setDataSize to the current item count, since the
 * adapter never derives it from its data.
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

public class HomeProductListAdapter extends BaseQuickAdapter<HomeBean.ProductListBean,BaseViewHolder> {

    private Context mContext;
    /**
     * Count used only to find the last row; while it stays 0 the test below compares against -1,
     * so no row gets the right divider.
     */
    private int dataSize;

    public void setOnProductItemClickListener(OnProductItemClickListener onProductItemClickListener) {
        this.onProductItemClickListener = onProductItemClickListener;
    }

    private OnProductItemClickListener onProductItemClickListener;
    public HomeProductListAdapter(Context mContext, @Nullable List<HomeBean.ProductListBean> data) {
        super(R.layout.item_product, data);
        this.mContext = mContext;

    }

    public void setDataSize(int size){
        this.dataSize = size;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.ProductListBean item) {
        helper.setText(R.id.tvProductName,item.getProductName());
        helper.setText(R.id.tvProductPrice,item.getProductPrice());

        GlideUtil.displayAppointImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.image));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onProductItemClickListener != null) {
                    // The position is read from the holder when the tap happens, while item is the
                    // bean captured at bind time.
                    onProductItemClickListener.onProductItemClick(helper.getPosition(), item);
                }
            }
        });

        helper.getView(R.id.lineLeft).setVisibility(helper.getPosition() == 0?View.VISIBLE:View.GONE);
        // Example: after setDataSize(5), the left line shows only at position 0 and the right line
        // only at position 4; with size 1, row 0 shows both.
        helper.getView(R.id.lineRight).setVisibility(helper.getPosition() == dataSize-1?View.VISIBLE:View.GONE);

    }

    public interface OnProductItemClickListener {
        void onProductItemClick(int position, HomeBean.ProductListBean s);
    }
}
