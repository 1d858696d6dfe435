/*
 * Draws a rose-style pie chart. setUpData stores the entries and colours and requests a redraw,
 * and onDraw then hands them to drawPie. drawPie lays wedges clockwise from the top, each with a
 * shorter radius than the one before, and gives each wedge a dot, a radial leader line and a
 * label. It then paints a white disc over the centre. All geometry comes from the screen size read
 * once at construction, not from the view's own bounds.
 */
package com.brinotra.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import com.brinotra.renderer.XChartCalc
import org.xclcharts.R
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

class PanelRoseChart(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    /**
     * Screen size in pixels, captured once in init; the chart centre and radius derive from these,
     * so the chart does not follow the view's layout size.
     */
    private val ScrHeight: Int
    private val ScrWidth: Int
    /**
     * Shared across all slices; drawPie resets its colour on every iteration.
     */
    private val linePaint = Paint()
    private var pieEntries: ArrayList<PieDataEntity>? = null
    private var colors: Array<Int>? = null


    open class PieDataEntity(
        var percent: Float,
        var label: String
    )


    init {
        val dm: DisplayMetrics? = getResources().getDisplayMetrics()
        ScrHeight = dm!!.heightPixels
        ScrWidth = dm!!.widthPixels

    }


    public override fun onDraw(canvas: Canvas) {

        // Clears to the transparent colour resource; when no data has been set, nothing else is
        // drawn.
        canvas.drawColor(getResources().getColor(R.color.transparent))
        if (pieEntries != null)
            // colors is assigned together with pieEntries in setUpData, so it is non-null whenever
            // this branch runs.
            drawPie(canvas, pieEntries!!, colors!!)

    }


    private fun drawPie(
        canvas: Canvas,
        pieEntity: ArrayList<PieDataEntity>,
        colors: Array<Int>
    ) {
        val cirX = (ScrWidth / 2).toFloat()
        val cirY = (ScrHeight / 3).toFloat()
        // Example: a 1080 px wide screen gives a centre at (540, height/3) and a base radius of
        // 432.
        val cirRadius = (ScrWidth * 0.4).toFloat()

        val rectF = RectF(
            cirX - cirRadius,
            cirY - cirRadius, cirX + cirRadius, cirY + cirRadius
        )
        val arcPaint = Paint()
        val textPaint = Paint()
        textPaint.setColor(Color.WHITE)
        textPaint.setTextSize(16f)
        textPaint.setAntiAlias(true)
        arcPaint.setAntiAlias(true)

        // -90 degrees points straight up, and Android sweeps clockwise, so slices run clockwise
        // from twelve o'clock.
        var startAngle = -90f;
        var calc = XChartCalc()
        for (i in 0 until pieEntity.size) {

            // colors must hold at least as many entries as pieEntity, since colors[i] is read for
            // each slice.
            val currPercent = pieEntity.get(i).percent
            // Percent is on a 0 to 100 scale: 25 gives a 90 degree sweep.
            val sweepAngle = (currPercent / 100f * 360f)
            // each slice is drawn 5% smaller than the previous one, rounded to two decimals
            var currRadius = ((90f - (i * 5)) / 100f) * cirRadius
            // With base radius 432, index 0 gives 388.8 and index 1 gives 367.2; each step is 5
            // percent of the base radius, not of the previous slice.
            currRadius = (((Math.round((currRadius * 100.toFloat())))) / 100f)


            rectF.set(
                cirX - currRadius,
                cirY - currRadius, cirX + currRadius, cirY + currRadius
            )
            arcPaint.setColor(colors[i])

            canvas.drawArc(rectF, startAngle, sweepAngle, true, arcPaint)

            // Midpoint of the wedge's arc, which places the dot, leader line and label; with
            // percents summing to 100 it lies between -90 and 270.
            val midAngle = startAngle + sweepAngle / 2
            calc.CalcArcEndPointXY(cirX, cirY, (cirRadius - cirRadius / 2 / 2), midAngle)

            // The dot sits 20 px beyond the slice's own edge, and the leader runs 50 px further
            // out along the same direction.
            val posLinePax = currRadius + 20
            val posx1 = cirX + posLinePax * cos(Math.toRadians(midAngle.toDouble())).toFloat()
            val posy1 = cirY + posLinePax * sin(Math.toRadians(midAngle.toDouble())).toFloat()
            val posLinePax1 = posLinePax + 50;
            val posx2 =
                cirX + posLinePax1 * cos(Math.toRadians(midAngle.toDouble())).toFloat()
            val posy2 =
                cirY + posLinePax1 * sin(Math.toRadians(midAngle.toDouble())).toFloat()

            linePaint.setColor(arcPaint.getColor())
            linePaint.setStrokeWidth(3f)
            linePaint.style = Paint.Style.FILL_AND_STROKE
            canvas.drawCircle(posx1, posy1, 6f, arcPaint)
            canvas.drawLine(posx1, posy1, posx2, posy2, linePaint)
            textPaint.style = Paint.Style.STROKE
            textPaint.color = linePaint.color
            // This size replaces the 16 set above, and the label is drawn as outlined text in the
            // slice colour.
            textPaint.textSize = 26f
            var textWidth = getTextWidth(
                textPaint,
                pieEntity[i].label + " " + pieEntity[i].percent.toString() + "%"
            )
            // labels on the right half extend to the right, the others to the left
            if (midAngle <= 90 && midAngle > -90) {
                // The horizontal segment is textWidth + 10 long, so the label, offset 10 px from
                // the elbow, sits on top of it; a first slice of 25% has midAngle -45 and goes
                // right, while midAngle 180 goes left.
                canvas.drawLine(posx2,posy2,posx2+textWidth+10,posy2,linePaint)
                canvas.drawText(
                    pieEntity[i].label + " " + pieEntity[i].percent.toString() + "%",
                    posx2  + 10,
                    posy2 - 10,
                    textPaint
                )
            } else {
                canvas.drawLine(posx2,posy2,posx2-textWidth-10,posy2,linePaint)
                canvas.drawText(
                    pieEntity[i].label + " " + pieEntity[i].percent.toString() + "%",
                    posx2 - textWidth - 10,
                    posy2 - 10,
                    textPaint
                )
            }
            // Each slice starts where the previous one ended.
            startAngle += sweepAngle;
        }

        // Drawn after all wedges, this white disc of 30% of the base radius covers the wedge tips
        // and leaves a ring.
        val blankRadius = cirRadius * 0.3f


        rectF.set(
            cirX - blankRadius,
            cirY - blankRadius, cirX + blankRadius, cirY + blankRadius
        )
        arcPaint.setARGB(255, 255, 255, 255)
        canvas.drawArc(rectF, 0f, 360f, true, arcPaint)

    }

    /**
     * Sums each character's width rounded up, so the result is at least the exact advance; null or
     * empty content gives 0.
     */
    fun getTextWidth(paint: Paint, content: String?): Int {
        var width = 0
        if (content != null && content.length > 0) {
            val len = content.length
            val widths = FloatArray(len)
            paint.getTextWidths(content, widths)
            for (j in 0 until len) {
                width += ceil(widths[j].toDouble()).toInt()
            }
        }
        return width
    }

    /**
     * Stores the list and array by reference and calls invalidate so that onDraw runs with the new
     * data.
     */
    fun setUpData(rations: ArrayList<PieDataEntity>, colors: Array<Int>) {
        pieEntries = rations
        this.colors = colors;
        invalidate()
    }


}
