package com.fensafen.mingshang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.utils.UIUtils;

/**
 * 评分控件: five stars in a row. Tapping the n-th star lights stars 1..n and reports n to the
 * listener together with the view's tag (the item it rates, if the caller set one).
 */
public class RatingBarView extends LinearLayout {

    private static final int STAR_COUNT = 5;
    private OnRatingListener onRatingListener;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            final int star = i + 1;
            ImageView iv = new ImageView(context);
            LayoutParams params = new LayoutParams(UIUtils.dp2px(24), UIUtils.dp2px(24));
            params.rightMargin = UIUtils.dp2px(6);
            iv.setLayoutParams(params);
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRating(star);
                    if (onRatingListener != null) {
                        onRatingListener.onRating(getTag(), star);
                    }
                }
            });
            addView(iv);
        }
        setRating(0);
    }

    private void setRating(int rating) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating ? R.drawable.btn_star_selected : R.drawable.btn_star_normal);
        }
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    public interface OnRatingListener {
        void onRating(Object bindObject, int rating);
    }
}
