/*
 * Checks money input by building the full text the edit would produce and judging it as a whole.
 * Returning null accepts the edit as typed, and returning "" drops the inserted text.
 */
package com.fensafen.mingshang.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * des:金额输入过滤：只能输入数字和一个小数点，小数点后最多两位，不能以小数点开头
 */
public class EdittextCashierInputFilter implements InputFilter {

    private static final String POINTER = ".";
    private static final int POINTER_LENGTH = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // For example, "12.3" with "4" typed at the end gives "12.34", which is accepted; a
        // further "5" gives "12.345" with three decimals and is rejected.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            // Clearing the field is always allowed.
            return null;
        }
        if (!result.matches("[0-9.]*") || result.startsWith(POINTER)) {
            return "";
        }
        int index = result.indexOf(POINTER);
        if (index >= 0 && (result.indexOf(POINTER, index + 1) >= 0 || result.length() - index - 1 > POINTER_LENGTH)) {
            return "";
        }
        return null;
    }
}
