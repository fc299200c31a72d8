package com.fensafen.mingshang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.utils.UIUtils;

/**
 * 星级展示: five stars, read-only; setRate(3) lights the first three.
 */
public class StarRatingView extends LinearLayout {

    private static final int STAR_COUNT = 5;

    public StarRatingView(Context context) {
        this(context, null);
    }

    public StarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView iv = new ImageView(context);
            LayoutParams params = new LayoutParams(UIUtils.dp2px(12), UIUtils.dp2px(12));
            params.rightMargin = UIUtils.dp2px(2);
            iv.setLayoutParams(params);
            addView(iv);
        }
        setRate(0);
    }

    public void setRate(int rate) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rate ? R.drawable.btn_star_selected : R.drawable.btn_star_normal);
        }
    }
}
