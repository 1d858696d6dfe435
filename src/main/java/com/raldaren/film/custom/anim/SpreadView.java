/*
 * Draws one filled circle at the view's centre and grows its radius from zero to half the view's
 * diagonal whenever setVisibility is called with VISIBLE. Hiding the view stops the growth
 * wherever it has reached.
 */
package com.raldaren.film.custom.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.raldaren.film.R;
import com.raldaren.film.utils.ResourseUtils;

/**
 * A circle of the page colour that spreads from the view's centre until it covers the view,
 * each time the view is made visible: the hand-over from the welcome screen to the next one.
 */
public class SpreadView extends View {
    /**
     * Length of one spread in milliseconds.
     */
    private static final long DURATION = 500;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRadius;
    private ValueAnimator mAnimator;

    public SpreadView(Context context) {
        this(context, null);
    }

    public SpreadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(ResourseUtils.getColor(context, R.color.cover_bg));
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Every call with VISIBLE restarts from a zero radius, even if the view was already
        // visible.
        if (visibility == VISIBLE)
            spread();
        else if (mAnimator != null)
            mAnimator.cancel();
    }

    private void spread() {
        if (mAnimator != null)
            mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(0, 1);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Half the diagonal is the distance from the centre to a corner, so the last frame
                // covers every corner; for a 1080 by 1920 view that is hypot(540, 960), about 1101
                // pixels. Computing it on each frame follows size changes during the spread.
                float full = (float) Math.hypot(getWidth() / 2.0, getHeight() / 2.0);
                mRadius = (Float) animation.getAnimatedValue() * full;
                invalidate();
            }
        });
        // Reset before start so a restarted spread does not first draw the previous radius.
        mRadius = 0;
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, mRadius, mPaint);
    }
}
