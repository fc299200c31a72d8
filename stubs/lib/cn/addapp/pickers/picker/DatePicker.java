// Stand-in for AndroidPicker (cn.addapp.pickers), not the library: only the members this app calls.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

// Year and month wheels (the mode the app uses), kept inside the range start..end.
public class DatePicker extends WheelPicker {
    public static final int YEAR_MONTH = 1;

    private int startYear = 2010, startMonth = 1, endYear = 2020, endMonth = 12;
    private int selectedYear, selectedMonth;
    private OnYearMonthPickListener listener;
    private NumberPicker yearWheel, monthWheel;

    /**
     * mode is ignored, so only year and month wheels are built, unlike the library, whose mode
     * also offers layouts with a day wheel.
     */
    public DatePicker(Activity activity, int mode) {
        super(activity);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
    }

    public void setSelectedItem(int year, int month) {
        selectedYear = year;
        selectedMonth = month;
    }

    /**
     * Labels are dropped here; the library shows them beside its wheels.
     */
    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        this.listener = listener;
    }

    private void limitMonth() {
        int year = yearWheel.getValue();
        setRange(monthWheel, year == startYear ? startMonth : 1, year == endYear ? endMonth : 12);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        yearWheel = addWheel(row, startYear, endYear, selectedYear);
        monthWheel = addWheel(row, 1, 12, selectedMonth);
        limitMonth();
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> limitMonth());
        return row;
    }

    @Override
    protected void onSubmit() {
        if (listener != null) listener.onDatePicked(String.valueOf(yearWheel.getValue()), fillZero(monthWheel.getValue()));
    }

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }
}
