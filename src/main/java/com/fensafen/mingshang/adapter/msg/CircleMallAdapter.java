/*
 * Binds collected products into item_circle_mall rows with picture, name and price, and forwards
 * row taps by position to an OnItemClickListener. The listener can be set through
 * setOnItemClickListener or directly through the public field. With none set, taps are ignored.
 */
package com.fensafen.mingshang.adapter.msg;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.CollectionProductListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

/**
 * 朋友圈商城
 */
public class CircleMallAdapter extends BaseQuickAdapter<CollectionProductListBean, BaseViewHolder> {

    public OnItemClickListener listener;

    public CircleMallAdapter(@Nullable List<CollectionProductListBean> data) {
        super(R.layout.item_circle_mall, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CollectionProductListBean item) {
        // Hides the divider only on the first row, so dividers appear between rows but not above
        // the first one.
        helper.setGone(R.id.divider, helper.getLayoutPosition() == 0);
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.iv), R.drawable.icon_default_100x100);
        helper.setText(R.id.tv_title, item.getProductName());
        // Concatenating with "" turns the price into its String form, whatever numeric type
        // getProductPrice returns.
        helper.setText(R.id.tv_price, "" + item.getProductPrice());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // The position is read when the tap happens, not when the row was bound, so it
                    // matches the row's current place in the layout.
                    listener.onItemClicked(helper.getLayoutPosition());
                }
            }
        });
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClicked(int position);

    }
}
