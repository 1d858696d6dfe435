package com.raldaren.emilibrary.net;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The HTTP calls of the web interfaces. Each call blocks, so it runs off the main thread, and
 * returns the reply body as text, or null when the request fails or the server answers with an
 * error status.
 */
public class HttpOperation {
    private static final String TAG = "HttpOperation";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");
    /**
     * One client is shared by every call, so connections are pooled. A connect waits at most 15 s
     * and each read 30 s.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Posts a JSON text (as built by OperationJson) as the request body; null posts an empty body.
     */
    public static String postRequest(String url, String json) {
        RequestBody body = RequestBody.create(JSON, json == null ? "" : json);
        return execute(new Request.Builder().url(url).post(body).build());
    }

    /**
     * Posts the map as a form; null values are left out.
     */
    public static String postRequest(String url, Map<String, Object> params) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                // Each value is sent as its String.valueOf text, e.g. 3 as "3".
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return execute(new Request.Builder().url(url).post(form.build()).build());
    }

    /**
     * Uploads one file as the multipart part "file".
     */
    public static String postFile(String url, File file) {
        // The file is streamed from disk as octet-stream under its own file name.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(OCTET, file))
                .build();
        return execute(new Request.Builder().url(url).post(body).build());
    }

    public static String getRequest(String url) {
        return execute(new Request.Builder().url(url).get().build());
    }

    private static String execute(Request request) {
        // try-with-resources closes the response and frees the connection on every path.
        try (Response response = CLIENT.newCall(request).execute()) {
            // Any status outside 200–299 gives null, the same as a network error.
            if (!response.isSuccessful()) {
                Log.w(TAG, request.url() + " answered " + response.code());
                return null;
            }
            // Reads the whole body into memory before returning.
            return response.body().string();
        } catch (IOException e) {
            Log.w(TAG, request.url() + " failed", e);
            return null;
        }
    }
}
