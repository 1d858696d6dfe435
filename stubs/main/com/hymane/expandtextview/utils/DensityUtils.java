/*
 * Stand-in for ExpandTextView's DensityUtils (com.hymane.expandtextview, not served by the registry):
 * dp to pixels on the context's screen.
 */
package com.hymane.expandtextview.utils;

import android.content.Context;

public class DensityUtils {
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
