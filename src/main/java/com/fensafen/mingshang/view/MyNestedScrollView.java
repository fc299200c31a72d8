/*
 * Extends NestedScrollView to report the vertical scroll position to a single listener on every
 * scroll change.
 */
package com.fensafen.mingshang.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class MyNestedScrollView extends NestedScrollView {
    private int scrollY;
    private OnScrollListener onScrollListener;

    public MyNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnScrollListener {
       void onScroll(int scrollY);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldL, int oldT) {
        super.onScrollChanged(l, t, oldL, oldT);
        // getScrollY here equals the new top offset t, e.g. scrolling to 120 px reports 120. The
        // value is cached in the field and passed on only when a listener has been set.
        scrollY = getScrollY();
        if (onScrollListener != null){
            onScrollListener.onScroll(scrollY);
        }

    }
}
