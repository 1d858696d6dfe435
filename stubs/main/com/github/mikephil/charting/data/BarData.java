/*
 * Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served by the registry): a
 * BarChart's data.
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class BarData extends ChartData<BarDataSet> {
    /**
     * No setBarWidth here; bars always fill 0.85 of a slot.
     */
    public BarData(BarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
