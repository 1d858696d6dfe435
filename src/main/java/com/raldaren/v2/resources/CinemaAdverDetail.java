/*
 * Sets the title and address from the intent, then posts the cinema manager id on a background
 * thread. A main-thread Handler parses the JSON answer with Gson and fills the list through
 * CinemaAdverAdapter. Unlike the search screen, an empty or failed answer simply leaves the list
 * without an adapter and shows no no-match toast. The request runs once per creation, so the list
 * is not reloaded when the user returns.
 */
package com.raldaren.v2.resources;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.v2.resources.adapter.CinemaAdverAdapter;
import com.raldaren.v2.resources.entity.Advertisement;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One cinema's advertisement slots ("moviemanger_id", "cinema", "cinemaAdress"), loaded from the
 * server.
 */
public class CinemaAdverDetail extends NavBaseActivity {
    /**
     * Read from the intent in onCreate before the request is built; a missing extra is sent as an
     * empty string.
     */
    private String moviemangerId;

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs where
     * views may be changed.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Empty by default so a refusal or parse failure reaches the finally block with
            // nothing to show.
            List<Advertisement> list = new ArrayList<>();
            try {
                JSONObject json = new JSONObject((String) msg.obj);
                String result = json.getString("result");
                String resultMsg = json.getString("resultMsg");
                // Only result "1" is success; any other value toasts the server's resultMsg.
                if ("1".equals(result)) {
                    list = new Gson().fromJson(json.getString("data"), new TypeToken<List<Advertisement>>() {
                    }.getType());
                } else {
                    Toast.makeText(CinemaAdverDetail.this, resultMsg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // A missing result, resultMsg or data key, or a body that is not JSON, is only
                // logged.
                e.printStackTrace();
            } finally {
                // The adapter is set only for a non-empty list; otherwise the RecyclerView keeps
                // no adapter and shows nothing.
                if (list != null && list.size() > 0) {
                    RecyclerView recyclerView = findViewById(R.id.cinema_adver_detail_list);
                    recyclerView.setLayoutManager(new LinearLayoutManager(CinemaAdverDetail.this));
                    recyclerView.setAdapter(new CinemaAdverAdapter(list, CinemaAdverDetail.this));
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cinema_adver_detail);
        String cinema = getIntent().getStringExtra("cinema");
        // A missing extra gives an empty title rather than null.
        setTitle(cinema == null ? "" : cinema);
        setLeftIcon(R.drawable.resource_back);
        String address = getIntent().getStringExtra("cinemaAdress");
        ((TextView) findViewById(R.id.cinema_adver_detail_address)).setText(address == null ? "" : address);
        moviemangerId = getIntent().getStringExtra("moviemanger_id");
        // Runs after moviemangerId is read, because the form body is built from it.
        sendRequestWithOkHttp();
    }

    private void sendRequestWithOkHttp() {
        // Null becomes an empty string because OkHttp's FormBody.Builder.add does not accept null
        // values.
        RequestBody requestBody = new FormBody.Builder()
                .add("moviemangerId", moviemangerId == null ? "" : moviemangerId)
                .build();
        // The blocking call stays off the main thread; its body string is handed to the Handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder().url("http://api.filmads.example/app/getAdverListByMoviemangerId.do")
                            .post(requestBody).build();
                    Response response = client.newCall(request).execute();
                    Message message = new Message();
                    message.obj = response.body().string();
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Network and IO failures never reach the Handler. Their toast is posted to
                    // the main looper because the worker thread has none.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(CinemaAdverDetail.this, "数据异常，请稍后重试！", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }
}
