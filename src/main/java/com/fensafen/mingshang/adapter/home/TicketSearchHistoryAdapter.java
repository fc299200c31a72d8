/*
 * Lists stored search-history entries, showing each keyword. When a row's root view is tapped, it
 * passes the keyword and the row position to an optional listener.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.db.DBTicketSearchHistory;

import java.util.List;

public class TicketSearchHistoryAdapter extends BaseQuickAdapter<DBTicketSearchHistory, BaseViewHolder> {


    /**
     * This private field hides the base adapter's mContext of the same name and is set only by the
     * constructor.
     */
    private Context mContext;

    public void setOnSearchItemClickListener(OnSearchItemClickListener onSearchItemClickListener) {
        this.onSearchItemClickListener = onSearchItemClickListener;
    }

    private OnSearchItemClickListener onSearchItemClickListener;

    public TicketSearchHistoryAdapter(Context mContext, @Nullable List<DBTicketSearchHistory> data) {
        super(R.layout.item_b2c_search_history, data);
        this.mContext = mContext;
    }

    public interface OnSearchItemClickListener {
        /**
         * Receives the tapped keyword first and the row position second.
         */
        void onSearchItemClick(String searchResult,int postion);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DBTicketSearchHistory item) {
        helper.setText(R.id.text, item.getKeyWord());

        // The click is bound to the rootView inside the layout rather than to itemView, so only
        // taps on that view trigger a search.
        helper.getView(R.id.rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSearchItemClickListener != null) {
                    // The keyword comes from the bound bean. The position is read when the click
                    // happens, so it follows any shift in the list since binding.
                    onSearchItemClickListener.onSearchItemClick(item.getKeyWord(),helper.getPosition());
                }
            }
        });

    }

}
