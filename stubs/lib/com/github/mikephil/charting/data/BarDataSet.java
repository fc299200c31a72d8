// Stand-in for BarDataSet (MPAndroidChart, com.github.mikephil.charting.data), not the library: only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {
    private List<BarEntry> mValues;

    public BarDataSet(List<BarEntry> values, String label) {
        mValues = values;
    }

    public List<BarEntry> getValues() { return mValues; }

    public void setValues(List<BarEntry> values) { mValues = values; }

    public void setColors(int... colors) {}

    public void setDrawIcons(boolean enabled) {}
}
