/*
 * Stand-in for the IM SDK's chat manager (com.hyphenate.chat, not served: the SDK's native core
 * can't load on this host). Conversations are kept in memory per user; a sent message lands in the
 * sender's conversation with the receiver and in the receiver's with the sender.
 */
package com.hyphenate.chat;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EMChatManager {
    private final EMClient client;
    private final Map<String, Map<String, EMConversation>> byUser = new ConcurrentHashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** Conversations are held in memory all along, so there is nothing to load. */
    public void loadAllConversations() {
    }

    /** The logged-in user's conversations by the other party's name (empty when nobody is logged in). */
    public Map<String, EMConversation> getAllConversations() {
        String user = client.getCurrentUser();
        if (user == null) return Collections.emptyMap();
        synchronized (this) {
            return new LinkedHashMap<>(conversations(user));
        }
    }

    /** The logged-in user's conversation with {@code id}, begun if there is none yet. */
    public synchronized EMConversation getConversation(String id) {
        // A missing conversation is created here, while the SDK's one-argument getConversation
        // gives null for one that doesn't exist.
        return conversation(client.getCurrentUser(), id);
    }

    public synchronized void sendMessage(EMMessage message) {
        conversation(message.getFrom(), message.getTo()).add(message);
        conversation(message.getTo(), message.getFrom()).add(message);
    }

    private Map<String, EMConversation> conversations(String user) {
        return byUser.computeIfAbsent(user, u -> new LinkedHashMap<>());
    }

    private EMConversation conversation(String user, String id) {
        return conversations(user).computeIfAbsent(id, EMConversation::new);
    }
}
