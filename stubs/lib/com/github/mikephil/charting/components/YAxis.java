// Stand-in for YAxis (MPAndroidChart, com.github.mikephil.charting.components), not the library: only the members this app calls.
package com.github.mikephil.charting.components;

public class YAxis {
    public void setEnabled(boolean enabled) {}

    public void setDrawAxisLine(boolean enabled) {}

    public void setDrawGridLines(boolean enabled) {}

    public void setLabelCount(int count) {}

    public void setStartAtZero(boolean startAtZero) {}

    public void setTextColor(int color) {}

    public void setTextSize(float size) {}
}
