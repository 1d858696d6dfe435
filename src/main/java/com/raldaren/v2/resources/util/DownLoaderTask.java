/*
 * Downloads a file and hands it on. doInBackground runs on a worker thread: it fetches url with
 * OkHttp, treats a failed status or a JSON Content-Type as a refusal and keeps the server's
 * resultMsg in error. Otherwise it streams the body into a file under outPath, named from
 * Content-Disposition. onPostExecute runs on the main thread and either toasts error or passes the
 * file to activity.go2SharePage.
 */
package com.raldaren.v2.resources.util;

import android.os.AsyncTask;
import android.widget.Toast;

import com.raldaren.v2.resources.AdverOrderDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Downloads an order's material archive into a folder, then hands the file to the order screen
 * to open. A JSON answer instead of the file is the server's refusal: its resultMsg is shown.
 */
public class DownLoaderTask extends AsyncTask<Void, Void, File> {
    private final String url;
    private final String outPath;
    private final AdverOrderDetailActivity activity;
    /**
     * Kept when the failure is not a readable JSON refusal, such as a network error or an error
     * body that does not parse; only the JSON branch replaces it.
     */
    private String error = "下载失败，请稍后重试！";

    public DownLoaderTask(String url, String outPath, AdverOrderDetailActivity activity) {
        this.url = url;
        this.outPath = outPath;
        this.activity = activity;
    }

    @Override
    protected File doInBackground(Void... params) {
        try {
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            // The empty default means contains never sees null when the header is absent.
            String type = response.header("Content-Type", "");
            // A 404 with an HTML body makes the JSONObject constructor throw, which lands in the
            // catch block and keeps the default message.
            if (!response.isSuccessful() || type.contains("json")) {
                error = new JSONObject(response.body().string()).getString("resultMsg");
                return null;
            }
            String name = response.header("Content-Disposition", "");
            // Takes the value after the last "filename=", without its quotes and stopping at a
            // quote or ';'. For example, attachment; filename="ad 12.zip" gives ad 12.zip. Without
            // that header, the name is material.zip.
            name = name.contains("filename=") ? name.replaceAll(".*filename=\"?([^\";]+)\"?.*", "$1") : "material.zip";
            // Only the last path segment is kept, so a name such as a/b/x.zip becomes x.zip and
            // the file lands directly in outPath.
            name = new File(name).getName();
            // These names cannot serve as a file name inside dir, so they fall back to the fixed
            // name.
            if (name.isEmpty() || name.equals(".") || name.equals("..")) {
                name = "material.zip";
            }
            File dir = new File(outPath);
            // The result is not checked: if the folder cannot be made, FileOutputStream throws and
            // the catch block returns null.
            dir.mkdirs();
            File file = new File(dir, name);
            // try-with-resources closes both streams even when the copy throws; the data moves in
            // 8 KB chunks.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream and may fill less than the whole
                // buffer, so only n bytes are written.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null) {
            // A null file covers both a refusal and an exception, and error holds whichever
            // message applies.
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        } else {
            activity.go2SharePage(file);
        }
    }
}
