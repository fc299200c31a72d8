/*
 * Binds FollowStarListBean rows to item_follow_list. Each row shows an avatar loaded through
 * GlideUtil, the star's name, a shortened fan count, and a follow button whose label and selected
 * state follow isIsFollow. Taps on the button and on the whole row go to two separate callbacks of
 * one optional listener, each with the row position and bean. The adapter changes no follow state
 * itself, so any change has to come from outside, followed by a rebind.
 */
package com.fensafen.mingshang.adapter.follow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.follow.FollowStarListBean;
import com.fensafen.mingshang.utils.GlideUtil;

import java.text.NumberFormat;
import java.util.List;

public class FollowStarListAdapter extends BaseQuickAdapter<FollowStarListBean, BaseViewHolder> {
    private Context mContext;
    private NumberFormat numberFormat;
    private OnFollowStarItemClickListener onFollowStarItemClickListener;

    public void setOnFollowStarItemClickListener(OnFollowStarItemClickListener onFollowStarItemClickListener) {
        this.onFollowStarItemClickListener = onFollowStarItemClickListener;
    }

    public FollowStarListAdapter(Context mContext, List<FollowStarListBean> data) {
        super((R.layout.item_follow_list), data);
        this.mContext = mContext;
        numberFormat = NumberFormat.getInstance();
        // Allows at most one fraction digit and, by default, drops trailing zeros. Separators
        // follow the default locale, so 1234.567 prints as 1,234.6 in a US locale.
        numberFormat.setMaximumFractionDigits(1);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FollowStarListBean item) {
        GlideUtil.displayEspImage(item.getStarHead(), (ImageView) helper.getView(R.id.image));
        helper.setText(R.id.tvName, item.getStarName());
        // The test is strict, so exactly 1000 prints as "1000". A count of 1500 becomes 1.5 and
        // prints "1.5k", 12345 gives "12.3k", and 1049 rounds to 1 and prints "1k".
        if (item.getFansNum() > 1000){
            // Dividing by 1000.0 keeps the fraction, which integer division would cut off.
            double fansK = item.getFansNum()/1000.0;
            helper.setText(R.id.tvFollowNumber, numberFormat.format(fansK) + "k");
        } else {
            helper.setText(R.id.tvFollowNumber, "" + item.getFansNum());
        }
        final TextView tvFollush = helper.getView(R.id.tvFollow);
        // The selected state and the label come from the same flag, so they always agree after a
        // bind.
        tvFollush.setSelected(item.isIsFollow());
        tvFollush.setText(item.isIsFollow() ? mContext.getString(R.string.following) : mContext.getString(R.string._follow));
        tvFollush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFollowStarItemClickListener != null){
                    onFollowStarItemClickListener.onFollowItemClick(helper.getPosition(), item);
                }
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFollowStarItemClickListener != null){
                    onFollowStarItemClickListener.onItemViewClick(helper.getPosition(), item);
                }
            }
        });
    }

    public interface OnFollowStarItemClickListener {
        void onFollowItemClick(int position, FollowStarListBean item);
        void onItemViewClick(int position, FollowStarListBean item);
    }
}
