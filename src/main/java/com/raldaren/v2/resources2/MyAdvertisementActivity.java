/*
 * Lists the signed-in manager's slots by posting their user id each time the screen resumes, so
 * changes made elsewhere show on return. The worker thread passes the raw reply to a main-thread
 * Handler, which always installs a fresh adapter. onCreate must set recyclerView and its layout
 * manager before any reply arrives. The screen reuses the layout of the per-type list screen.
 */
package com.raldaren.v2.resources2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.v2.chat.util.ChatUtil;
import com.raldaren.v2.resources2.adapter.AdvertisementTypesAdapter;
import com.raldaren.v2.resources2.entity.Advertisement;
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
 * The cinema manager's own advertisement slots, reloaded whenever the screen comes back; a row
 * opens the advertisement.
 */
public class MyAdvertisementActivity extends NavBaseActivity {
    /**
     * Read once, when the activity object is created, so a later change of signed-in user is not
     * picked up by this instance.
     */
    private int moviemangerId = ChatUtil.getInstance().getUserId();
    private RecyclerView recyclerView;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Starts empty so that the finally block shows no rows when the reply is not a success
            // or cannot be parsed.
            List<Advertisement> list = new ArrayList<>();
            try {
                JSONObject json = new JSONObject((String) msg.obj);
                String result = json.getString("result");
                String resultMsg = json.getString("resultMsg");
                if ("1".equals(result)) {
                    list = new Gson().fromJson(json.getString("data"), new TypeToken<List<Advertisement>>() {
                    }.getType());
                } else {
                    Toast.makeText(MyAdvertisementActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Gson can return null, for example when "data" is null, so null is also mapped to
                // an empty list.
                recyclerView.setAdapter(new AdvertisementTypesAdapter(list == null ? new ArrayList<Advertisement>() : list));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adver_type_cinema_list);
        setTitle("我的广告位");
        setLeftIcon(R.drawable.resource_back);
        recyclerView = findViewById(R.id.adver_type_cinema_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate loads the list on first show and reloads it after
        // returning from any other screen, such as the edit screen.
        sendRequestWithOkHttp();
    }

    /**
     * Runs the blocking call on a new thread. Failures are logged, and a fixed toast is posted
     * through the handler to the main thread.
     */
    private void sendRequestWithOkHttp() {
        RequestBody requestBody = new FormBody.Builder()
                .add("moviemangerId", String.valueOf(moviemangerId))
                .build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder().url("http://api.adboard.example/app/getMyAdvertisementList.do")
                            .post(requestBody).build();
                    Response response = client.newCall(request).execute();
                    Message message = new Message();
                    message.obj = response.body().string();
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MyAdvertisementActivity.this, "数据异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }
}
