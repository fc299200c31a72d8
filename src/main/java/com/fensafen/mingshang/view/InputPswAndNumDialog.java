/*
 * Shows a centred dialog that collects a withdrawal amount and a six-character password. Six boxes
 * show a dot and a highlighted background for each typed password character. The constructor
 * builds everything in init and asks for the soft keyboard, and show clears the password so each
 * showing starts empty. On every password edit, allChange resets all box backgrounds and the
 * switch re-marks the filled ones. At exactly six characters the dialog dismisses and passes both
 * the password and the current amount text to OnPaymentListener.onPayment.
 */
package com.fensafen.mingshang.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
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
import com.fensafen.mingshang.utils.UIUtils;

/**
 *  提现 输入密码 和 提现金额 dialog
 */

public class InputPswAndNumDialog {
    private Context mContext;
    private ImageView ivClose;
    private EditText etInputPassword;
    private EditText hint;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private final Display defaultDisplay;
    private Dialog mDialog;
    private OnPaymentListener onPaymentListener;

    public InputPswAndNumDialog(Context mContext) {
        this.mContext = mContext;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        defaultDisplay = windowManager.getDefaultDisplay();
        // init must run first, because it creates etInputPassword and mDialog.
        init();
        etInputPassword.setFocusable(true);
        etInputPassword.setFocusableInTouchMode(true);
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window state makes the soft keyboard appear once the dialog is shown.
        mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        imm.showSoftInput(etInputPassword, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setOnPaymentListener(OnPaymentListener onPaymentListener) {
        this.onPaymentListener = onPaymentListener;
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_input_psw_num_dialog, null);
        // Keeps the card at least 275dp wide, converted to pixels for the current screen.
        view.setMinimumWidth(UIUtils.dipToPx(mContext, 275));
        ivClose = (ImageView) view.findViewById(R.id.ivClose);
        etInputPassword = (EditText) view.findViewById(R.id.etInputPassword);

        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        tv3 = (TextView) view.findViewById(R.id.tv3);
        tv4 = (TextView) view.findViewById(R.id.tv4);
        tv5 = (TextView) view.findViewById(R.id.tv5);
        tv6 = (TextView) view.findViewById(R.id.tv6);

        hint = (EditText) view.findViewById(R.id.etMoney);
        // The whole hint text gets a size span of 16; the true flag makes that 16dp rather than 16
        // pixels, so the hint size does not follow the field's own text size.
        SpannableString ss = new SpannableString(mContext.getString(R.string.enter_withdraw_num)); //定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16,true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Wrapped as a SpannedString so the hint keeps the size span.
        hint.setHint(new SpannedString(ss));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog = new Dialog(mContext, R.style.WLDialogSheetStyle);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        // Centred on screen with zero x and y offsets.
        dialogWindow.setGravity(Gravity.CENTER);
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
                // Text and backgrounds are reset first, so a deleted character loses both its dot
                // and its highlight.
                tv1.setText("");
                tv2.setText("");
                tv3.setText("");
                tv4.setText("");
                tv5.setText("");
                tv6.setText("");
                allChange();
                Log.e("onTextChanged", "length = " + s.length());
                // fall through so every entered position shows a dot and highlight
                switch (s.length()) {
                    case 6:
                        tv6.setText(R.string.point);
                        tv6.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_ffaa00_1));
                    case 5:
                        tv5.setText(R.string.point);
                        tv5.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_ffaa00_1));
                    case 4:
                        tv4.setText(R.string.point);
                        tv4.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_ffaa00_1));
                    case 3:
                        tv3.setText(R.string.point);
                        tv3.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_ffaa00_1));
                    case 2:
                        tv2.setText(R.string.point);
                        tv2.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_ffaa00_1));
                    case 1:
                        tv1.setText(R.string.point);
                        tv1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_ffaa00_1));
                        break;
                }
                if (s.length() == 6) {//  判断是否输入完成
                    // Fires only at exactly six characters, after dismissing. The amount is passed
                    // as the field's raw text, which is empty if nothing was typed.
                    mDialog.dismiss();
                    if (onPaymentListener != null) {
                        onPaymentListener.onPayment(s.toString(), hint.getText().toString());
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
        // Setting empty text after show runs onTextChanged with length 0, clearing the dots and
        // restoring the white backgrounds; the amount field keeps its text.
        etInputPassword.setText("");
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * onPayment gets the password first and the amount text second.
     */
    public interface OnPaymentListener {
        public void onPayment(String pass, String num);
    }

    /**
     * Restores the white shape on all six boxes; it runs before each re-mark so only filled
     * positions end up highlighted.
     */
    private void allChange() {
        tv6.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_white_1));
        tv5.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_white_1));
        tv4.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_white_1));
        tv3.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_white_1));
        tv2.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_white_1));
        tv1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_white_1));
    }
}
