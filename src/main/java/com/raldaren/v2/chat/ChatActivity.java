/*
 * Hosts one chat fragment, set up from the extras of the launching intent, and shows a toast when
 * the chat client's connection drops. A connection listener is added in onCreate and removed in
 * onDestroy, so the two calls must stay paired.
 */
package com.raldaren.v2.chat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.raldaren.film.R;
import com.raldaren.v2.chat.util.ChatUtil;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.util.NetUtils;

public class ChatActivity extends Activity {
    private MyConnectionListener connectionListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        try {
            EaseChatFragment chatFragment = new EaseChatFragment();
            // ChatUtil.startChat puts this extra; ConversationListActivity does not, so the value
            // is null when the chat is opened from there.
            String targetNickname = getIntent().getStringExtra("targetNickname");
            chatFragment.setTargetNickname(targetNickname);
            // Passes every extra, including userId and chatType, to the fragment as its arguments.
            chatFragment.setArguments(getIntent().getExtras());
            getFragmentManager().beginTransaction().add(R.id.activity_chat_layout, chatFragment).commit();
        }catch (Exception e){
            // If building or adding the fragment throws, no chat screen is shown; instead an
            // account is created, on a background thread, for the target username held by the
            // ChatUtil singleton.
            ChatUtil.signupFirst(ChatUtil.getInstance().getTargetUsername(),"CHANGE_ME_PASSWORD");
        }
        connectionListener = new MyConnectionListener();
        // The inner listener holds a reference to this activity, so it must be removed in
        // onDestroy or the client keeps calling into a destroyed screen.
        EMClient.getInstance().addConnectionListener(connectionListener);
    }

    @Override
    protected void onDestroy() {
        EMClient.getInstance().removeConnectionListener(connectionListener);
        super.onDestroy();
    }

    private class MyConnectionListener implements EMConnectionListener {
        @Override public void onConnected() {
        }
        @Override public void onDisconnected(final int error) {
            // Posts the handling to the UI thread, so the toasts are shown from there whichever
            // thread delivers the callback.
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    if (error == EMError.USER_REMOVED) {
                        // 帐号已被移除时不提示
                    } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                        // Tells the user the account has logged in on another device.
                        Toast.makeText(ChatActivity.this,"帐号在其他设备登录！",Toast.LENGTH_SHORT).show();
                    } else {
                        // Any other error: a server-unreachable message if the device has a
                        // network, otherwise a message asking the user to check their network
                        // settings.
                        if (NetUtils.hasNetwork(ChatActivity.this)) {
                            Toast.makeText(ChatActivity.this,"连接不到聊天服务器！",Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ChatActivity.this,"当前网络不可用，请检查网络设置！",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }
}
