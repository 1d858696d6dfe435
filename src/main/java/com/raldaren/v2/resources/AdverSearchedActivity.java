/*
 * Takes the search criteria from the intent, posts them as a form on a background thread, and
 * passes the JSON answer to a main-thread Handler. The Handler parses it with Gson into cinemas
 * and builds the list adapter. The check-all box and the order button both work through that
 * adapter, so until a non-empty answer arrives the box does nothing and the button only shows its
 * toast. Ordering copies each cinema that has checked slots into a new entity carrying just those
 * slots, then passes the list and the search dates to AdverOrderActivity.
 */
package com.raldaren.v2.resources;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.v2.resources.adapter.CinemaAdverTypeAdapter;
import com.raldaren.v2.resources.entity.Advertisement;
import com.raldaren.v2.resources.entity.CinemaAdverEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The cinemas and advertisement slots that match SearchAdver's criteria (area, dates, types);
 * the checked slots go on to AdverOrderActivity as one order.
 */
public class AdverSearchedActivity extends NavBaseActivity {
    /**
     * Read once in onCreate, sent in the search and forwarded unchanged to the order screen, so
     * both screens use the same date range.
     */
    private String starTime, endTime;
    /**
     * Null until an answer with at least one cinema arrives; the check-all and order handlers
     * depend on that null check.
     */
    private CinemaAdverTypeAdapter adapter;

    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so it is bound to the main looper and handleMessage may touch views.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Starts empty so the finally block sees an empty list when the result is not "1" or
            // parsing throws.
            List<CinemaAdverEntity> list = new ArrayList<>();
            try {
                JSONObject json = new JSONObject((String) msg.obj);
                String result = json.getString("result");
                String resultMsg = json.getString("resultMsg");
                // Only result "1" counts as success. Otherwise the server's resultMsg is toasted,
                // and the finally block then also shows the no-match toast because the list stayed
                // empty.
                if ("1".equals(result)) {
                    // Gson can return null here, for example when data is the JSON null, which is
                    // why the finally block checks for null.
                    list = new Gson().fromJson(json.getString("data"), new TypeToken<List<CinemaAdverEntity>>() {
                    }.getType());
                } else {
                    Toast.makeText(AdverSearchedActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // A missing key or a body that is not JSON is only logged; the list is still
                // empty, so the user sees the no-match toast.
                e.printStackTrace();
            } finally {
                // Each answer builds a fresh adapter, so the check states of an earlier list are
                // not kept.
                if (list != null && list.size() > 0) {
                    RecyclerView recyclerView = findViewById(R.id.searched_cinema_list);
                    recyclerView.setLayoutManager(new LinearLayoutManager(AdverSearchedActivity.this));
                    adapter = new CinemaAdverTypeAdapter(list, AdverSearchedActivity.this);
                    recyclerView.setAdapter(adapter);
                } else {
                    Toast.makeText(AdverSearchedActivity.this, "没有符合条件的广告位", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adver_searched);
        setTitle("广告位");
        setLeftIcon(R.drawable.resource_back);
        Intent intent = getIntent();
        starTime = intent.getStringExtra("starTime");
        endTime = intent.getStringExtra("endTime");
        // Final so the listener can read its state; when onClick runs, the box has already
        // toggled, so isChecked is the new state.
        final CheckBox checkAll = findViewById(R.id.searched_check_all);
        checkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter == null) {
                    return;
                }
                if (checkAll.isChecked()) {
                    adapter.checkedToal();
                } else {
                    adapter.cancelCheckedToal();
                }
            }
        });
        ((Button) findViewById(R.id.searched_order_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                order();
            }
        });
        // The search starts as soon as the screen is created. Any missing extra becomes an empty
        // form field in search.
        search(intent.getStringExtra("province"), intent.getStringExtra("city"), intent.getStringExtra("typeIdArray"));
    }

    /**
     * Each cinema with at least one checked slot goes into the order with just those slots.
     */
    private void order() {
        // Declared as ArrayList so putExtra takes its Serializable overload.
        ArrayList<CinemaAdverEntity> cinemaAdverList = new ArrayList<>();
        if (adapter != null) {
            for (CinemaAdverEntity cinema : adapter.getMapList().values()) {
                List<Advertisement> checked = new ArrayList<>();
                // A cinema without a slot map adds nothing and is treated as having no checked
                // slot.
                if (cinema.getMap() != null) {
                    for (Advertisement advertisement : cinema.getMap().values()) {
                        if (advertisement.isChecked()) {
                            checked.add(advertisement);
                        }
                    }
                }
                // Cinemas with nothing checked are dropped. For example, cinema A has three slots
                // with one checked, and cinema B has none checked: the order holds only A, with a
                // one-item adverList.
                if (checked.size() > 0) {
                    // A new entity is built so the adapter's own cinema keeps its full map. Only
                    // the fields copied below reach the order screen.
                    CinemaAdverEntity ordered = new CinemaAdverEntity();
                    ordered.setMoviemangerId(cinema.getMoviemangerId());
                    ordered.setFilmname(cinema.getFilmname());
                    ordered.setAdress(cinema.getAdress());
                    ordered.setTelephone(cinema.getTelephone());
                    ordered.setMobilephone(cinema.getMobilephone());
                    ordered.setAdverList(checked);
                    cinemaAdverList.add(ordered);
                }
            }
        }
        // Also reached when no answer has arrived yet, because the adapter is still null.
        if (cinemaAdverList.size() == 0) {
            Toast.makeText(this, "请选择要投放的广告位", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, AdverOrderActivity.class);
        // The order screen reads these three keys.
        intent.putExtra("cinemaAdverList", cinemaAdverList);
        intent.putExtra("startTimeSearch", starTime);
        intent.putExtra("endTimeSearch", endTime);
        startActivity(intent);
    }

    /**
     * Nulls become empty strings because OkHttp's FormBody.Builder.add does not accept null
     * values.
     */
    private void search(String province, String city, String typeIdArray) {
        RequestBody requestBody = new FormBody.Builder()
                .add("province", province == null ? "" : province)
                .add("city", city == null ? "" : city)
                .add("startTime", starTime == null ? "" : starTime)
                .add("endTime", endTime == null ? "" : endTime)
                .add("typeIdArray", typeIdArray == null ? "" : typeIdArray)
                .build();
        // The blocking call runs off the main thread, since Android rejects network access there;
        // the body string reaches the Handler through message.obj.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder().url("http://api.adplatform.example/app/searchAdvertisement.do")
                            .post(requestBody).build();
                    Response response = client.newCall(request).execute();
                    Message message = new Message();
                    message.obj = response.body().string();
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Network and IO failures skip the Handler. The toast is posted to the main
                    // looper because this worker thread has none.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(AdverSearchedActivity.this, "数据异常，请稍后重试！", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }
}
