/*
 * Wraps a themed Dialog that shows a title, a hinted input field and a submit text view. The
 * constructor only stores the title, the hint and the default display. Builder must run before
 * show or disMiss, because it inflates the layout and creates the dialog. Callers reach the input
 * and submit views through the public fields.
 */
package com.fensafen.mingshang.view;

import android.app.Dialog;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fensafen.mingshang.R;

public class InputAlertDialog {
    private Context mContext;
    private Dialog dialog;
    private final Display display;
    public TextView tvSubmit;
    private ConstraintLayout rootView;
    private TextView tvTitle;
    public TextView tvAlertEdit;
    private TextView tvMessage;
    private String title;
    private String hint;

    public InputAlertDialog(Context context, String title, String hint) {
        this.mContext = context;
        this.title = title;
        this.hint = hint;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public InputAlertDialog Builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_input_alertdialog, null);
        tvAlertEdit = (TextView) view.findViewById(R.id.et_code);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        rootView = (ConstraintLayout) view.findViewById(R.id.rootView);
        tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
        tvTitle.setText(title);
        tvAlertEdit.setHint(hint);
        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.WLDialogSheetStyle);
        dialog.setContentView(view);


        // Sets the card width to 85% of the display width, e.g. 918 px on a 1080 px wide screen,
        // with the height fitting the content.
        rootView.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));


        // Returns this so that creation and show can be chained.
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void disMiss() {
        dialog.dismiss();
    }
}
