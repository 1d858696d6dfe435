/*
 * Stand-in for the statistics SDK's page tracking (com.umeng.analytics.MobclickAgent): the served analytics
 * 8.0.0 jar needs the SDK's common part at run time, and the served common jars fail the JVM's verification
 * here, so every screen's onResume would throw. A plain stand-in that lets the code run: it records nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
