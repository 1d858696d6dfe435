/*
 * Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served by the registry): a
 * LineChart's data, a set per line.
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
