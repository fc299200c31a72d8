// Stand-in for ViewPortHandler (MPAndroidChart, com.github.mikephil.charting.utils), not the library: only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    private final Matrix mMatrixTouch = new Matrix();

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        chart.invalidate();
        return newMatrix;
    }

    public Matrix getMatrixTouch() { return mMatrixTouch; }
}
