/*
 * Shows followed stars as an avatar and a name, with a separator line at the left of the first row
 * and at the right of the row at dataSize. Taps are passed to an optional listener with the row
 * position and the bean.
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

public class StarUserFollowAdapter extends BaseQuickAdapter<HomeBean.StarUserFollwBean, BaseViewHolder> {


    private Context mContext;

    /**
     * lineRight is shown on the row whose position equals this value. For example, setDataSize(4)
     * shows it on the fifth row. Until it is set the value is 0, so row 0 shows both lines.
     */
    private int dataSize;


    public void setOnStarUserFollowClickListener(OnStarUserFollowClickListener onStarUserFollowClickListener) {
        this.onStarUserFollowClickListener = onStarUserFollowClickListener;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    private OnStarUserFollowClickListener onStarUserFollowClickListener;

    public StarUserFollowAdapter(Context mContext, @Nullable List<HomeBean.StarUserFollwBean> data) {
        super(R.layout.item_follow, data);
        this.mContext = mContext;
    }

    public interface OnStarUserFollowClickListener {
        void onStarUserFollowItemClick(int position, HomeBean.StarUserFollwBean item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomeBean.StarUserFollwBean item) {


        GlideUtil.displayAppointImage(item.getStarHead(), (ImageView) helper.getView(R.id.image));
        helper.setText(R.id.text, item.getStarName());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps do nothing. The position is read when the click
                // happens, not when the row was bound.
                if (onStarUserFollowClickListener != null) {

                    onStarUserFollowClickListener.onStarUserFollowItemClick(helper.getPosition(), item);
                }
            }
        });

        // Both lines are set to visible or gone on every bind because reused views would otherwise
        // keep the visibility from their earlier position.
        helper.getView(R.id.lineLeft).setVisibility(helper.getPosition() == 0 ? View.VISIBLE : View.GONE);

        helper.getView(R.id.lineRight).setVisibility(helper.getPosition() == dataSize ? View.VISIBLE : View.GONE);

    }

}
