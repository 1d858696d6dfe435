/*
 * Stand-in for okhttputils' built request (com.zhy.http.okhttp, not served by the registry). execute
 * tells the callback onBefore, enqueues the call on OkHttp, lets the callback read the reply on
 * OkHttp's thread, and hands the result or the failure to the callback on the main thread. A reply
 * that is not 2xx is a failure.
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final int ID = 0;

    private final OkHttpClient client;
    private final Request request;

    public RequestCall(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        callback.onBefore(request, ID);
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, null, e, ID));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response reply = response) {
                    if (!reply.isSuccessful()) {
                        IOException e = new IOException("HTTP " + reply.code() + " for " + request.url());
                        main.post(() -> callback.onError(call, reply, e, ID));
                        return;
                    }
                    T result = callback.parseNetworkResponse(reply, ID);
                    main.post(() -> callback.onResponse(result, ID));
                } catch (Exception e) {
                    main.post(() -> callback.onError(call, response, e, ID));
                }
            }
        });
    }
}
