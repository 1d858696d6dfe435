/*
 * Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served by the registry): one line's
 * entries, in the order of their x values.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }
}
