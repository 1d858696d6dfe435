/*
 * Stand-in for the IM SDK's client (com.hyphenate.chat, not served: the SDK's native core can't
 * load on this host; an IM service is not rebuilt). A plain in-process one: accounts and
 * conversations live in memory for the life of the process, login checks the password an account
 * was created with, and every answer comes at once through the caller's callback.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final List<EMConnectionListener> listeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Registers an account; fails when the name is taken. */
    public void createAccount(String username, String password) {
        // A taken name throws IllegalStateException; the SDK's createAccount throws
        // HyphenateException.
        if (passwords.putIfAbsent(username, password) != null) {
            throw new IllegalStateException("user already exists: " + username);
        }
    }

    public void login(String username, String password, EMCallBack callback) {
        if (password == null || !password.equals(passwords.get(username))) {
            callback.onError(EMError.USER_AUTHENTICATION_FAILED, "wrong user name or password");
            return;
        }
        currentUser = username;
        callback.onSuccess();
        for (EMConnectionListener listener : listeners) listener.onConnected();
    }

    /**
     * unbindToken is ignored; the SDK unbinds the push token when it is true.
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        callback.onSuccess();
    }

    /** The user logged in, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        listeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        listeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
