package com.fensafen.mingshang.adapter.follow;

import android.content.Context;
import android.view.View;

import com.fensafen.mingshang.adapter.me.GridImageAdapter;

/**
 * Pictures or video picked for a new post: the picture grid of GridImageAdapter with the maximum
 * set by the post screen; a tap on a picked item is reported for preview.
 */
public class FollowDynamicSelectPicAdapter extends GridImageAdapter {

    private OnItemClickListener mOnItemClickListener;

    public FollowDynamicSelectPicAdapter(Context context, onAddPicClickListener listener) {
        super(context, listener, 9);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    protected void onPictureClick(int position, View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(position, v);
        }
    }

    public interface onAddPicClickListener extends GridImageAdapter.onAddPicClickListener {
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
