/*
 * Binds each keyword string to the text view of the search-history chip layout, one chip per list
 * entry.
 */
package com.fensafen.mingshang.adapter.news;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;

import java.util.List;

/**
 * Keyword chips of a news article, laid out by FlowLayoutManager.
 */
public class FlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FlowAdapter(@Nullable List<String> data, Context context) {
        // Reuses the search-history chip layout, so keyword chips look the same as search-history
        // chips.
        super(R.layout.item_b2c_search_history, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text, item);
    }
}
