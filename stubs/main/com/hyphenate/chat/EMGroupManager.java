/*
 * Stand-in for the IM SDK's group manager (com.hyphenate.chat, not served: the SDK's native core
 * can't load on this host). The app has no group chats, so there are no groups to load.
 */
package com.hyphenate.chat;

public class EMGroupManager {
    EMGroupManager() {
    }

    public void loadAllGroups() {
    }
}
