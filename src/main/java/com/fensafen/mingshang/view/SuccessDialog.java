/*
 * Shows a fixed-size success dialog inflated from R.layout.dialog_success. Builder() must run
 * before show(), setCancelable() or setCanceledOnTouchOutside(), because those use the dialog it
 * creates. cancel() is the only method that checks for a missing dialog. The setters return this
 * so calls can be chained.
 */
package com.fensafen.mingshang.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.utils.UIUtils;

public class SuccessDialog {

    private Context mContext;
    private Dialog dialog;
    private RelativeLayout rootView;

    private final Display display;

    public SuccessDialog(Context context) {
        this.mContext = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Each call inflates a new view and replaces the dialog field, so a dialog from an earlier
     * call is no longer reachable through this object.
     */
    public SuccessDialog Builder() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_success, null);
        dialog = new Dialog(mContext, R.style.WLDialogSheetStyle);
        dialog.setContentView(view);
        rootView = (RelativeLayout) view.findViewById(R.id.rootView);
        // Gives the root view the pixel sizes that UIUtils.dipToPx returns for 275 and 162.
        rootView.setLayoutParams(new FrameLayout.LayoutParams(UIUtils.dipToPx(mContext,275.0F), UIUtils.dipToPx(mContext,162.0F)));
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    public SuccessDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public SuccessDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }



}
