package com.fensafen.mingshang.adapter.me;

import android.app.Activity;

/**
 * Pictures of a refund request: the picture grid of GridImageAdapter with at most 3 pictures.
 */
public class RefundGrideImageAdapter extends GridImageAdapter {

    public RefundGrideImageAdapter(Activity activity, onAddPicClickListener listener) {
        super(activity, listener, 3);
    }

    public interface onAddPicClickListener extends GridImageAdapter.onAddPicClickListener {
    }
}
