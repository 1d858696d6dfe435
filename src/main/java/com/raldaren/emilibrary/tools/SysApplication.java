/*
 * Holds one process-wide instance, created when the class loads and reached only through
 * getInstance, with a list of activities; removeActivity drops the first matching entry and does
 * nothing when the activity is absent.
 */
package com.raldaren.emilibrary.tools;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the app's open activities under one management.
 */
public class SysApplication {
    private static final SysApplication INSTANCE = new SysApplication();
    private final List<Activity> mActivities = new LinkedList<>();

    private SysApplication() {
    }

    public static SysApplication getInstance() {
        return INSTANCE;
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }
}
