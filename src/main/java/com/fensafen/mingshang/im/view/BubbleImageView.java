package com.fensafen.mingshang.im.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.fensafen.mingshang.utils.UIUtils;

/**
 * 气泡图片: a picture message drawn inside the chat-bubble outline (rounded corners, arrow on the
 * right, sender's side).
 */
public class BubbleImageView extends AppCompatImageView {

    private final Path path = new Path();

    public BubbleImageView(Context context) {
        super(context);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bubblePath(path, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * Bubble outline for a w x h view: a rounded rectangle leaving 6dp on the right for an arrow
     * whose tip sits 12dp below the top.
     */
    static void bubblePath(Path path, int w, int h) {
        float arrow = UIUtils.dp2px(6);
        float radius = UIUtils.dp2px(5);
        float arrowTop = UIUtils.dp2px(12);
        path.reset();
        path.addRoundRect(new RectF(0, 0, w - arrow, h), radius, radius, Path.Direction.CW);
        path.moveTo(w - arrow, arrowTop - arrow);
        path.lineTo(w, arrowTop);
        path.lineTo(w - arrow, arrowTop + arrow);
        path.close();
    }
}
