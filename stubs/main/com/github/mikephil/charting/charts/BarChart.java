/*
 * Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting, not served by the registry): draws
 * each entry of its BarData as a bar in the slot of its x value, a stacked entry as its values stacked
 * bottom up in the set's colours, with the bar's total above it (the rest is Chart's).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {
    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas, RectF plot) {
        // Bars fill 0.85 of a slot, as with BarData's default bar width, but the width cannot be
        // changed here.
        float half = slot(plot) * 0.85f / 2;
        for (BarDataSet set : getData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float[] values = entry.getYVals() != null ? entry.getYVals() : new float[] {entry.getY()};
                float x = xPixel(entry.getX(), plot), below = 0;
                for (int k = 0; k < values.length; k++) {
                    paint.setColor(set.getColor(k));
                    canvas.drawRect(x - half, yPixel(below + values[k], plot), x + half, yPixel(below, plot), paint);
                    below += values[k];
                }
                drawValue(canvas, entry.getY(), x, yPixel(entry.getY(), plot));
            }
        }
    }
}
