// Stand-in for IBarDataSet (MPAndroidChart, com.github.mikephil.charting.interfaces.datasets), not the library: only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
