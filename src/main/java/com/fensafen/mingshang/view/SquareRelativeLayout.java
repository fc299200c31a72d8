/*
 * Forces this RelativeLayout to be square, sized by the width it is offered: it first records a
 * measured size from both specs, then measures again with width and height both fixed at that
 * measured width.
 */
package com.fensafen.mingshang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context, AttributeSet attrs,int defStyle
    ) {
        super(context, attrs, defStyle);
    }
    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // getDefaultSize returns 0 for an UNSPECIFIED spec and the spec size otherwise.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);


        // 高度与宽度保持一致
        int childWidthSize = getMeasuredWidth();
        // Example: a width of AT_MOST 300 and a height of EXACTLY 500 both become EXACTLY 300, so
        // super.onMeasure lays out a 300×300 square.
        heightMeasureSpec = widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                childWidthSize, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
