// Stand-in for Description (MPAndroidChart, com.github.mikephil.charting.components), not the library: only the members this app calls.
package com.github.mikephil.charting.components;

public class Description {
    public void setEnabled(boolean enabled) {}
}
