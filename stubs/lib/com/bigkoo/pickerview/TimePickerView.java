// Stand-in for Android-PickerView, old package (com.bigkoo.pickerview.TimePickerView), not the library: only the members this app calls.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

// One NumberPicker per field switched on by setType (year, month, day, hour, minute, second), starting at the
// set date; OK reports the date, kept inside the set range, with the view given to show(View). Labels, colours
// and sizes are looks only.
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};
    private final Builder builder;

    TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show(final View view) {
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        // Only the year wheel takes its bounds from the set range. The month, day, hour, minute
        // and second wheels always span their full ranges. The library instead narrows those
        // wheels at the ends of the range, and its day wheel follows the length of the chosen
        // month.
        int[][] ranges = {{builder.start != null ? builder.start.get(Calendar.YEAR) : 1900, builder.end != null ? builder.end.get(Calendar.YEAR) : 2100},
                {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        final NumberPicker[] wheels = new NumberPicker[6];
        final int[] values = new int[6];
        LinearLayout row = new LinearLayout(builder.context);
        for (int i = 0; i < 6; i++) {
            values[i] = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            if (!builder.type[i]) continue;
            wheels[i] = new NumberPicker(builder.context);
            wheels[i].setMinValue(ranges[i][0]);
            wheels[i].setMaxValue(ranges[i][1]);
            wheels[i].setValue(Math.max(ranges[i][0], Math.min(ranges[i][1], values[i])));
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        new AlertDialog.Builder(builder.context).setView(row).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    for (int i = 0; i < 6; i++) if (wheels[i] != null) values[i] = wheels[i].getValue();
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(values[0], values[1] - 1, 1, values[3], values[4], values[5]);
                    picked.set(Calendar.DAY_OF_MONTH, Math.min(values[2], picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    if (builder.start != null && picked.before(builder.start)) picked = builder.start;
                    if (builder.end != null && picked.after(builder.end)) picked = builder.end;
                    builder.listener.onTimeSelect(picked.getTime(), view);
                }).show();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private Calendar date, start, end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setContentSize(int contentSize) {
            return this;
        }

        /**
         * The decor view is ignored here, and the picker always opens in an AlertDialog; the
         * library places its picker inside the given view group.
         */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }
}
