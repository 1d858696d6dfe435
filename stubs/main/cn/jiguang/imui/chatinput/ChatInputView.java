/*
 * Stand-in for Aurora IMUI's chat input bar (cn.jiguang.imui.chatinput, not served by the
 * registry): a text box and a send button in a row. Send hands the typed text to the menu click
 * listener and clears the box when the listener takes it (returns true).
 */
package cn.jiguang.imui.chatinput;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class ChatInputView extends LinearLayout {
    /** Told what the user sends. */
    public interface OnMenuClickListener {
        /** @return true when the text was taken, so the input box is cleared */
        boolean onSendTextMessage(CharSequence input);
    }

    private final EditText input;
    private OnMenuClickListener listener;

    public ChatInputView(Context context) {
        this(context, null);
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        input = new EditText(context);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    private void send() {
        CharSequence text = input.getText();
        if (listener != null && !TextUtils.isEmpty(text) && listener.onSendTextMessage(text.toString())) {
            input.setText("");
        }
    }
}
