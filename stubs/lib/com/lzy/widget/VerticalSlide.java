// Stand-in for VerticalSlide (com.lzy.widget), not the library: only the members this app calls.
package com.lzy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

// Two full-height pages, the second below the first. Dragging up past a quarter of the height once the first
// page's content is at its end shows the second page and calls onShowNextPage; dragging down once the second
// page's content is at its top goes back and calls onShowFirstPage.
public class VerticalSlide extends ViewGroup {
    private final int touchSlop;
    private int page;
    private float downY;
    private OnShowNextPageListener listener;

    public VerticalSlide(Context context) {
        this(context, null);
    }

    public VerticalSlide(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSlide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnShowNextPageListener(OnShowNextPageListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && i < 2; i++) getChildAt(i).layout(0, i * (b - t), r - l, (i + 1) * (b - t));
        scrollTo(0, page * getHeight());
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (canScroll(((ViewGroup) view).getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) return false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (ev.getAction() != MotionEvent.ACTION_MOVE) return false;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) < touchSlop) return false;
        return page == 0 ? dy < 0 && !canScroll(getChildAt(0), 1) : dy > 0 && !canScroll(getChildAt(1), -1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollTo(0, (int) Math.max(0, Math.min(getHeight(), page * getHeight() - dy)));
                break;
            default:
                if (page == 0 && -dy > getHeight() / 4f) {
                    page = 1;
                    if (listener != null) listener.onShowNextPage();
                } else if (page == 1 && dy > getHeight() / 4f) {
                    page = 0;
                    if (listener != null) listener.onShowFirstPage();
                }
                // The view jumps straight to the chosen page, while the library's widget slides
                // there with an animation.
                scrollTo(0, page * getHeight());
                break;
        }
        return true;
    }

    public interface OnShowNextPageListener {
        void onShowNextPage();

        void onShowFirstPage();
    }
}
