/*
 * Keeps its own Matrix and shows it with the MATRIX scale type. fitCenter rebuilds the matrix
 * whenever the drawable or view size changes, and records that fitted scale as mBaseScale. Every
 * gesture post-multiplies the matrix, then applyMatrix shifts it to centre or close gaps and
 * pushes it to the view. getScale divides the current x scale by mBaseScale, so 1 means fitted.
 * All touch input goes through both detectors.
 */
package com.fensafen.mingshang.im.imUtil;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 查看聊天大图：双指缩放（1-4倍）、放大后拖动、双击放大/还原，单击走 OnClickListener
 */
public class TounChImageView extends ImageView {

    private static final float MAX_SCALE = 4f;

    /**
     * The single source of the shown transform; setImageMatrix is called after each change.
     */
    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    /**
     * 适应屏幕时的缩放，缩放倍数以它为1
     */
    private float mBaseScale = 1f;

    public TounChImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                // Limits the step so that the resulting scale stays within 1 to 4. Example: at
                // scale 3.5, a pinch factor of 1.5 is cut to 4/3.5 ≈ 1.14, ending at 4.
                factor = Math.max(1f / scale, Math.min(factor, MAX_SCALE / scale));
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout, so a double tap does not also click.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Above 1.01 (slack for float error), a double tap returns to the fitted size: at
                // 2.5 the factor is 0.4. Otherwise it zooms 2x around the tap point.
                float factor = getScale() > 1.01f ? 1f / getScale() : 2f;
                mMatrix.postScale(factor, factor, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scroll distances are old minus new position, hence the negation. applyMatrix
                // then removes any movement on an axis where the image fits the view.
                mMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Before layout this does nothing, and onSizeChanged fits the image once the view has a
        // size.
        fitCenter();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitCenter();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // 放大后拖动时不让ViewPager翻页
        getParent().requestDisallowInterceptTouchEvent(getScale() > 1.01f);
        // Always consumes the event, so this view receives the rest of the gesture.
        return true;
    }

    private float getScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        return values[Matrix.MSCALE_X] / mBaseScale;
    }

    /**
     * 图片缩放到完整显示并居中
     */
    private void fitCenter() {
        Drawable d = getDrawable();
        // Skips until the view is laid out and the drawable has a positive intrinsic width, since
        // the fit needs both sizes.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0) {
            return;
        }
        mMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        float[] values = new float[9];
        mMatrix.getValues(values);
        // ScaleToFit.CENTER keeps the aspect ratio, so the x scale equals the y scale and can
        // serve as the base.
        mBaseScale = values[Matrix.MSCALE_X];
        setImageMatrix(mMatrix);
    }

    /**
     * 图片比控件小的方向居中，比控件大的方向不留空白
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mMatrix.mapRect(rect);
        float dx = 0, dy = 0;
        // Example: view 1080 wide, image mapped 800 wide with left at 100: dx = 140 − 100 = 40,
        // which centres it. An image 2000 wide with left at 50 gets dx = −50, so its edge sits
        // flush.
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
    }
}
