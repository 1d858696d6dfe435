/*
 * Stand-in for the app-update library's HTTP interface (com.vector.update_app, not served by the
 * registry): what the library asks of the app's UpdateAppHttpUtil, and the callbacks it hands in.
 */
package com.vector.update_app;

import java.io.File;
import java.util.Map;

public interface HttpManager {
    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    /** Downloads {@code url} into {@code path}/{@code fileName}. */
    void download(String url, String path, String fileName, FileCallback callback);

    /** The reply of a GET or POST. */
    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    /** The course of a download. */
    interface FileCallback {
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }
}
