/*
 * Wraps ContextCompat's lookups of colours and drawables by resource id, and sets a view's
 * background from a drawable id through the same lookup.
 */
package com.raldaren.film.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Reads colours and drawables the same way on every API level.
 */
public class ResourseUtils {

    /**
     * Returns the colour as a packed ARGB int, resolved against the context's theme where the
     * platform supports themed colours.
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /**
     * The background is whatever getDrawable returns for drawableRes.
     */
    public static void setBackgroundWithDrawable(Context context, View view, int drawableRes) {
        view.setBackground(getDrawable(context, drawableRes));
    }
}
