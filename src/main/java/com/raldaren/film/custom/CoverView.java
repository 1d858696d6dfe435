package com.raldaren.film.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.raldaren.film.R;
import com.raldaren.film.utils.ResourseUtils;

/**
 * A plain cover over a page while a film icon flies in or out (see AnimationTools): it fills
 * itself with the page colour (its background colour when the layout gives one) and takes the
 * touches meant for the page underneath while it shows.
 */
public class CoverView extends View {
    private final int mColor;

    public CoverView(Context context) {
        this(context, null);
    }

    public CoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mColor = ResourseUtils.getColor(context, R.color.cover_bg);
        // Being clickable, the cover takes every touch itself, so nothing reaches the page
        // underneath while it shows.
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View draws a background before onDraw, so filling here would paint over a background set
        // in the layout.
        if (getBackground() == null)
            canvas.drawColor(mColor);
    }
}
