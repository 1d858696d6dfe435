package com.raldaren.film.utils;

import android.content.Context;

import java.io.File;

/**
 * Where photos taken for upload are written.
 */
public class FileUtils {

    /**
     * The app's external cache folder (its internal cache when there is no external storage),
     * created when missing.
     */
    public static File getCacheFileDirectory(Context context) {
        // getExternalCacheDir returns null while external storage is unavailable, so the internal
        // cache is used instead.
        File dir = context.getExternalCacheDir();
        if (dir == null)
            dir = context.getCacheDir();
        if (!dir.exists())
            dir.mkdirs();
        return dir;
    }
}
