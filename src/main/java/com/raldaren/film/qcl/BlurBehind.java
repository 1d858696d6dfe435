package com.raldaren.film.qcl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.raldaren.film.utils.BlurUtils;

/**
 * Frosted-glass backgrounds for overlay screens: execute() blurs what the current screen shows,
 * and the overlay started from its listener puts that picture behind itself with
 * setBackground().
 */
public class BlurBehind {
    /**
     * The window is shrunk by this factor before blurring: 1080 x 1920 blurs at 270 x 480.
     */
    private static final int SCALE = 4;
    private static final int RADIUS = 6;
    private static BlurBehind sInstance;

    /**
     * Main-thread handler, so mBlurred is set and the listener is called on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The last blurred screen; kept until the next execute().
     */
    private Bitmap mBlurred;
    private int mAlpha = 255;
    private int mFilterColor = -1;

    /**
     * A lazy singleton: every screen shares the same picture, alpha and filter.
     */
    public static synchronized BlurBehind getInstance() {
        if (sInstance == null)
            sInstance = new BlurBehind();
        return sInstance;
    }

    /**
     * Takes a picture of the activity's window, blurs it off the main thread, then calls the
     * listener on the main thread. Without a laid-out window the listener is called at once and
     * no picture is kept.
     */
    public void execute(Activity activity, final OnBlurCompleteListener listener) {
        View decor = activity.getWindow().getDecorView();
        final Bitmap snapshot = new BlurUtils().loadBitmapFromView(decor);
        if (snapshot == null) {
            // Cleared so that setBackground never shows an earlier screen.
            mBlurred = null;
            listener.onBlurComplete();
            return;
        }
        // The snapshot is taken on the caller's thread; only the scaling and blurring run on this
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Math.max stops a window under 4 px wide or high from scaling to zero.
                Bitmap small = Bitmap.createScaledBitmap(snapshot,
                        Math.max(1, snapshot.getWidth() / SCALE), Math.max(1, snapshot.getHeight() / SCALE), true);
                final Bitmap blurred = BlurUtils.blur(small, RADIUS);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Set before the listener runs, so the overlay it starts finds the new
                        // picture.
                        mBlurred = blurred;
                        listener.onBlurComplete();
                    }
                });
            }
        }).start();
    }

    /**
     * Opacity (0-255) of the picture setBackground() lays down.
     */
    public BlurBehind withAlpha(int alpha) {
        mAlpha = alpha;
        return this;
    }

    /**
     * A colour the picture is multiplied by (darkened or tinted); -1 for none.
     */
    public BlurBehind withFilterColor(int filterColor) {
        mFilterColor = filterColor;
        return this;
    }

    /**
     * Makes the last blurred picture the activity's window background; without one the
     * background stays as it is.
     */
    public void setBackground(Activity activity) {
        if (mBlurred == null)
            return;
        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), mBlurred);
        drawable.setAlpha(mAlpha);
        // -1 means no filter, so opaque white (also -1 as an ARGB int) can't be chosen as a tint.
        if (mFilterColor != -1)
            drawable.setColorFilter(mFilterColor, PorterDuff.Mode.MULTIPLY);
        activity.getWindow().setBackgroundDrawable(drawable);
    }
}
