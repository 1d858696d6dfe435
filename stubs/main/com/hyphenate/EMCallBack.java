/*
 * Stand-in for the IM SDK's operation callback (com.hyphenate, not served: the SDK's native core
 * can't load on this host).
 */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
