/*
 * Part of the MPAndroidChart stand-in (com.github.mikephil.charting, not served by the registry): what its
 * chart views share here. The app only binds the charts and gives them no data, so a chart shows the text
 * a chart without data shows.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

abstract class ChartView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(Color.rgb(247, 189, 51));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
    }
}
