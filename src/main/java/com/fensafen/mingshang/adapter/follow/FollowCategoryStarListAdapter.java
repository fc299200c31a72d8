/*
 * Shows each star with a head image, a name, a compact fan count and a follow button, and forwards
 * taps to an optional listener. Counts above 1000 are divided by 1000 and formatted with at most
 * one decimal plus "k". The button's selected state and label mirror the item's follow flag. Two
 * separate callbacks tell a tap on the button apart from a tap elsewhere on the row. The adapter
 * never changes the flag itself.
 */
package com.fensafen.mingshang.adapter.follow;

import android.content.Context;
import android.support.annotation.Nullable;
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

public class FollowCategoryStarListAdapter extends BaseQuickAdapter<FollowStarListBean, BaseViewHolder> {

    private Context mContext;
    private OnFollowStarItemClickListener onFollowStarItemClickListener;
    /**
     * Built once in the constructor for the default locale, so the decimal and grouping separators
     * follow the device.
     */
    private NumberFormat numberFormat;

    public void setOnFollowStarItemClickListener(OnFollowStarItemClickListener onFollowStarItemClickListener) {
        this.onFollowStarItemClickListener = onFollowStarItemClickListener;
    }

    public FollowCategoryStarListAdapter(Context context, @Nullable List<FollowStarListBean> data) {
        super(R.layout.item_follow_list, data);
        this.mContext = context;
        numberFormat = NumberFormat.getInstance();
        // NumberFormat rounds half-even, so 1250 fans gives 1.25, which becomes "1.2k". Grouping
        // still applies, so 1234567 gives "1,234.6k" in an English locale.
        numberFormat.setMaximumFractionDigits(1);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FollowStarListBean item) {
        GlideUtil.displayEspImage(item.getStarHead(), (ImageView) helper.getView(R.id.image));
        helper.setText(R.id.tvName, item.getStarName());
        // Exactly 1000 takes the else branch and prints "1000". 1001 gives 1.001, which rounds to
        // "1k" because trailing zeros are dropped.
        if (item.getFansNum() > 1000) {
            double followNumber = item.getFansNum() / 1000.0;
            String format = numberFormat.format((double) followNumber);
            helper.setText(R.id.tvFollowNumber, format + "k");
        } else {
            helper.setText(R.id.tvFollowNumber, item.getFansNum() + "");
        }

        TextView tvFollow = helper.getView(R.id.tvFollow);
        // Both the selection and the text come from isIsFollow, so after a caller flips the flag
        // the row must be rebound before the button changes.
        tvFollow.setSelected(item.isIsFollow());
        tvFollow.setText(item.isIsFollow() ? mContext.getString(R.string.following) : mContext.getString(R.string._follow));
        // The button handles its own taps, so a tap on it reaches onFollowItemClick and not the
        // row listener below.
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFollowStarItemClickListener != null) {
                    onFollowStarItemClickListener.onFollowItemClick(helper.getPosition(), item);
                }
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFollowStarItemClickListener != null) {
                    onFollowStarItemClickListener.onItemViewClick(helper.getPosition(), item);
                }
            }
        });
    }


    public interface OnFollowStarItemClickListener {
        /**
         * The first argument is the row position, the same value onItemViewClick receives.
         */
        void onFollowItemClick(int user, FollowStarListBean item);

        void onItemViewClick(int postion, FollowStarListBean item);
    }
}
