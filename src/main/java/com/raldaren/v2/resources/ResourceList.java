/*
 * Lists film resources. onCreate signs in to chat with the incoming userId and wires buttons to
 * the ad search, order list and conversation list screens. It then fetches a summary from the
 * server on a worker thread. The raw response string is passed to handler, which runs on the main
 * thread, fills the movie and ad counts, and builds the RecyclerView from the parsed adverList.
 * The worker thread touches no views; all UI changes happen in handler or in a main-looper post.
 */
package com.raldaren.v2.resources;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldaren.film.R;
import com.raldaren.v2.chat.util.ChatUtil;
import com.raldaren.v2.resources.adapter.ResourceAdapter;
import com.raldaren.v2.resources.entity.AdverList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ResourceList extends Activity {
    /**
     * Read from the launching intent, 0 when absent, and used only to pick the chat account.
     */
    private int userId;
    private ResourceAdapter adapter;
    /**
     * Created on the main thread without a Looper argument, so handleMessage runs there and may
     * update views. msg.obj must be the response body String; message.what is never set or read.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String responseData = (String) msg.obj;
            List<AdverList> allList = new ArrayList<>();
            try {
                JSONObject jsonAll = new JSONObject(responseData);
                int result = jsonAll.getInt("result");
                String resultMsg = jsonAll.getString("resultMsg");

                // result must be the number 1 for success. Any other value shows resultMsg and
                // leaves the list empty.
                if (result == 1) {
                    JSONObject jsonData = jsonAll.getJSONObject("data");

                    String cinemaCount = jsonData.getString("movieCount");
                    TextView cinemaCountText = (TextView) findViewById(R.id.cinema_num);
                    cinemaCountText.setText(cinemaCount);

                    String advertCount = jsonData.getString("adverCount");
                    TextView advertCountText = (TextView) findViewById(R.id.adver_num);
                    advertCountText.setText(advertCount);

                    String response3 = jsonData.getString("adverList");
                    // adverList is read as JSON text and parsed by Gson into AdverList objects.
                    // Gson returns null for the text "null", which the finally block checks.
                    allList = new Gson().fromJson(response3, new TypeToken<List<AdverList>>() {
                    }.getType());

                } else {
                    Toast.makeText(ResourceList.this, resultMsg, Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Runs after success or a caught JSONException. The layout manager and a new
                // adapter are set only when at least one item was parsed, so an empty or failed
                // response leaves the RecyclerView without an adapter.
                if (allList != null && allList.size() > 0) {
                    RecyclerView cinemaRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_resource);
                    cinemaRecyclerView.setLayoutManager(new LinearLayoutManager(ResourceList.this));
                    adapter = new ResourceAdapter(allList);
                    cinemaRecyclerView.setAdapter(adapter);
                }
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource_list);
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_reresh_resource);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });

        Intent intent = getIntent();
        userId = intent.getIntExtra("userId", 0);
        // The conversation list click later calls ChatUtil.getInstance() with no arguments, so
        // this call with the account details comes first in onCreate.
        ChatUtil.getInstance(ChatUtil.getTargetUsername(userId, 0), "<CHAT_PASSWORD>", userId);//登录指定客服


        Button searchAdverButton = (Button) findViewById(R.id.search_adver);
        searchAdverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResourceList.this, SearchAdver.class);
                startActivity(intent);
            }
        });
        Button orderListButton = (Button) findViewById(R.id.order_list);
        orderListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResourceList.this, AdverOrderList.class);
                startActivity(intent);
            }
        });

        TextView conversationList = (TextView) findViewById(R.id.conversationList);
        conversationList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatUtil.getInstance().startConversationList(ResourceList.this);
            }
        });
        sendRequestWithOkHttp();
    }

    /**
     * 异步加载场地数据
     */
    private void sendRequestWithOkHttp() {
        // Does not check the HTTP status, so any body the server returns is handed to handler.
        // Only exceptions from the request or the body read end in the retry toast. That toast is
        // posted to the main looper because this thread has no Looper for Toast.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder().url("http://api.filmads.example/app/getFilmResource.do")
                            .build();
                    Response response = client.newCall(request).execute();
                    String responseData = response.body().string();
                    Message message = new Message();
                    message.obj = responseData;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ResourceList.this, "数据异常，请稍后重试！", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }
}
