package com.raldaren.film.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers which one-time guides the user has finished.
 */
public class GuideUtil {
    private static final String PREFS = "guide";

    /**
     * True while the guide named key has not been finished, i.e. it should still be shown.
     */
    public static boolean getGride(Context context, String key) {
        // The default false makes a key that was never saved count as unfinished, so a new guide
        // is shown until saveGride runs.
        return !prefs(context).getBoolean(key, false);
    }

    /**
     * Marks the guide named key as finished, so getGride answers false from now on.
     */
    public static void saveGride(Context context, String key) {
        // apply writes to disk in the background, but the in-memory preferences answer true at
        // once.
        prefs(context).edit().putBoolean(key, true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
