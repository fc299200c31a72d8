package com.fensafen.mingshang.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.R;

import java.util.List;

/**
 * Hot-search tags (titles of the streams on air) shown as chips in the live search flow list.
 */
public class HotSearchFlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotSearchFlowAdapter(@Nullable List<String> data, Context context) {
        super(R.layout.item_b2c_search_history, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text, item);
    }
}
