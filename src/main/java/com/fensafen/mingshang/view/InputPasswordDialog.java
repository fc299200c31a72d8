/*
 * Shows a bottom-anchored dialog for entering a six-character password, drawing one dot per typed
 * character in six boxes placed over an EditText. The constructor builds the view and the dialog
 * in init, then focuses the field and asks for the soft keyboard. When the sixth character
 * arrives, the dialog dismisses itself and hands the text to OnPaymentListener.onPayment. The
 * forgot-password link calls onFogetPwd, and show clears the field so each showing starts empty.
 */
package com.fensafen.mingshang.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensafen.mingshang.R;

public class InputPasswordDialog {
    private Context mContext;
    private ImageView ivClose;
    private EditText etInputPassword;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private final Display defaultDisplay;
    private Dialog mDialog;
    private OnPaymentListener onPaymentListener;
    private TextView tv_forget_password;

    public InputPasswordDialog(Context mContext) {
        this.mContext = mContext;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        defaultDisplay = windowManager.getDefaultDisplay();
        // init must run first, because it creates etInputPassword and mDialog, which are both used
        // below.
        init();
        etInputPassword.setFocusable(true);
        etInputPassword.setFocusableInTouchMode(true);
        etInputPassword.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window state makes the soft keyboard appear once the dialog is shown.
        mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        imm.showSoftInput(etInputPassword, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setOnPaymentListener(OnPaymentListener onPaymentListener) {
        this.onPaymentListener = onPaymentListener;
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_input_password_dialog, null);
        // Makes the sheet at least as wide as the display.
        view.setMinimumWidth(defaultDisplay.getWidth());
        ivClose = (ImageView) view.findViewById(R.id.ivClose);
        tv_forget_password = (TextView) view.findViewById(R.id.tv_forget_password);
        etInputPassword = (EditText) view.findViewById(R.id.etInputPassword);

        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        tv3 = (TextView) view.findViewById(R.id.tv3);
        tv4 = (TextView) view.findViewById(R.id.tv4);
        tv5 = (TextView) view.findViewById(R.id.tv5);
        tv6 = (TextView) view.findViewById(R.id.tv6);


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only dismisses the dialog; no listener method is called.
                mDialog.dismiss();
            }
        });

        tv_forget_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPaymentListener != null) {
                    onPaymentListener.onFogetPwd();
                }
            }
        });

        mDialog = new Dialog(mContext, R.style.WLDialogSheetStyle);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        // Anchored to the bottom-left with zero offsets, so the sheet sits flush with the screen's
        // bottom edge.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.WLDialogAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // All boxes are cleared first, so deleting a character removes its dot.
                tv1.setText("");
                tv2.setText("");
                tv3.setText("");
                tv4.setText("");
                tv5.setText("");
                tv6.setText("");
                // fall through so every entered position shows a dot
                switch (s.length()) {
                    case 6:
                        tv6.setText(R.string.point);
                    case 5:
                        tv5.setText(R.string.point);
                    case 4:
                        tv4.setText(R.string.point);
                    case 3:
                        tv3.setText(R.string.point);
                    case 2:
                        tv2.setText(R.string.point);
                    case 1:
                        tv1.setText(R.string.point);
                }
                if (s.length() == 6) {//  判断是否输入完成
                    // Dismissal happens before onPayment runs, and the callback fires only when
                    // the length is exactly six, so a seventh character does not repeat it.
                    mDialog.dismiss();
                    if (onPaymentListener != null) {
                        onPaymentListener.onPayment(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void show() {
        mDialog.show();
        // Clearing after show triggers onTextChanged with length 0, which blanks any dots left
        // from the previous entry.
        etInputPassword.setText("");
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * onPayment receives the six entered characters; onFogetPwd is called from the forgot-password
     * link.
     */
    public interface OnPaymentListener {
        public void onPayment(String pass);

        public void onFogetPwd();
    }
}
