/*
 * Stateless helpers for screen metrics, dp conversion, keyword highlighting, view snapshots and
 * status bar styling. Several of them reach resources through App.getApplication(), so they need
 * no Context argument.
 */
package com.fensafen.mingshang.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fensafen.mingshang.App;

/**
 * des:尺寸、屏幕、状态栏等界面工具
 */
public class UIUtils {

    public static int dipToPx(Context context, float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10.2 dp at density 3 is 30.6,
        // plus 0.5 gives 31.1, so the result is 31 px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dipToPx(App.getApplication(), dp);
    }

    public static int getScreenWidth() {
        return App.getApplication().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHegith() {
        return App.getApplication().getResources().getDisplayMetrics().heightPixels;
    }

    public static float getDimens(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }

    public static String getString(int resId) {
        return App.getApplication().getString(resId);
    }

    /**
     * 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimen by name. An id of 0 means it does not exist, and then 0 is
        // returned.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 关键字高亮
     *
     * @param color   高亮颜色
     * @param text    全文
     * @param keyword 关键字
     */
    public static SpannableString findSearch(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        // Null or empty text still yields a SpannableString (empty for null), never null.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return s;
        }
        // Both strings are lowercased so matching ignores case, while the spans are applied to the
        // original text.
        String lower = text.toLowerCase();
        String key = keyword.toLowerCase();
        int start = lower.indexOf(key);
        while (start >= 0) {
            s.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after each match, so hits never overlap: "aaaa" with the key "aa"
            // is marked at 0-2 and 2-4.
            start = lower.indexOf(key, start + key.length());
        }
        return s;
    }

    /**
     * 把 View 的内容画成图片（分享截图用）
     */
    public static Bitmap getBitmap(Activity activity, View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill comes first so transparent parts of the view come out white rather than
        // clear.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 沉浸式透明状态栏，状态栏文字为白色
     */
    public static void setStatusFontWhiteColor(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and system bar backgrounds are enabled; otherwise
        // setStatusBarColor would not take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // The layout flags let content extend under the status bar, and any flags already set are
        // kept.
        int flags = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clearing the light status bar flag keeps the icons light. That flag exists only from
            // M onward, hence the version check.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
