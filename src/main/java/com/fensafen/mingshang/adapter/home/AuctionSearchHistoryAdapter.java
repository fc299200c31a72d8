/*
 * Lists saved auction search keywords from DBAuctionSearchHistory records, one text row each. A
 * tap on a row's rootView reports the keyword and the row's position to an optional listener. Taps
 * do nothing until setOnSearchItemClickListener has been called.
 */
package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.db.DBAuctionSearchHistory;

import java.util.List;

public class AuctionSearchHistoryAdapter extends BaseQuickAdapter<DBAuctionSearchHistory, BaseViewHolder> {


    private Context mContext;
    private OnSearchItemClickListener onSearchItemClickListener;

    public void setOnSearchItemClickListener(OnSearchItemClickListener onSearchItemClickListener) {
        this.onSearchItemClickListener = onSearchItemClickListener;
    }

    public AuctionSearchHistoryAdapter(Context context, @Nullable List<DBAuctionSearchHistory> data) {
        super(R.layout.item_b2c_search_history, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DBAuctionSearchHistory item) {

        helper.setText(R.id.text, item.getKeyWord());
        helper.getView(R.id.rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSearchItemClickListener != null) {
                    // The keyword comes from the item captured at bind time, while the position is
                    // read from the holder when the click happens.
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
