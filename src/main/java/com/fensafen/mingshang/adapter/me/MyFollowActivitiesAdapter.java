/*
 * Binds followed ticket events into rows showing the picture, name, start time, minimum price and
 * address. A tap on a row goes, with its position and item, to the listener set by
 * setOnActivitiesClickListener, and taps do nothing while no listener is set.
 */
package com.fensafen.mingshang.adapter.me;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.CollectionListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class MyFollowActivitiesAdapter extends BaseQuickAdapter<CollectionListBean.GoodsTicketBean, BaseViewHolder> {

    private Context mContext;
    private OnActivitiesClickListener onActivitiesClickListener;

    public void setOnActivitiesClickListener(OnActivitiesClickListener onActivitiesClickListener) {
        this.onActivitiesClickListener = onActivitiesClickListener;
    }

    public MyFollowActivitiesAdapter(Context context, @Nullable List<CollectionListBean.GoodsTicketBean> list) {
        super(R.layout.item_product_filter_list, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CollectionListBean.GoodsTicketBean item) {
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.image));
        helper.setText(R.id.tvTitle, item.getGoodsName());
        helper.setText(R.id.tvDate, item.getStartTime());
        // The price field shows the event's minimum price as the bean gives it.
        helper.setText(R.id.tvPrice, item.getMinPrice());
        helper.setText(R.id.tvAddress, item.getShowAddress());

        // The handler is set again on each bind and reads the position at tap time.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActivitiesClickListener != null) {
                    onActivitiesClickListener.onActivitiesClick(helper.getPosition(), item);
                }
            }
        });

    }

    /**
     * Implemented by the host to open a followed event.
     */
    public interface OnActivitiesClickListener {

        void onActivitiesClick(int position, CollectionListBean.GoodsTicketBean item);
    }
}
