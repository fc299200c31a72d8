// Stand-in for XAxis (MPAndroidChart, com.github.mikephil.charting.components), not the library: only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class XAxis {
    public enum XAxisPosition {
        BOTTOM
    }

    private IndexAxisValueFormatter mValueFormatter;

    /**
     * Each setter but setValueFormatter ignores its argument, unlike the library's XAxis.
     */
    public void setPosition(XAxisPosition position) {}

    public void setDrawGridLines(boolean enabled) {}

    public void setGranularity(float granularity) {}

    public void setLabelCount(int count) {}

    public void setLabelRotationAngle(float angle) {}

    public void setTextColor(int color) {}

    public void setTextSize(float size) {}

    public void setAxisLineColor(int color) {}

    public void setAxisLineWidth(float width) {}

    public void setValueFormatter(IndexAxisValueFormatter formatter) { mValueFormatter = formatter; }

    public IndexAxisValueFormatter getValueFormatter() { return mValueFormatter; }
}
