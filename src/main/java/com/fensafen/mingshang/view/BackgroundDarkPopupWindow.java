package com.fensafen.mingshang.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 带背景变暗的PopupWindow. While it shows, a dimming layer of the dark colour lies under it: over the
 * whole screen (darkFillScreen) or only below a given view (darkBelow), so that view stays bright.
 */
public class BackgroundDarkPopupWindow extends PopupWindow {

    private int mDarkStyle = -1;
    private int mDarkColor = 0x80000000;
    private View mBelowView;
    private View mDarkView;
    private final WindowManager mWindowManager;

    public BackgroundDarkPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        mWindowManager = (WindowManager) contentView.getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Window animation of the dark layer; -1 means none.
     */
    public void setDarkStyle(int style) {
        mDarkStyle = style;
    }

    public void setDarkColor(int color) {
        mDarkColor = color;
    }

    /**
     * Forgets a view set by darkBelow, so the layer covers the whole screen again.
     */
    public void resetDarkPosition() {
        mBelowView = null;
    }

    public void darkFillScreen() {
        mBelowView = null;
    }

    /**
     * The layer starts at the bottom edge of view.
     */
    public void darkBelow(View view) {
        mBelowView = view;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        addDarkView(anchor);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        addDarkView(parent);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        removeDarkView();
        super.dismiss();
    }

    private void addDarkView(View anchor) {
        removeDarkView();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        lp.token = anchor.getWindowToken();
        lp.format = PixelFormat.TRANSLUCENT;
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (mBelowView != null) {
            int[] location = new int[2];
            mBelowView.getLocationOnScreen(location);
            lp.y = location[1] + mBelowView.getHeight();
            lp.height = anchor.getRootView().getHeight() - lp.y;
        }
        if (mDarkStyle != -1) {
            lp.windowAnimations = mDarkStyle;
        }
        mDarkView = new View(anchor.getContext());
        mDarkView.setBackgroundColor(mDarkColor);
        mWindowManager.addView(mDarkView, lp);
    }

    private void removeDarkView() {
        if (mDarkView != null) {
            mWindowManager.removeViewImmediate(mDarkView);
            mDarkView = null;
        }
    }
}
