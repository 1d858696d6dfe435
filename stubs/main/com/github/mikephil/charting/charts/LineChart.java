/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, not served by the registry): the app
 * binds it as a view and sets no data, so it shows the no-data text.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class LineChart extends ChartView {
    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
