/*
 * Lists followed goods or activity entries, one row each, showing a picture, name, start time, a
 * price prefixed with the currency symbol from CommonUtils, and an address. Tapping the row or the
 * delete icon goes to OnActivitiesClickListener with the holder's position at tap time and the
 * bound entry. Nothing happens while no listener is set.
 */
package com.fensafen.mingshang.adapter.follow;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.CollectionListBean;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.List;

public class FollowListAdapter extends BaseQuickAdapter<CollectionListBean.GoodsTicketBean, BaseViewHolder> {
    private Context mContext;

    public void setOnActivitiesClickListener(final OnActivitiesClickListener onActivitiesClickListener) {
        this.onActivitiesClickListener = onActivitiesClickListener;
    }

    /**
     * One listener receives both the row taps and the delete taps.
     */
    private OnActivitiesClickListener onActivitiesClickListener;

    /**
     * The single item layout is passed to the base adapter, which inflates it for each row.
     */
    public FollowListAdapter(Context context, @Nullable List<CollectionListBean.GoodsTicketBean> data) {
        super(R.layout.item_follow_activities, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CollectionListBean.GoodsTicketBean item) {
        // The picture loads from the entry's main picture URL through GlideUtil.
        GlideUtil.displayEspImage(item.getMainPicUrl(), (ImageView) helper.getView(R.id.image));
        //名称
        helper.setText(R.id.tvTitle, item.getGoodsName());
        //时间
        helper.setText(R.id.tvDate, item.getStartTime());
        //货币
        helper.setText(R.id.tvPrice, CommonUtils.getSymbol(item.getCurrencyId()) + item.getMinPrice());
        //地址
        helper.setText(R.id.tvAddress, item.getShowAddress());
        // The delete icon only reports the entry; removing it from the data is left to the
        // listener.
        helper.getView(R.id.ivDeleted).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActivitiesClickListener != null){
                    onActivitiesClickListener.onDeleteFollow(helper.getPosition(),item);
                }
            }
        });
        // A tap anywhere on the root view opens the entry through the listener.
        helper.getView(R.id.rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActivitiesClickListener != null){
                    onActivitiesClickListener.onActivitiesClick(helper.getPosition(),item);
                }
            }
        });
    }

    /**
     * 关注点击监听
     */
    public interface OnActivitiesClickListener {
        /**
         * The listener receives the position read when the tap happens, not when the row was
         * bound.
         */
        void onActivitiesClick(int pos, CollectionListBean.GoodsTicketBean item);

        /**
         * This callback is fired by the delete icon and passes the same position and entry as the
         * row tap.
         */
        void onDeleteFollow(int pos, CollectionListBean.GoodsTicketBean item);
    }
}
