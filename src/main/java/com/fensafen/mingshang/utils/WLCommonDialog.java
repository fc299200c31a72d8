/*
 * Builds a dialog with no title from any layout. A subclass of the abstract Builder supplies
 * onViewCreated, which gets the inflated view and the dialog to wire up. build then returns the
 * dialog without showing it.
 */
package com.fensafen.mingshang.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * des:通用弹框，布局由 Builder.build(layoutId) 指定，控件在 onViewCreated 中设置
 */
public class WLCommonDialog extends Dialog {

    /**
     * The constructor is private, so instances come only from Builder.build.
     */
    private WLCommonDialog(Context context) {
        super(context);
    }

    public abstract static class Builder {

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 创建弹框（不自动显示）
         */
        public WLCommonDialog build(int layoutId) {
            WLCommonDialog dialog = new WLCommonDialog(context);
            // This must come before setContentView, because Android rejects window features
            // requested after content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The layout is inflated with no parent, so its root's layout_width and layout_height
            // attributes are not applied.
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            dialog.setContentView(view);
            if (dialog.getWindow() != null) {
                // A transparent window background lets the layout's own shape and corners show
                // instead of the default frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            onViewCreated(view, dialog);
            return dialog;
        }

        public abstract void onViewCreated(View view, Dialog dialog);
    }
}
