/*
 * Lets the user zoom and pan a picture. The picture is drawn through the view's own matrix. fit
 * resets that matrix whenever a drawable is set or the size changes. scale records the zoom
 * relative to that fitted size. The ScaleGestureDetector scales the matrix around the pinch focus,
 * keeping scale between 1 and MAX_SCALE, and a one-finger move translates it.
 */
package com.raldaren.v2.resources.util;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture, fitted into the view, can be zoomed with two fingers (1x to 4x)
 * and moved with one, through the image matrix.
 */
public class MatrixImageView extends AppCompatImageView {
    /**
     * The upper bound for scale, measured against the fitted size rather than the picture's own
     * pixels.
     */
    private static final float MAX_SCALE = 4f;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * 1 means fitted. It is multiplied by every applied factor and reset by fit, so it always
     * matches the matrix's zoom over the fitted picture.
     */
    private float scale = 1f;
    private float lastX, lastY;

    public MatrixImageView(Context context) {
        this(context, null);
    }

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without MATRIX, the ImageView ignores setImageMatrix and the gestures would have no
        // effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is clamped so that scale times factor stays within 1 to 4. At scale
                // 3, a factor of 1.5 is cut to 4/3, giving 4. At scale 1, a factor of 0.8 is
                // raised to 1, giving no change.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new picture loses the previous zoom and pan.
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Resizing also refits, which drops any zoom or pan.
        fit();
    }

    /** Fits the whole picture, centred, into the view (scale 1). */
    private void fit() {
        Drawable drawable = getDrawable();
        // When the superclass constructor sets a drawable, the width is still 0, so fit returns
        // before touching matrix, which is not yet assigned then. A drawable with no intrinsic
        // size, which reports -1, is skipped as well.
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // For a 1080x1920 view and a 2000x1000 picture, fit = min(0.54, 1.92) = 0.54, so the
        // picture is drawn at 1080x540.
        float fit = Math.min((float) getWidth() / drawable.getIntrinsicWidth(), (float) getHeight() / drawable.getIntrinsicHeight());
        matrix.setScale(fit, fit);
        // Centres the scaled picture; in that example the translation is (0, 690).
        matrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * fit) / 2, (getHeight() - drawable.getIntrinsicHeight() * fit) / 2);
        scale = 1f;
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress below reflects the current pinch.
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(matrix);
            lastX = event.getX();
            lastY = event.getY();
        }
        // Consuming every event keeps the rest of each gesture coming to this view.
        return true;
    }
}
