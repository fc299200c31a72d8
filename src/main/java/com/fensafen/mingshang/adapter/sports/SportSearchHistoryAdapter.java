/*
 * Lists saved search keywords as tappable rows. Each row binds only the keyword text, and a tap
 * hands that keyword and the row's position to a listener the caller sets. Until a listener is
 * set, taps do nothing.
 */
package com.fensafen.mingshang.adapter.sports;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.db.DBSportSearchHistory;

import java.util.List;

public class SportSearchHistoryAdapter extends BaseQuickAdapter<DBSportSearchHistory,BaseViewHolder> {

    private Context mContext;

    public void setOnSearchItemClickListener(OnSearchItemClickListener onSearchItemClickListener) {
        this.onSearchItemClickListener = onSearchItemClickListener;
    }

    /**
     * Stays null until setOnSearchItemClickListener is called, and is checked on every tap rather
     * than at bind time, so a listener set later still receives taps on rows already shown.
     */
    private OnSearchItemClickListener onSearchItemClickListener;

    public SportSearchHistoryAdapter(Context context, @Nullable List<DBSportSearchHistory> data) {
        super(R.layout.item_b2c_search_history, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DBSportSearchHistory item) {
        helper.setText(R.id.text, item.getKeyWord());
        helper.getView(R.id.rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSearchItemClickListener != null) {
                       // The position is read when the tap happens, not when the row was bound, so
                       // it reflects the row's place at that moment.
                       onSearchItemClickListener.onSearchItemClick(item.getKeyWord(), helper.getPosition());
                }

            }
        });

    }

    /**
     * Receives the tapped keyword along with its row position.
     */
    public interface OnSearchItemClickListener {
        void onSearchItemClick(String keyWord, int position);
    }
}
