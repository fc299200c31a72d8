/*
 * Shows short or long toasts. Overloads without a Context use the application object from App, so
 * they can be called where no Activity is at hand. The int overloads take a string resource id.
 */
package com.fensafen.mingshang.utils;

import android.content.Context;
import android.widget.Toast;

import com.fensafen.mingshang.App;

/**
 * des:Toast 提示
 */
public class ToastUtils {

    public static void showShort(CharSequence message) {
        Toast.makeText(App.getApplication(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        Toast.makeText(App.getApplication(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence message) {
        Toast.makeText(App.getApplication(), message, Toast.LENGTH_LONG).show();
    }
}
