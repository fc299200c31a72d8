package com.fensafen.mingshang.im.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fensafen.mingshang.utils.UIUtils;

/**
 * 气泡布局: draws a rounded chat bubble with a small arrow on its right edge (the sender's side)
 * behind its children, which are padded clear of the arrow.
 */
public class BubbleLinearLayout extends LinearLayout {

    private static final int BUBBLE_COLOR = 0xFF9EEA6A;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public BubbleLinearLayout(Context context) {
        this(context, null);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(BUBBLE_COLOR);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + UIUtils.dp2px(6), getPaddingBottom());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        BubbleImageView.bubblePath(path, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
