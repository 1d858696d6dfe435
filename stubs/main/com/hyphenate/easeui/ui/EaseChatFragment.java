/*
 * Stand-in for the IM UI kit's chat screen (com.hyphenate.easeui.ui, not served in the layout the
 * app uses). A framework Fragment, as the app's ChatActivity adds it through getFragmentManager():
 * it shows the logged-in user's messages with the argument "userId" as a plain list, oldest first,
 * and a text box with a send button that sends through EMClient's chat manager.
 */
package com.hyphenate.easeui.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

public class EaseChatFragment extends Fragment {
    private String targetNickname;
    private ArrayAdapter<String> adapter;

    /** The name shown above the messages instead of the other user's id. */
    public void setTargetNickname(String targetNickname) {
        this.targetNickname = targetNickname;
    }

    private String toUser() {
        return getArguments() == null ? null : getArguments().getString("userId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(getActivity());
        title.setText(TextUtils.isEmpty(targetNickname) ? toUser() : targetNickname);
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);

        ListView list = new ListView(getActivity());
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputRow = new LinearLayout(getActivity());
        final EditText input = new EditText(getActivity());
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getActivity());
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty() || toUser() == null || EMClient.getInstance().getCurrentUser() == null) return;
            EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, toUser()));
            input.setText("");
            refresh();
        });
        inputRow.addView(send);
        root.addView(inputRow);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        adapter.clear();
        if (toUser() == null || EMClient.getInstance().getCurrentUser() == null) return;
        for (EMMessage message : EMClient.getInstance().chatManager().getConversation(toUser()).getAllMessages()) {
            adapter.add(message.getFrom() + ": " + message.getText());
        }
    }
}
