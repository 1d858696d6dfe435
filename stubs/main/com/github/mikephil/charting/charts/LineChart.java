/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, not served by the registry): draws
 * each set of its LineData as a line in the set's colour through its entries, a circle and the value at
 * each (the rest is Chart's).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {
    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas, RectF plot) {
        paint.setStrokeWidth(2 * density);
        for (LineDataSet set : getData().getDataSets()) {
            paint.setColor(set.getColor());
            float lastX = 0, lastY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = xPixel(entry.getX(), plot), y = yPixel(entry.getY(), plot);
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                canvas.drawCircle(x, y, 3 * density, paint);
                drawValue(canvas, entry.getY(), x, y);
                lastX = x;
                lastY = y;
            }
        }
    }
}
