/*
 * Stand-in for okhttputils' request callback (com.zhy.http.okhttp.callback, not served by the
 * registry). parseNetworkResponse runs on OkHttp's thread; the others on the main thread.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {
    /** Before the request is sent. */
    public void onBefore(Request request, int id) {
    }

    /** The share of the reply read so far (0 to 1) and its full length in bytes. */
    public void inProgress(float progress, long total, int id) {
    }

    /** Reads the result out of a successful reply. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** The request failed; {@code response} is null when no reply came, {@code e} says why. */
    public abstract void onError(Call call, Response response, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** A message for a failure, from the exception or else from the reply's status. */
    public String validateError(Exception e, Response response) {
        if (e != null && e.getMessage() != null) return e.getMessage();
        if (response != null) return "HTTP " + response.code() + " " + response.message();
        return e != null ? e.toString() : "request failed";
    }
}
