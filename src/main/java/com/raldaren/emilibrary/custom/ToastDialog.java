/*
 * Shows a short toast from either a text or a string resource id; each call builds and shows a new
 * toast at once.
 */
package com.raldaren.emilibrary.custom;

import android.content.Context;
import android.widget.Toast;

/**
 * Short notices to the user.
 */
public class ToastDialog {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
