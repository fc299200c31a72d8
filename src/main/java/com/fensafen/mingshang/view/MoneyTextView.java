/*
 * Shows an amount text with a left icon whose artwork depends on the app's current language code
 * and whose colour variant comes from an XML attribute. The two shorter constructors chain to the
 * three-argument one, which reads the colour code and calls setLeftIcon once. setLeftIcon can also
 * be called later to switch variants.
 */
package com.fensafen.mingshang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.utils.CommonUtils;

/**
 * 自定义钱包类型textView
 */

public class MoneyTextView extends AppCompatTextView {
    private int color;
    public MoneyTextView(Context context) {
        this(context, null);
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MoneyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.MoneyTextView);

        // Reads index 0 of the MoneyTextView styleable as an int, defaulting to 0, which
        // setLeftIcon handles through its fallback branch with the _white drawable.
        color = a.getInt(0, 0);

        a.recycle();

        setLeftIcon(color);
    }

    /**
     * Adds no drawing of its own, so output matches the base text view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * The language code picks the icon family (1, 2 or 3), and the colour code picks the variant:
     * 1 the _white drawable, 2 _yellow, 3 _grey, and any other value _white. Any other language
     * code leaves the current compound drawables untouched. The parameter shadows the field, so
     * this call does not update the stored color.
     */
    public void setLeftIcon(int color) {
        switch (CommonUtils.getCurrentLanguageCode()) {
            case 1:
                Drawable ipoint;
                if (color == 1) {
                    ipoint = getResources().getDrawable(R.drawable.icon_upoint_white);
                } else if (color == 2) {
                    ipoint = getResources().getDrawable(R.drawable.icon_upoint_yellow);
                } else if (color == 3) {
                    ipoint = getResources().getDrawable(R.drawable.icon_upoint_grey);
                } else {
                    ipoint = getResources().getDrawable(R.drawable.icon_upoint_white);
                }
                // setCompoundDrawables uses the bounds already set on the drawable, so each branch
                // sizes its icon to the drawable's minimum width and height first.
                ipoint.setBounds(0, 0, ipoint.getMinimumWidth(), ipoint.getMinimumHeight());
                setCompoundDrawables(ipoint, null, null, null);
                break;
            case 2:
                Drawable epoint;
                if (color == 1) {
                    epoint = getResources().getDrawable(R.drawable.icon_epoint_white);
                } else if (color == 2) {
                    epoint = getResources().getDrawable(R.drawable.icon_epoint_yellow);
                } else if (color == 3) {
                    epoint = getResources().getDrawable(R.drawable.icon_epoint_grey);
                } else {
                    epoint = getResources().getDrawable(R.drawable.icon_epoint_white);
                }
                epoint.setBounds(0, 0, epoint.getMinimumWidth(), epoint.getMinimumHeight());
                setCompoundDrawables(epoint, null, null, null);
                break;
            case 3:
                Drawable starPoint;
                if (color == 1) {
                    starPoint = getResources().getDrawable(R.drawable.icon_starpoint_white);
                } else if (color == 2) {
                    starPoint = getResources().getDrawable(R.drawable.icon_starpoint_yellow);
                } else if (color == 3) {
                    starPoint = getResources().getDrawable(R.drawable.icon_starpoint_grey);
                } else {
                    starPoint = getResources().getDrawable(R.drawable.icon_starpoint_white);
                }
                starPoint.setBounds(0, 0, starPoint.getMinimumWidth(), starPoint.getMinimumHeight());
                setCompoundDrawables(starPoint, null, null, null);
                break;
            default:
                break;
        }
    }
}
