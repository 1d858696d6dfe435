/*
 * Stand-in for okhttputils' entry class (com.zhy.http.okhttp, not served by the registry): builds
 * GET requests that the served OkHttp 3 carries out.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

public final class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private OkHttpUtils() {
    }

    public static GetBuilder get() {
        return new GetBuilder(CLIENT);
    }
}
