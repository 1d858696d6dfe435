/*
 * Handles JPush broadcasts. Message and notification arrivals are only logged, while an opened
 * notification is parsed into a CirclePushItem and routed through ARouter to the circle detail
 * page. The open path reads the top running task to choose its branch. When the top activity's
 * class is in the app's package, navigation also needs pageTo to equal "cinemacircle"; otherwise
 * only non-null data is required. Both branches pass the entity and its type as the route extras.
 */
package com.raldaren.v2.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raldaren.v2.common.HtmlActivity;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // The action is logged before any branch, so broadcasts with actions that none of the
        // branches handle still leave a log line.
        Logger.d("henry", intent.getAction());
        Bundle bundle = intent.getExtras();

        if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Logger.d("henry", "message: " + bundle.getString("cn.jpush.android.MESSAGE"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Logger.d("henry", "[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
            Logger.d("henry", "title接收到推送下来的通知的ID: " + bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
            Logger.d("henry", "content: " + bundle.getString("cn.jpush.android.ALERT"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            ActivityManager manager = (ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);

            /* 判断是否处于前台 */
            ActivityManager.RunningTaskInfo topActivity = manager.getRunningTasks(1).get(0);
            String mCurrentActivity = topActivity.topActivity.getClassName();
            // Matches by substring, so any top activity whose class name contains "com.raldaren"
            // counts as the app being in front.
            if (mCurrentActivity.contains("com.raldaren")) {
                String vs = bundle.getString("cn.jpush.android.EXTRA");
                // The extra is a JSON object whose "amount" value is itself a JSON string, hence
                // two parses: first the object into a map, then that string into a CirclePushItem.
                HashMap<String, String> map = new Gson().fromJson(vs, HashMap.class);
                String amount = map.get("amount");
                CirclePushItem item = new Gson().fromJson(amount, CirclePushItem.class);
                // Any other pageTo value opens nothing in this branch.
                if (item.getPageTo().equals("cinemacircle")) {
                    Intent i = new Intent(context, HtmlActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ARouter.getInstance().build("/circle/detail")
                            .withSerializable("item", item.getData())
                            .withInt("type", item.getData().getType())
                            .navigation();
                }
            } else {
                // Same double parse as the foreground branch, then the detail page opens when data
                // is present, with no check of pageTo.
                String vs = bundle.getString("cn.jpush.android.EXTRA");
                HashMap<String, String> map = new Gson().fromJson(vs, HashMap.class);
                // "amount" holds the push item as a JSON string
                CirclePushItem item = new Gson().fromJson(map.get("amount"), CirclePushItem.class);
                if (item != null && item.getData() != null) {
                    ARouter.getInstance().build("/circle/detail")
                            .withSerializable("item", item.getData())
                            .withInt("type", item.getData().getType())
                            .navigation();
                }
            }
        }
    }
}
