/*
 * Part of the Android-PickerView stand-in (com.bigkoo.pickerview, not served by the registry): what a
 * builder collects and hands to the picker it builds.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public String cancelText = "取消";
    public String submitText = "确定";
    public String titleText = "";
    public int titleSize = 18;
    public boolean outsideCancelable = true;
    public boolean cyclic;
    public boolean isDialog;
    public Calendar startDate;
    public Calendar endDate;
    /** Year, month, day, hours, minutes, seconds: the text after each wheel. */
    public String[] labels = {"", "", "", "", "", ""};

    public PickerOptions(Context context) {
        this.context = context;
    }
}
