/*
 * Stand-in for the share SDK's resource helper (com.mob.tools.utils, not served by the registry):
 * the one call the app makes.
 */
package com.mob.tools.utils;

import android.content.Context;

public final class ResHelper {
    private ResHelper() {
    }

    /** The screen's width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
