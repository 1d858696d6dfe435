package com.raldaren.film.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version, as the update check sends it.
 */
public class VersionConfig {

    /**
     * The manifest's versionCode, 0 when the package can't be read.
     */
    public static int getVerCode(Context context) {
        PackageInfo info = info(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The manifest's versionName, "" when the package can't be read.
     */
    public static String getVerName(Context context) {
        PackageInfo info = info(context);
        // versionName is optional in the manifest and can be null even when the package is found.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo info(Context context) {
        try {
            // Flags 0 are enough, because versionCode and versionName are part of the basic
            // PackageInfo.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package only fails in unusual cases. Both getters map this
            // null to their defaults.
            return null;
        }
    }
}
