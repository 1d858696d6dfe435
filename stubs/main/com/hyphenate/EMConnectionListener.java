/*
 * Stand-in for the IM SDK's connection listener (com.hyphenate, not served: the SDK's native core
 * can't load on this host).
 */
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    /** @param error one of EMError's codes */
    void onDisconnected(int error);
}
