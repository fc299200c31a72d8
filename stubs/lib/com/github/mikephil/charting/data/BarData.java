// Stand-in for BarData (MPAndroidChart, com.github.mikephil.charting.data), not the library: only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData {
    private final List<IBarDataSet> mDataSets;

    public BarData(List<IBarDataSet> dataSets) { mDataSets = dataSets; }

    public int getDataSetCount() { return mDataSets.size(); }

    public IBarDataSet getDataSetByIndex(int index) { return mDataSets.get(index); }

    public void setBarWidth(float width) {}

    public void setDrawValues(boolean enabled) {}

    public void notifyDataChanged() {}
}
