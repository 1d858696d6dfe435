/*
 * Draws a horizontal row of mNumber equal dots, centred in the view, with the dot at mPosition in
 * the selected colour and the others in the normal colour. setPointNumber changes the count and
 * asks for a new measure and a redraw, while setPointPosition only redraws. onMeasure and onDraw
 * use the same row-width formula, so the dots drawn fit the size measured.
 */
package com.raldaren.film.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.raldaren.film.R;
import com.raldaren.film.utils.ResourseUtils;

/**
 * A row of dots, one per page, centred; the current page's dot is highlighted.
 */
public class PointView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mGap;
    private final int mNormalColor;
    private final int mSelectedColor;
    private int mNumber;
    private int mPosition;

    public PointView(Context context) {
        this(context, null);
    }

    public PointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Radius and gap are given in dp and scaled by the screen density: at density 2 the radius
        // is 6 px and the gap is 16 px.
        mRadius = 3 * density;
        mGap = 8 * density;
        mNormalColor = ResourseUtils.getColor(context, R.color.point_normal);
        mSelectedColor = ResourseUtils.getColor(context, R.color.point_selected);
    }

    public void setPointNumber(int number) {
        mNumber = number;
        requestLayout();
        invalidate();
    }

    /**
     * Highlights the dot of position; a position outside the pages highlights the first.
     */
    public void setPointPosition(int position) {
        // The position is checked against the current mNumber, so set the number first. With
        // mNumber 0, any position becomes 0.
        mPosition = position < 0 || position >= mNumber ? 0 : position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is n diameters plus n-1 gaps. For example, 3 dots at density 2 give 3*12 +
        // 2*16 = 68 px, plus padding. The max(0, ...) keeps zero dots at zero width, and
        // resolveSize lets an exact or at-most parent spec override this size.
        int width = (int) (mNumber * 2 * mRadius + Math.max(0, mNumber - 1) * mGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowWidth = mNumber * 2 * mRadius + Math.max(0, mNumber - 1) * mGap;
        // The row starts at the centre of its first dot, placed so that the row is centred in
        // whatever width the view actually got.
        float x = (getWidth() - rowWidth) / 2 + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mNumber; i++) {
            mPaint.setColor(i == mPosition ? mSelectedColor : mNormalColor);
            canvas.drawCircle(x, y, mRadius, mPaint);
            // Each step moves one diameter plus one gap to the next dot's centre.
            x += 2 * mRadius + mGap;
        }
    }
}
