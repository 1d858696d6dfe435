/*
 * Reacts to any broadcast by opening the publish screen in its own task.
 */
package com.raldaren.v2.common.circle.send.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raldaren.v2.common.circle.send.CircleSendActivity;

/**
 * 通知接收类，收到后跳转到发布页面
 */
public class NotificationTipsReceiver extends BroadcastReceiver {
    /**
     * The incoming intent i is never read, so every broadcast leads to the same launch. setFlags
     * replaces all flags, so NEW_TASK has to be added after it, not before.
     */
    @Override
    public void onReceive(Context context, Intent i) {
        //到发布页面重新显示
        Intent intent = new Intent(context, CircleSendActivity.class);
        // 设置Activity的加载模式
        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // 从非Activity的Context启动页面需要新任务栈
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
