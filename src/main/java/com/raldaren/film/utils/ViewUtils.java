package com.raldaren.film.utils;

import android.content.Context;

/**
 * Screen measures the animations correct positions by.
 */
public class ViewUtils {

    /**
     * The platform's status bar height in pixels, 0 when the platform doesn't give one.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when no such dimen exists, since 0 is never a valid resource id.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
