/*
 * Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served by the registry): a stacked
 * bar's entry, its values bottom up; its y is their sum.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private final float[] yVals;

    /**
     * Only the stacked constructor exists here; BarEntry(x, y) does not.
     */
    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        this.yVals = vals;
    }

    private static float sum(float[] vals) {
        float sum = 0;
        for (float value : vals) {
            sum += value;
        }
        return sum;
    }

    public float[] getYVals() {
        return yVals;
    }
}
