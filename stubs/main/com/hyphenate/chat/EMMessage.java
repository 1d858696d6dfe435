/*
 * Stand-in for the IM SDK's message (com.hyphenate.chat, not served: the SDK's native core can't
 * load on this host): a text sent by one user to another.
 */
package com.hyphenate.chat;

public class EMMessage {
    /** The kinds of chat; the app has one-to-one chats only. */
    public enum ChatType {
        Chat
    }

    private final String from;
    private final String to;
    private final String text;
    private final long time;

    private EMMessage(String from, String to, String text) {
        this.from = from;
        this.to = to;
        this.text = text;
        this.time = System.currentTimeMillis();
    }

    /** A text from the logged-in user to {@code to}, to hand to EMChatManager.sendMessage. */
    public static EMMessage createTxtSendMessage(String text, String to) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), to, text);
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getText() {
        return text;
    }

    public long getMsgTime() {
        return time;
    }
}
