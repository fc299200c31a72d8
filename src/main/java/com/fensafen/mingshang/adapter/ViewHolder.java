package com.fensafen.mingshang.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of a header row in HeaderRecyclerAndFooterWrapperAdapter; getConvertView() is the
 * inflated header layout.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final View mConvertView;

    public ViewHolder(View itemView) {
        super(itemView);
        mConvertView = itemView;
    }

    public View getConvertView() {
        return mConvertView;
    }
}
