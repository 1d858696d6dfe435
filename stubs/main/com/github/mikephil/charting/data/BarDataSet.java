/*
 * Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served by the registry): the bars'
 * data set, with the labels of a stack's values for the legend.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private String[] stackLabels = {"Stack"};

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setStackLabels(String[] labels) {
        stackLabels = labels;
    }

    public String[] getStackLabels() {
        return stackLabels;
    }

    /** Whether an entry stacks more than one value. */
    public boolean isStacked() {
        for (int i = 0; i < getEntryCount(); i++) {
            float[] values = getEntryForIndex(i).getYVals();
            if (values != null && values.length > 1) {
                return true;
            }
        }
        return false;
    }
}
