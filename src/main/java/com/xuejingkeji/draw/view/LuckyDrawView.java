package com.xuejingkeji.draw.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A prize wheel: one sector per prize, prize 0 under the pointer at the top and the others
 * clockwise after it. rotateTo(index) spins it a few whole turns and stops with that prize under
 * the pointer, then tells the listener. The centre is the draw button: tapping the view clicks it.
 */
public class LuckyDrawView extends View {

    public interface OnRotateListener {
        void onRotateEnd(int index);
    }

    private static final int TURNS = 5;
    private static final long DURATION_MS = 4000;
    private static final int[] SECTOR_COLORS = {Color.parseColor("#FFFFC83D"), Color.parseColor("#FFFF7043"),
            Color.parseColor("#FF81C784")};
    private static final String START = "抽奖";

    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path pointer = new Path();
    private List<String> prizes = new ArrayList<>();
    /** Clockwise rotation of the wheel, in degrees. */
    private float angle;
    private ValueAnimator animator;
    private OnRotateListener listener;

    public LuckyDrawView(Context context) {
        this(context, null);
    }

    public LuckyDrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.parseColor("#FF3E2723"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        buttonPaint.setColor(Color.parseColor("#FFD32F2F"));
    }

    public void setPrizes(List<String> list) {
        // A copy, so later changes to the caller's list don't reach the wheel; angle 0 puts prize
        // 0 under the pointer again.
        prizes = new ArrayList<>(list);
        angle = 0;
        invalidate();
    }

    public void setOnRotateListener(OnRotateListener listener) {
        this.listener = listener;
    }

    public boolean isRotating() {
        return animator != null && animator.isRunning();
    }

    /** Spins to prize index; ignored while spinning or for an index that names no prize. */
    public void rotateTo(final int index) {
        // The size check also covers an empty wheel, because then every index is out of range.
        if (isRotating() || index < 0 || index >= prizes.size()) return;
        float sweep = 360f / prizes.size();
        // prize i sits under the pointer when the wheel is turned by -i * sweep (mod 360)
        float target = (360f - index * sweep) % 360f;
        // Starts from the whole turns already made and adds TURNS more, so the end lands on target
        // mod 360 and the wheel always turns forward. With 6 prizes, index 2 and a resting angle
        // of 100, target is 240 and end is 0 + 1800 + 240 = 2040.
        float end = angle - angle % 360f + 360f * TURNS + target;
        animator = ValueAnimator.ofFloat(angle, end);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Brings angle back into [0, 360) so the next spin starts from small numbers; the
                // drawing is the same mod 360. This also runs when the animator is cancelled, as
                // on detach.
                angle = angle % 360f;
                if (listener != null) listener.onRotateEnd(index);
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // If one side measures 0, the other is used so the square doesn't collapse to nothing.
        if (size == 0) size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the updates and invalidate calls once the view has no window.
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        // Before layout the size is 0 and there is nothing to draw.
        if (radius <= 0) return;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        int count = prizes.size();
        if (count > 0) {
            float sweep = 360f / count;
            canvas.save();
            canvas.rotate(angle, cx, cy);
            for (int i = 0; i < count; i++) {
                // neighbours differ: with an odd count the last sector, next to the first, gets a third colour
                boolean oddLast = count % 2 == 1 && count > 1 && i == count - 1;
                sectorPaint.setColor(SECTOR_COLORS[oddLast ? 2 : i % 2]);
                // sector i is centred on i * sweep clockwise from the top
                float middle = -90f + i * sweep;
                canvas.drawArc(oval, middle - sweep / 2, sweep, true, sectorPaint);
                canvas.save();
                // Text is drawn upright above the centre, then turned with its sector.
                canvas.rotate(i * sweep, cx, cy);
                canvas.drawText(prizes.get(i), cx, cy - radius * 0.65f, textPaint);
                canvas.restore();
            }
            canvas.restore();
        }
        // the pointer at the top, pointing into the wheel
        float tip = radius * 0.12f;
        pointer.reset();
        pointer.moveTo(cx - tip, cy - radius - tip / 2);
        pointer.lineTo(cx + tip, cy - radius - tip / 2);
        // The tip sits 1.5 * tip inside the rim, and the base sits tip / 2 above it.
        pointer.lineTo(cx, cy - radius + tip * 1.5f);
        pointer.close();
        canvas.drawPath(pointer, buttonPaint);
        // the draw button in the centre
        canvas.drawCircle(cx, cy, radius * 0.25f, buttonPaint);
        // textPaint is shared with the prize labels, so its colour is put back after the button
        // text.
        int color = textPaint.getColor();
        textPaint.setColor(Color.WHITE);
        // Shifts the baseline by half of ascent + descent so the text is centred vertically on cy.
        canvas.drawText(START, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        textPaint.setColor(color);
    }
}
