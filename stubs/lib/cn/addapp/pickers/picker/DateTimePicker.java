// Stand-in for AndroidPicker (cn.addapp.pickers), not the library: only the members this app calls.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

// Year, month, day, hour (24 h) and minute wheels, kept inside the date range and the daily time range.
public class DateTimePicker extends WheelPicker {
    private int startYear = 2010, startMonth = 1, startDay = 1, endYear = 2020, endMonth = 12, endDay = 31;
    private int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    private int[] selected = new int[5];
    private OnYearMonthDayTimePickListener listener;
    private NumberPicker[] wheels;

    /**
     * timeMode is ignored, so hours are always 24-hour, unlike the library, where it can select a
     * 12-hour mode.
     */
    public DateTimePicker(Activity activity, int timeMode) {
        super(activity);
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        selected = new int[]{year, month, day, hour, minute};
    }

    /**
     * Labels are dropped here; the library shows them beside its wheels.
     */
    public void setLabel(String yearLabel, String monthLabel, String dayLabel, String hourLabel, String minuteLabel) {
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    private void limit() {
        int year = wheels[0].getValue();
        setRange(wheels[1], year == startYear ? startMonth : 1, year == endYear ? endMonth : 12);
        int month = wheels[1].getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        setRange(wheels[2], year == startYear && month == startMonth ? startDay : 1,
                year == endYear && month == endMonth ? endDay : calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        int hour = wheels[3].getValue();
        setRange(wheels[4], hour == startHour ? startMinute : 0, hour == endHour ? endMinute : 59);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {startHour, endHour}, {0, 59}};
        wheels = new NumberPicker[5];
        for (int i = 0; i < 5; i++) wheels[i] = addWheel(row, ranges[i][0], ranges[i][1], selected[i]);
        limit();
        for (NumberPicker wheel : wheels) wheel.setOnValueChangedListener((picker, oldVal, newVal) -> limit());
        return row;
    }

    @Override
    protected void onSubmit() {
        if (listener != null) listener.onDateTimePicked(String.valueOf(wheels[0].getValue()), fillZero(wheels[1].getValue()),
                fillZero(wheels[2].getValue()), fillZero(wheels[3].getValue()), fillZero(wheels[4].getValue()));
    }

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
