package com.raldaren.emilibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 管理底层与活动之间联系的类
 */
public class BundlerService {
    /**
     * 不带参数的Activity页面跳转
     * @param context
     * @param cls
     */
    public static void nextActivity(Context context, Class<? extends Activity> cls) {
        // Every helper here builds an explicit Intent for cls; bundles travel under the keys
        // "result" and "otherResult".
        Intent intent = new Intent();
        intent.setClass(context, cls);
        context.startActivity(intent);
    }

    /**
     * 带一个参数的跳转
     * @param context
     * @param cls
     * @param result
     */
    public static void nextActivity(Context context, Class<? extends Activity> cls, Bundle result) {
        Intent intent = new Intent();
        // A null Bundle is still stored, so the target sees the key with a null value.
        intent.putExtra("result", result);
        intent.setClass(context, cls);
        context.startActivity(intent);
    }

    /**
     * 带两个参数的跳转
     * @param context
     * @param cls
     * @param result
     * @param otherResult
     */
    public static void nextActivity(Context context, Class<? extends Activity> cls, Bundle result, Bundle otherResult) {
        // The receiving activity reads each bundle back by its own key, so the two key names must
        // match on both sides.
        Intent intent = new Intent();
        intent.putExtra("result", result);
        intent.putExtra("otherResult", otherResult);
        intent.setClass(context, cls);
        context.startActivity(intent);
    }

    /**
     * Fragmnet中创建跳转
     * @param context
     * @param fragment
     * @param cls
     * @param result
     */
    public static void nextActivity(Context context,Fragment fragment, Class<? extends Activity> cls, Bundle result) {
        // Started through the fragment rather than the context, so the fragment's own lifecycle
        // launches the target.
        Intent intent = new Intent();
        intent.putExtra("result", result);
        intent.setClass(context, cls);
        fragment.startActivity(intent);
    }
    /**
     * 带多个参数的activity跳转
     * @param context
     * @param fragment
     * @param cls
     * @param result
     * @param otherResult
     */
    public static void nextActivity(Context context,Fragment fragment, Class<? extends Activity> cls, Bundle result, Bundle otherResult) {
        Intent intent = new Intent();
        intent.putExtra("result", result);
        intent.putExtra("otherResult", otherResult);
        intent.setClass(context, cls);
        fragment.startActivity(intent);
    }

    /**
     * context的带回调的跳转,回调requestCode参数
     * @param context
     * @param cls
     * @param result
     * @param otherResult
     * @param requestCode
     */
    public static void nextActivityForResult(Context context,  Class<? extends Activity> cls, Bundle result, Bundle otherResult, int requestCode) {
        // context must be an Activity, or the cast throws ClassCastException; the result returns
        // to that activity's onActivityResult.
        Intent intent = new Intent();
        intent.putExtra("result", result);
        intent.putExtra("otherResult", otherResult);
        intent.setClass(context, cls);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * context的带回调的跳转一个参数
     * @param context
     * @param cls
     * @param result
     * @param requestCode
     */
    public static void nextActivityForResult(Context context,  Class<? extends Activity> cls, Bundle result, int requestCode) {
        // Same cast rule as above: an application or service context fails here.
        Intent intent = new Intent();
        intent.putExtra("result", result);
        intent.setClass(context, cls);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     *fragment creat跳转带回调参数
     * @param context
     * @param fragment
     * @param cls
     * @param result
     * @param requestCode
     */
    public static void nextActivityForResult(Context context,Fragment fragment, Class<? extends Activity> cls, Bundle result, int requestCode) {
        // Started from the fragment so the result is delivered to the fragment's onActivityResult
        // with this requestCode.
        Intent intent = new Intent();
        intent.putExtra("result", result);
        intent.setClass(context, cls);
        fragment.startActivityForResult(intent, requestCode);
    }
}
