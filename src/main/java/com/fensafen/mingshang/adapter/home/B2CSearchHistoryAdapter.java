/*
 * Lists saved B2C search keywords from DBB2CSearchHistory records, using the same row layout as
 * the auction search history. A tap on a row's rootView reports the keyword and position to an
 * optional listener, and nothing happens until one is set.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.db.DBB2CSearchHistory;

import java.util.List;

public class B2CSearchHistoryAdapter extends BaseQuickAdapter<DBB2CSearchHistory, BaseViewHolder> {


    private Context mContext;
    private OnSearchItemClickListener onSearchItemClickListener;

    public void setOnSearchItemClickListener(OnSearchItemClickListener onSearchItemClickListener) {
        this.onSearchItemClickListener = onSearchItemClickListener;
    }

    public B2CSearchHistoryAdapter(Context context, @Nullable List<DBB2CSearchHistory> data) {
        super(R.layout.item_b2c_search_history, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DBB2CSearchHistory item) {

        helper.setText(R.id.text, item.getKeyWord());
        helper.getView(R.id.rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSearchItemClickListener != null) {
                    // The keyword is taken from the item captured at bind time, and the position
                    // is read from the holder at click time.
                    onSearchItemClickListener.onSearchItemClick(item.getKeyWord(), helper.getPosition
                            ());

                }
            }
        });
    }

    /**
     * Callback that receives the tapped keyword and its adapter position.
     */
    public interface OnSearchItemClickListener {
        void onSearchItemClick(String text, int position);
    }

}
