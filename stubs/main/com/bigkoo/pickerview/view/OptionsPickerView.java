/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served by the registry):
 * one wheel of options, or two where the second lists the options of the one chosen on the first.
 * Confirm hands OnOptionsSelectListener the index chosen on each wheel.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1;
    private List<List<T>> options2;
    private int selected1, selected2;
    private NumberPicker wheel1, wheel2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1;
        this.options2 = options2;
    }

    /** The indexes the wheels open on. */
    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        selected1 = option1;
        selected2 = option2;
    }

    @Override
    protected View createWheels(Context context) {
        LinearLayout row = wheelRow(context);
        wheel1 = addWheel(row, null);
        fill(wheel1, options1, selected1);
        wheel2 = null;
        if (options2 != null) {
            wheel2 = addWheel(row, null);
            fill(wheel2, second(wheel1.getValue()), selected2);
            wheel1.setOnValueChangedListener((picker, oldValue, newValue) -> fill(wheel2, second(newValue), 0));
        }
        return row;
    }

    private List<T> second(int first) {
        return first < options2.size() ? options2.get(first) : null;
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        setBounds(wheel, 0, texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
    }

    @Override
    protected void onSubmit(View submit) {
        options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), 0,
                submit);
    }
}
