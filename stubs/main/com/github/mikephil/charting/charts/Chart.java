/*
 * Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served by the registry): what its
 * chart views share here. A chart without data shows the no-data text; given data (setData, then
 * invalidate) it draws the legend of its data sets, the x axis with its labels (the XAxis formatter's, or
 * the x values) and the chart's own kind of data, each value written above its point.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    private final XAxis xAxis = new XAxis();
    private T data;

    Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            text.setColor(Color.rgb(247, 189, 51));
            text.setTextAlign(Paint.Align.CENTER);
            text.setTextSize(12 * density);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, text);
            return;
        }
        text.setColor(Color.DKGRAY);
        text.setTextSize(10 * density);
        float line = text.getTextSize() * 1.5f;
        RectF plot = new RectF(8 * density, drawLegend(canvas, line) + line, getWidth() - 8 * density, getHeight() - line * 1.2f);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(density);
        // The x axis and its labels are drawn at the bottom and no y axis or grid is drawn;
        // MPAndroidChart places the x axis at the top by default and draws left and right y axes
        // with grid lines.
        canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
        text.setTextAlign(Paint.Align.CENTER);
        IndexAxisValueFormatter labels = xAxis.getValueFormatter();
        for (int x = Math.round(data.getXMin()); x <= data.getXMax(); x++) {
            canvas.drawText(labels == null ? String.valueOf(x) : labels.getFormattedValue(x), xPixel(x, plot), plot.bottom + line, text);
        }
        drawData(canvas, plot);
    }

    /** The legend in rows at the top: a stacked bar set's stack labels, else each set's label, with its colour. */
    private float drawLegend(Canvas canvas, float line) {
        float box = text.getTextSize() * 0.8f, x = 8 * density, y = line;
        text.setTextAlign(Paint.Align.LEFT);
        for (DataSet<?> set : data.getDataSets()) {
            String[] labels = set instanceof BarDataSet && ((BarDataSet) set).isStacked()
                    ? ((BarDataSet) set).getStackLabels() : new String[] {set.getLabel()};
            for (int i = 0; i < labels.length; i++) {
                float width = box + 4 * density + text.measureText(labels[i]);
                if (x > 8 * density && x + width > getWidth()) {
                    x = 8 * density;
                    y += line;
                }
                paint.setColor(set.getColor(i));
                canvas.drawRect(x, y - box, x + box, y, paint);
                canvas.drawText(labels[i], x + box + 4 * density, y, text);
                x += width + 12 * density;
            }
        }
        return y;
    }

    /** Each whole x value has an equal slot of the plot's width; this is the middle of its slot. */
    protected float xPixel(float x, RectF plot) {
        return plot.left + (x - data.getXMin() + 0.5f) * slot(plot);
    }

    protected float slot(RectF plot) {
        return plot.width() / (data.getXMax() - data.getXMin() + 1);
    }

    /** The plot runs from 0 at its bottom to the data's largest value at its top. */
    protected float yPixel(float y, RectF plot) {
        return plot.bottom - y * plot.height() / Math.max(data.getYMax(), 1f);
    }

    protected void drawValue(Canvas canvas, float value, float x, float y) {
        canvas.drawText(value == Math.round(value) ? String.valueOf(Math.round(value)) : String.valueOf(value), x, y - 3 * density, text);
    }

    /** Draws the data (setData's) into the plot area. */
    protected abstract void drawData(Canvas canvas, RectF plot);
}
