/*
 * Supplies a ValueAnimator easing curve that overshoots the end value and then settles back onto
 * it.
 */
package com.fensafen.mingshang.utils;

import android.animation.TypeEvaluator;

/**
 * des:回弹动画估值器（先越过终点再回到终点）
 */
public class KickBackAnimator implements TypeEvaluator<Float> {

    //回弹幅度
    private static final float S = 1.70158f;
    private float mDuration = 0f;

    public void setDuration(int duration) {
        // The duration cancels out, since t/d equals fraction, so any non-zero value gives the
        // same curve; left at 0, t/d is 0/0 and the result is NaN.
        mDuration = duration;
    }

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        float t = mDuration * fraction;
        float b = startValue;
        float c = endValue - startValue;
        return calculate(t, b, c, mDuration);
    }

    private float calculate(float t, float b, float c, float d) {
        t = t / d - 1;
        // With u = fraction − 1, fraction 0 gives b and fraction 1 gives b + c; at 0.5 the factor
        // is 1 + 0.25·(−1.35079 + 1.70158) ≈ 1.088, about 8.8% past the end.
        return c * (t * t * ((S + 1) * t + S) + 1) + b;
    }
}
