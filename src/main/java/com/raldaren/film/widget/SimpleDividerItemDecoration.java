/*
 * Reserves mHeight pixels under each row through getItemOffsets, and onDraw paints a rectangle in
 * the divider colour into that gap. The rectangle spans the list's width inside its left and right
 * padding.
 */
package com.raldaren.film.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.film.utils.ResourseUtils;

/**
 * A plain divider below each row of a vertical list, height dp high, across the list's width.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mHeight;

    public SimpleDividerItemDecoration(Context context, int height) {
        // Converts dp to px, rounding to nearest. For example, 1 dp at density 2.75 gives 2.75 +
        // 0.5 = 3.25, which truncates to 3 px.
        mHeight = (int) (height * context.getResources().getDisplayMetrics().density + 0.5f);
        mPaint.setColor(ResourseUtils.getColor(context, R.color.meDivideLine));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only a bottom offset is set; this gap is what onDraw fills.
        outRect.set(0, 0, 0, mHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only the children currently attached to the list get a divider painted.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
