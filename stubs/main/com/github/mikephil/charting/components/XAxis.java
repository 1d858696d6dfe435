/*
 * Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served by the registry): a chart's
 * x axis, with the formatter of its labels (none: the x values themselves).
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class XAxis {
    private IndexAxisValueFormatter valueFormatter;

    /**
     * Takes only an IndexAxisValueFormatter, unlike XAxis.
     */
    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IndexAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
