/*
 * Shows sport type names as selectable tabs in a list. Each row's selected state mirrors the
 * bean's flag, and a tap reports the row's layout position to an optional listener. Taps do not
 * change the flag, so the caller must update the beans and rebind to move the selection.
 */
package com.fensafen.mingshang.adapter.sports;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.sport.SportTypeListBean;

import java.util.List;

public class SportsNewsAdapter extends BaseQuickAdapter<SportTypeListBean, BaseViewHolder> {

    public SportsNewsAdapter(@Nullable List<SportTypeListBean> data) {
        super(R.layout.item_news_sports, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SportTypeListBean item) {

        helper.setText(R.id.tv, item.getName());
        TextView tv = helper.getView(R.id.tv);
        // The selected state comes from the bean on every bind, so a changed flag only shows once
        // the row is rebound.
        tv.setSelected(item.isSelected());
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // The layout position is read when the tap happens, so it matches what is on
                    // screen even after items have moved.
                    clickListener.onItemClicked(helper.getLayoutPosition());
                }
            }
        });
    }

    /**
     * While this is null, taps on the tabs are ignored.
     */
    public OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }
}
