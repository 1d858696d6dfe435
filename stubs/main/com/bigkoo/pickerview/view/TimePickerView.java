/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served by the registry):
 * year, month and day wheels within the builder's range, opening on setDate's day (else today). Confirm
 * hands OnTimeSelectListener that day, with the time of day of the date it opened on.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private Calendar date = Calendar.getInstance();
    private NumberPicker year, month, day;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    /** The day the picker opens on. */
    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    private Calendar start() {
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        if (start == null) {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1);
        }
        return end != null && start.after(end) ? end : start;
    }

    private Calendar end() {
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        if (end == null) {
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31);
        }
        return start != null && start.after(end) ? start : end;
    }

    @Override
    protected View createWheels(Context context) {
        LinearLayout row = wheelRow(context);
        year = addWheel(row, options.labels[0]);
        month = addWheel(row, options.labels[1]);
        day = addWheel(row, options.labels[2]);
        Calendar opening = date;
        if (opening.before(start())) {
            opening = start();
        } else if (opening.after(end())) {
            opening = end();
        }
        for (NumberPicker wheel : new NumberPicker[]{year, month, day}) {
            wheel.setWrapSelectorWheel(options.cyclic);
        }
        setBounds(year, start().get(Calendar.YEAR), end().get(Calendar.YEAR));
        year.setValue(opening.get(Calendar.YEAR));
        updateBounds();
        month.setValue(opening.get(Calendar.MONTH) + 1);
        updateBounds();
        day.setValue(opening.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener change = (picker, oldValue, newValue) -> updateBounds();
        year.setOnValueChangedListener(change);
        month.setOnValueChangedListener(change);
        return row;
    }

    /** Month and day bounds for the year and month shown. */
    private void updateBounds() {
        Calendar start = start();
        Calendar end = end();
        int y = year.getValue();
        setBounds(month, y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1,
                y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12);
        int m = month.getValue();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(y, m - 1, 1);
        int minDay = y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) + 1
                ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH) + 1
                ? end.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH);
        setBounds(day, minDay, maxDay);
    }

    @Override
    protected void onSubmit(View submit) {
        Calendar picked = (Calendar) date.clone();
        picked.set(year.getValue(), month.getValue() - 1, day.getValue());
        options.timeSelectListener.onTimeSelect(picked.getTime(), submit);
    }
}
