// Stand-in for BarChart (MPAndroidChart, com.github.mikephil.charting.charts), not the library: only the members this app calls.
// A plain view that keeps its data and settings; it draws no bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private BarData mData;

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public Legend getLegend() { return mLegend; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public BarData getData() { return mData; }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    /**
     * These setters ignore their arguments, unlike the library, which applies them to the chart.
     */
    public void setDescription(Description description) {}

    public void setDrawBarShadow(boolean enabled) {}

    public void setPinchZoom(boolean enabled) {}

    public void setDragEnabled(boolean enabled) {}

    public void setScaleXEnabled(boolean enabled) {}

    /**
     * Only redraws; the library animates the bars in over durationMillis.
     */
    public void animateY(int durationMillis) { invalidate(); }

    /**
     * Resets the touch matrix but does not redraw, unlike the library's fitScreen.
     */
    public void fitScreen() { mViewPortHandler.getMatrixTouch().reset(); }

    public void notifyDataSetChanged() { invalidate(); }
}
