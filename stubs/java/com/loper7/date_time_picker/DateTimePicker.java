// Stand-in for loper7's DateTimePicker (not served here): only the members this app calls.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateTimePicker extends FrameLayout {
    /** The face's wheels in layout order: year, month, day (as many as the layout holds). */
    private final List<NumberPicker> wheels = new ArrayList<>();

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the given layout as the picker's face; its NumberPickers (year, month, day, hour, minute) start at now. */
    public void setLayout(int layoutResId) {
        removeAllViews();
        wheels.clear();
        LayoutInflater.from(getContext()).inflate(layoutResId, this, true);
        collect(this);
        Calendar now = Calendar.getInstance();
        int[][] ranges = {{now.get(Calendar.YEAR) - 10, now.get(Calendar.YEAR), now.get(Calendar.YEAR)},
                {1, 12, now.get(Calendar.MONTH) + 1}, {1, 31, now.get(Calendar.DAY_OF_MONTH)},
                {0, 23, now.get(Calendar.HOUR_OF_DAY)}, {0, 59, now.get(Calendar.MINUTE)}};
        for (int i = 0; i < wheels.size() && i < ranges.length; i++) {
            wheels.get(i).setMinValue(ranges[i][0]);
            wheels.get(i).setMaxValue(ranges[i][1]);
            wheels.get(i).setValue(ranges[i][2]);
        }
    }

    private void collect(View view) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The picked date and time (the wheels the face lacks keep now's value; the day is kept in the month). */
    public long getMillisecond() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels.size() > 0) c.set(Calendar.YEAR, wheels.get(0).getValue());
        if (wheels.size() > 1) c.set(Calendar.MONTH, wheels.get(1).getValue() - 1);
        int day = wheels.size() > 2 ? wheels.get(2).getValue() : Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (wheels.size() > 4) {
            c.set(Calendar.HOUR_OF_DAY, wheels.get(3).getValue());
            c.set(Calendar.MINUTE, wheels.get(4).getValue());
        }
        return c.getTimeInMillis();
    }
}
