/*
 * Wraps a non-cancelable Dialog shown after reviews are submitted, whose two buttons forward to a
 * DialogClickListener. Callers construct it, call builder() to inflate the layout and create the
 * Dialog, and then call show(). The listener may be set before or after show(), because each click
 * reads the field at the moment it happens.
 */
package com.fensafen.mingshang.ui.me.productt;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fensafen.mingshang.R;

/**
 * @ Description: b2c订单---评价成功提示弹窗类
 */

public class LeaveFeedbackDialog {
    private Context context;
    /**
     * May stay null, in which case button clicks do nothing.
     */
    public DialogClickListener dialogClickListener;
    private Dialog dialog;
    private TextView tvLeft, tvRight;
    private String content, cancel, ok, title;

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public LeaveFeedbackDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public LeaveFeedbackDialog setCancel(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public LeaveFeedbackDialog setOk(String ok) {
        this.ok = ok;
        return this;
    }

    public LeaveFeedbackDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public LeaveFeedbackDialog(Context context) {
        this.context = context;
    }

    public LeaveFeedbackDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_leave_feedback, null);
        tvLeft = (TextView) view.findViewById(R.id.tvLeft);
        tvRight = (TextView) view.findViewById(R.id.tvRight);
        // The left button maps to viewReviews and the right one to backOrder. Neither click closes
        // the dialog itself.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClickListener != null) {
                    dialogClickListener.viewReviews();
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClickListener != null) {
                    dialogClickListener.backOrder();
                }
            }
        });
        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(view);
        // The back key and outside touches are both ignored, so only the buttons or cancel() act
        // on the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return this;
    }

    /**
     * 显示对话框
     */
    public void show() {
        // show and cancel do nothing until builder() has created the Dialog.
        if (dialog != null) {
            dialog.show();
        }
    }

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * 选择按钮监听器
     */
    public interface DialogClickListener {
        void backOrder();

        void viewReviews();
    }
}
