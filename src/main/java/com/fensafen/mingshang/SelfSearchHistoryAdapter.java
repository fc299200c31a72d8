/*
 * Shows search-history keywords as rows of item_b2c_search_history through BaseQuickAdapter.
 * convert puts each record's keyword in the text view and attaches a click listener to the row
 * root. A click passes the keyword and the holder's position to the OnSearchItemClickListener
 * given to the setter; with none set, clicks do nothing.
 */
package com.fensafen.mingshang;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.db.DBSelfSearchHistory;

import java.util.List;

public class SelfSearchHistoryAdapter extends BaseQuickAdapter<DBSelfSearchHistory, BaseViewHolder> {

    private Context mContext;
    private OnSearchItemClickListener onSearchItemClickListener;

    public void setOnSearchItemClickListener(OnSearchItemClickListener onSearchItemClickListener) {
        this.onSearchItemClickListener = onSearchItemClickListener;
    }

    public SelfSearchHistoryAdapter(Context context, @Nullable List<DBSelfSearchHistory> data) {
        super(R.layout.item_b2c_search_history, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DBSelfSearchHistory item) {
        helper.setText(R.id.text, item.getKeyWord());
        helper.getView(R.id.rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSearchItemClickListener != null) {
                    // The listener field and the position are read at click time, so a listener
                    // set after binding still receives clicks.
                    onSearchItemClickListener.onSearchItemClick(item.getKeyWord(), helper.getPosition());
                }
            }
        });
    }

    public interface OnSearchItemClickListener {
        void onSearchItemClick(String text, int position);
    }

}
