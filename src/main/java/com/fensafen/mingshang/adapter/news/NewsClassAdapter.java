/*
 * Shows news category tabs, marking each tab's text view selected from the bean's flag so its
 * selector styles it. Tapping a tab reports its layout position to clickListener, and selection
 * changes are left to the caller.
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

public class NewsClassAdapter extends BaseQuickAdapter<NewsClassBean,BaseViewHolder> {

    /**
     * Public field, also set through setOnItemClickListener; while it is null, taps are ignored.
     */
    public NewsClassAdapter.OnItemClickListener clickListener;

    public interface OnItemClickListener{
        void onItemClicked(int position);
    }

    public NewsClassAdapter(@Nullable List<NewsClassBean> data) {
        super(R.layout.item_news_class, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper,final NewsClassBean item) {
        helper.setText(R.id.tv,item.getClassName());
        TextView tv = helper.getView(R.id.tv);
        tv.setSelected(item.isSelected());
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.onItemClicked(helper.getLayoutPosition());
                }
            }
        });
    }

    /**
     * Takes this adapter's own interface, not the base adapter's listener type.
     */
    public void setOnItemClickListener(NewsClassAdapter.OnItemClickListener l){
        clickListener = l;
    }
}
