/*
 * Binds a list of MainClassPageListBean rows to item_follow_main and styles the row, if any, whose
 * position equals mClickPos as selected: its indicator line is shown, its background and name
 * colors change, and the row is disabled. Clicks on any other row go to an optional listener with
 * that row's position and bean. The adapter never changes mClickPos itself. Only setmClickPos
 * moves the highlight, and it then rebinds every row.
 */
package com.fensafen.mingshang.adapter.follow;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.follow.MainClassPageListBean;

import java.util.List;

public class FollowMainAdapter extends BaseQuickAdapter<MainClassPageListBean, BaseViewHolder> {
    private Context mContext;
    private OnParentItemClickListener onParentItemClickListener;
    /**
     * Starts at 0, so the first row is highlighted before any selection is set. With an empty list
     * or an index past the end, no row matches and nothing is highlighted.
     */
    private int mClickPos = 0;

    public void setOnParentItemClickListener(OnParentItemClickListener onParentItemClickListener) {
        this.onParentItemClickListener = onParentItemClickListener;
    }

    public void setmClickPos(int mClickPos) {
        this.mClickPos = mClickPos;
        // Rebinds all rows because both the previously selected row and the newly selected one
        // must change style.
        notifyDataSetChanged();
    }

    public FollowMainAdapter(Context mContext, @Nullable List<MainClassPageListBean> data) {
        super(R.layout.item_follow_main, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MainClassPageListBean item) {
        helper.getView(R.id.line).setVisibility(helper.getPosition() == this.mClickPos ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.rootView).setBackgroundColor(helper.getPosition() == this.mClickPos ? mContext.getResources().getColor(R.color.color_background) : mContext.getResources().getColor(R.color.color_282828));
        // Disabling the selected row stops its click listener from firing, so tapping the current
        // selection again sends no callback.
        helper.getView(R.id.rootView).setEnabled(helper.getPosition() != this.mClickPos);
        helper.setTextColor(R.id.tvName, helper.getPosition() == this.mClickPos ? mContext.getResources().getColor(R.color.color_ff9f00) : mContext.getResources().getColor(R.color.white));
        helper.setText(R.id.tvName, item.getMainClassName());
        helper.getView(R.id.rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onParentItemClickListener != null) {
                    // Reads the position when the tap happens rather than at bind time, so it
                    // reflects the holder's current place.
                    onParentItemClickListener.onParentItemClick(helper.getPosition(), item);
                }
            }
        });
    }

    public interface OnParentItemClickListener {
        void onParentItemClick(int position, MainClassPageListBean mainClassPageListBean);
    }
}
