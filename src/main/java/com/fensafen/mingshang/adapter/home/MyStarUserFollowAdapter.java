/*
 * Shows followed users as a horizontal run of avatar-and-name cells, loading each avatar through
 * GlideUtil. A tap sends the position and entry to the listener. The caller supplies the item
 * count through setDataSize. That count decides which cell shows the right edge line, while
 * position 0 always shows the left edge line.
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

public class MyStarUserFollowAdapter extends BaseQuickAdapter<HomeBean.MyStarUserFollwBean,BaseViewHolder> {
    private Context mContext;
    /**
     * Kept apart from the adapter's data and set only by setDataSize. Its default of 0 makes the
     * last-cell check compare against -1, which no position equals, so no right line appears until
     * it is set.
     */
    private int dataSize;
    private OnMyStarUserFollowClickListener onMyStarUserFollowClickListener;

    public void setOnMyStarUserFollowClickListener(OnMyStarUserFollowClickListener onMyStarUserFollowClickListener) {
        this.onMyStarUserFollowClickListener = onMyStarUserFollowClickListener;
    }

    public MyStarUserFollowAdapter(Context context, @Nullable List<HomeBean.MyStarUserFollwBean> data) {
        super(R.layout.item_follow, data);
        this.mContext = context;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeBean.MyStarUserFollwBean item) {
        ImageView imageView = helper.getView(R.id.image);
        GlideUtil.displayEspImage(item.getStarHead(), imageView);
        helper.setText(R.id.text, item.getStarName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMyStarUserFollowClickListener != null) {
                    onMyStarUserFollowClickListener.onMyStarUserFollowItemClick(helper.getPosition(), item);
                }
            }
        });
        // Visibility is set both ways for each cell, because recycled views keep earlier values.
        // With dataSize 4, position 0 shows only the left line, position 3 shows only the right
        // line, and positions 1 and 2 show neither. A single cell with dataSize 1 shows both
        // lines.
        helper.getView(R.id.lineLeft).setVisibility(helper.getPosition() == 0 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.lineRight).setVisibility(helper.getPosition() == dataSize - 1 ? View.VISIBLE : View.GONE);
    }

    public interface OnMyStarUserFollowClickListener {
        void onMyStarUserFollowItemClick(int pos, HomeBean.MyStarUserFollwBean myStarUserFollwBean);
    }
}
