/*
 * Shows the stored chat conversations in a list fragment under a nav-bar title, and opens
 * ChatActivity for the conversation that is tapped. As in ChatActivity, a connection listener is
 * registered in onCreate and removed in onDestroy, and it turns disconnect errors into toasts.
 */
package com.raldaren.v2.chat;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.util.NetUtils;

public class ConversationListActivity extends NavBaseActivity {
    private MyConnectionListener connectionListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list);
        // The title reads "conversation records".
        setTitle("会话记录");
        EaseConversationListFragment conversationListFragment = new EaseConversationListFragment();
        conversationListFragment.setConversationListItemClickListener(new EaseConversationListFragment.EaseConversationListItemClickListener() {
            @Override
            public void onListItemClicked(EMConversation conversation) {
                // Only userId is passed, so ChatActivity gets no targetNickname or chatType extra
                // on this path.
                startActivity(new Intent(ConversationListActivity.this, ChatActivity.class).putExtra("userId", conversation.conversationId()));
            }
        });
        getFragmentManager().beginTransaction().add(R.id.activity_conversation_list_fragment, conversationListFragment).commit();
        connectionListener = new MyConnectionListener();
        // Must be matched by the remove call in onDestroy, because the inner listener keeps this
        // activity reachable for as long as it is registered.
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
            // Moves the toast logic onto the UI thread, whatever thread the client uses for the
            // callback.
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    // A removed account gets no message; logging in on another device, a lost
                    // server connection and a missing network each get their own toast.
                    if (error == EMError.USER_REMOVED) {
                        // 帐号已被移除时不提示
                    } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                        Toast.makeText(ConversationListActivity.this,"帐号在其他设备登录！",Toast.LENGTH_SHORT).show();
                    } else {
                        if (NetUtils.hasNetwork(ConversationListActivity.this)) {
                            Toast.makeText(ConversationListActivity.this,"连接不到聊天服务器！",Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ConversationListActivity.this,"当前网络不可用，请检查网络设置！",Toast.LENGTH_SHORT).show();
                        }
                    }}});}
    }
}
