/*
 * Generic RecyclerView holder whose setData does nothing, so each subclass overrides it to bind
 * its model M.
 */
package com.fensafen.mingshang.im.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 让子类进行数据的绑定
     */
    public void setData(M model) {

    }
}
