/*
 * Shows one order type's list in a fragment. The host has to call setFilmmakersId, setOrderType
 * and setContext before the fragment is shown, because onCreateView, the adapter, the toasts and
 * every request read these fields. Each onResume and each pull-to-refresh posts the id and type on
 * a new thread. The main-thread Handler parses the answer, stops the spinner, and either builds
 * the adapter on the first answer or swaps the adapter's list on later ones.
 */
package com.raldaren.v2.resources.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldaren.film.R;
import com.raldaren.v2.resources.adapter.AdverOrderListAdaper;
import com.raldaren.v2.resources.entity.AdverOrderEntity;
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
 * One tab of the film maker's advertisement orders: the orders of one Vars.OrderType, reloaded
 * whenever the screen comes back and on a pull.
 */
public class FragmentOrderAll extends Fragment {
    /**
     * Stays 0 unless setFilmmakersId is called, in which case "0" is sent.
     */
    private int filmmakersId;
    /**
     * Sent as the orderType form field and also given to the adapter.
     */
    private int orderType;
    /**
     * Supplied through setContext rather than taken from the hosting activity; used for the layout
     * manager, the adapter and the toasts.
     */
    private Context context;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Created on the first answer and reused afterwards, with only its list replaced.
     */
    private AdverOrderListAdaper adapter;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Empty by default, so a refused or unparsable answer empties the shown list.
            List<AdverOrderEntity> list = new ArrayList<>();
            try {
                JSONObject json = new JSONObject((String) msg.obj);
                String result = json.getString("result");
                String resultMsg = json.getString("resultMsg");
                if ("1".equals(result)) {
                    list = new Gson().fromJson(json.getString("data"), new TypeToken<List<AdverOrderEntity>>() {
                    }.getType());
                } else {
                    // After this toast, the finally block still runs and shows the empty list.
                    Toast.makeText(context, resultMsg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Runs for every answer that reaches the Handler, whether it succeeded or not.
                refreshLayout.setRefreshing(false);
                // Gson may return null, for example when data is the JSON null; an empty list
                // keeps the adapter from receiving null.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // The first answer creates the adapter. Each later answer, including a failed one,
                // replaces its list in full.
                if (adapter == null) {
                    adapter = new AdverOrderListAdaper(list, context, orderType);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.setResourceList(list);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_order_all, container, false);
        recyclerView = view.findViewById(R.id.order_all_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout = view.findViewById(R.id.order_all_refresh);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A pull runs the same request as onResume.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sendRequestWithOkHttp();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first load happens here, after onCreateView, so the views exist when the answer
        // arrives; returning to the screen reloads the list.
        sendRequestWithOkHttp();
    }

    private void sendRequestWithOkHttp() {
        // Both ints are sent as decimal strings, for example 12 becomes "12".
        RequestBody requestBody = new FormBody.Builder()
                .add("filmmakersId", String.valueOf(filmmakersId))
                .add("orderType", String.valueOf(orderType))
                .build();
        // The blocking call stays off the main thread, and its body goes to the Handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder().url("https://api.orders.example/app/getAdverOrderList.do")
                            .post(requestBody).build();
                    Response response = client.newCall(request).execute();
                    Message message = new Message();
                    message.obj = response.body().string();
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // These failures never reach the Handler, so the toast is posted to the main
                    // looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "数据异常，请稍后重试！", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Must be called before the fragment resumes, because every request reads it.
     */
    public void setFilmmakersId(int filmmakersId) {
        this.filmmakersId = filmmakersId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
