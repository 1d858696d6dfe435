/*
 * Stand-in for the IM SDK's error codes (com.hyphenate, not served: the SDK's native core can't
 * load on this host): the codes the app tests and the one the stand-in's login answers with.
 */
package com.hyphenate;

public final class EMError {
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;

    private EMError() {
    }
}
