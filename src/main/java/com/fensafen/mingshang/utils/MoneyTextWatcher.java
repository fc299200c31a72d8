/*
 * Corrects price input as it is typed. Each change goes through three rules in turn, and the field
 * is reset only when the result differs from what was typed.
 */
package com.fensafen.mingshang.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * des:价格输入：小数点后最多两位，以小数点开头时补 0，整数部分不以多余的 0 开头
 */
public class MoneyTextWatcher implements TextWatcher {

    private EditText editText;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        String fixed = text;
        int index = fixed.indexOf(".");
        // Keeps at most two decimals. "12.345" has its dot at index 2 and three digits after it,
        // so substring(0, 5) gives "12.34".
        if (index >= 0 && fixed.length() - index - 1 > 2) {
            fixed = fixed.substring(0, index + 3);
        }
        // "." becomes "0." and ".5" becomes "0.5".
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        // Drops one leading zero per pass unless a dot follows it, so "05" becomes "5" while "0.5"
        // stays.
        if (fixed.startsWith("0") && fixed.length() > 1 && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        // setText runs this watcher again. "005" becomes "05", and the nested call turns it into
        // "5"; the call after that finds nothing to change and stops. The cursor is then moved to
        // the end.
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
