/*
 * Shows vote categories as selectable labels and reports a tap on a label to a caller-supplied
 * listener by row position. The highlight comes from each bean's isSelected flag. A tap alone
 * changes nothing on screen until the beans are updated and the rows are rebound.
 */
package com.fensafen.mingshang.adapter.news;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.news.NewsClassBean;

import java.util.List;

public class NewsVoteClassAdapter extends BaseQuickAdapter<NewsClassBean,BaseViewHolder> {
    public OnItemClickListener clickListener;
    public NewsVoteClassAdapter(@Nullable List<NewsClassBean> data) {
        super(R.layout.item_vote_class,data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, NewsClassBean item) {
        // setGone shows the view when the flag is true, so the divider is gone on the first row
        // and shown on every later row.
        helper.setGone(R.id.divider,helper.getLayoutPosition() != 0);
        helper.setText(R.id.tv, item.getClassName());
        TextView tv = helper.getView(R.id.tv);
        tv.setSelected(item.isSelected());
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener !=null){
                    // The position is read when the click happens rather than captured at bind
                    // time, so it matches the row's current place in the layout.
                    clickListener.onItemClicked(helper.getLayoutPosition());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.clickListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClicked(int position);
    }
}
