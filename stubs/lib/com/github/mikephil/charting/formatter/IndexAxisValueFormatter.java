// Stand-in for IndexAxisValueFormatter (MPAndroidChart, com.github.mikephil.charting.formatter), not the library: only the members this app calls.
package com.github.mikephil.charting.formatter;

import java.util.List;

public class IndexAxisValueFormatter {
    private final List<String> mValues;

    public IndexAxisValueFormatter(List<String> values) { mValues = values; }

    public List<String> getValues() { return mValues; }
}
