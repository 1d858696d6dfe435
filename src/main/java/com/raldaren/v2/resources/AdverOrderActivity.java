/*
 * Shows an advertising order built from the cinemas and adverts passed in the Intent, then submits
 * it to the server before opening payment. onCreate stamps each advert with the search dates, sums
 * price times surplus count for the first total label, and hands the list and that label to
 * AdverOrderByCinemaAdapter. On submit, the amount is parsed back from the label into orderPrice,
 * the adapter's per-cinema maps become a JSON array of checked adverts, and submitAdverOrder posts
 * it on a worker thread. The reply reaches handler on the main thread, which on success blurs the
 * screen and starts PayActivity.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.qcl.BlurBehind;
import com.raldaren.film.qcl.OnBlurCompleteListener;
import com.raldaren.v2.chat.util.ChatUtil;
import com.raldaren.v2.resources.adapter.AdverOrderByCinemaAdapter;
import com.raldaren.v2.resources.entity.Advertisement;
import com.raldaren.v2.resources.entity.CinemaAdverEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdverOrderActivity extends NavBaseActivity {

    private AdverOrderByCinemaAdapter adapter;

    boolean needInvoice = false;

    /**
     * Grows in onCreate as price × surplus count for every advert passed in. It only feeds the
     * first total label; submit uses the label's value instead.
     */
    double totalPrice = 0;

    private Button submitButton;

    /**
     * Read from the ChatUtil singleton when the activity object is built, before onCreate. It is
     * sent with the order and passed on to PayActivity.
     */
    private int filmmakersId = ChatUtil.getInstance().getUserId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adver_order);

        submitButton = findViewById(R.id.submit_adver_order_button);
        TextView cinema_adver_order_total_price = findViewById(R.id.cinema_adver_order_total_price);
        initview();
        TextView adver_order_time = findViewById(R.id.adver_order_time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        adver_order_time.setText(simpleDateFormat.format(new Date()));
        Intent intent = getIntent();
        // If the extra is missing, the cast gives null and the loop below throws a
        // NullPointerException.
        ArrayList<CinemaAdverEntity> cinemaAdverList = (ArrayList<CinemaAdverEntity>) intent.getSerializableExtra("cinemaAdverList");
        startTimeSearch = intent.getStringExtra("startTimeSearch");
        endTimeSearch = intent.getStringExtra("endTimeSearch");

        for (CinemaAdverEntity cinemaAdverEntity : cinemaAdverList) {
            List<Advertisement> adverList = cinemaAdverEntity.getAdverList();
            for (Advertisement advertisement : adverList) {
                // The submit code parses these strings with the yyyy/MM/dd pattern, so the search
                // dates must arrive in that form or the advert is dropped from the order.
                advertisement.setStartTimeStr(startTimeSearch);
                advertisement.setEndTimeStr(endTimeSearch);
                // For example, a price of 150.0 with a surplus count of 2 adds 300.0, so two such
                // adverts give 600.0.
                totalPrice = totalPrice + (advertisement.getPrice() * advertisement.getSurplusCount());
            }
        }

        RecyclerView cinema_record_list = findViewById(R.id.cinema_order_recycler);
        cinema_record_list.setLayoutManager(new LinearLayoutManager(this));


        adapter = new AdverOrderByCinemaAdapter(cinemaAdverList, this, cinema_adver_order_total_price);

        cinema_record_list.setAdapter(adapter);

        // String.format uses the default locale, so 600.0 prints as ￥600.00, or as ￥600,00 where
        // the decimal mark is a comma.
        cinema_adver_order_total_price.setText("￥" + String.format("%.2f", totalPrice));

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Set<Map.Entry<Integer, CinemaAdverEntity>> set = adapter.getMapList().entrySet();
                JSONArray cinemaOrderArray = new JSONArray();
                // substring(1, length) drops the single leading ￥ and the comma becomes a dot, so
                // "￥600,00" and "￥600.00" both parse to 600.0. The value is kept in the field that
                // handler later sends to PayActivity.
                orderPrice = Double.parseDouble(cinema_adver_order_total_price.getText().toString().substring(1, cinema_adver_order_total_price.length()).replace(',', '.'));
                for (Map.Entry<Integer, CinemaAdverEntity> item : set) {

                    /*每一个影院的数据*/
                    CinemaAdverEntity cinemaAdverEntity = item.getValue();

                    /*需要提交的广告列表*/
                    Map<Integer, Advertisement> adverList = cinemaAdverEntity.getMap();

                    /*影院订单*/
                    JSONObject cinemaOrder = new JSONObject();

                    /*广告订单*/
                    JSONArray adverArray = new JSONArray();

                    for (Map.Entry<Integer, Advertisement> entry : adverList.entrySet()) {
                        Advertisement adver = entry.getValue();
                        // Only checked adverts go into the order. A cinema with none checked still
                        // gets an entry, with an empty adver array.
                        if (adver.isChecked()) {
                            JSONObject adverOrder = new JSONObject();
                            try {
                                adverOrder.put("adverId", adver.getAdver_id());
                                adverOrder.put("count", adver.getSurplusCount());
                                adverOrder.put("price", adver.getPrice());
                                adverOrder.put("provideMaterial", adver.isProvide_material());
                                SimpleDateFormat sdf=new SimpleDateFormat("yyyy/MM/dd");
                                SimpleDateFormat simpleDateFormat1=new SimpleDateFormat("yyyy-MM-dd");
                                // Converts yyyy/MM/dd text to yyyy-MM-dd. If parsing or a put
                                // fails, the exception is caught and that advert is not added to
                                // adverArray.
                                adverOrder.put("startTime", simpleDateFormat1.format(sdf.parse(adver.getStartTimeStr())));
                                adverOrder.put("endTime", simpleDateFormat1.format(sdf.parse(adver.getEndTimeStr())));
                                adverArray.put(adverOrder);
                            } catch (Exception e) {

                            }
                        }
                    }
                    try {
                        cinemaOrder.put("moviemangerId", cinemaAdverEntity.getMoviemangerId());
                        cinemaOrder.put("price", cinemaAdverEntity.getCinamaOrderPrice());
                        cinemaOrder.put("adver", adverArray);
                    } catch (Exception e) {

                    }

                    // Added even when a put above threw, in which case it holds only the keys put
                    // before the failure.
                    cinemaOrderArray.put(cinemaOrder);
                }
                String orderMsg = cinemaOrderArray.toString();
                submitAdverOrder(orderMsg, orderPrice);
            }
        });
    }


    private double orderPrice;

    private void submitAdverOrder(String orderMsg, double orderPrice) {
        RequestBody requestBody = new FormBody.Builder()
                .add("orderPrice", String.valueOf(orderPrice))
                .add("orderMsg", orderMsg)
                .add("filmmakersId", String.valueOf(filmmakersId))
                .build();
        // The call runs on a new thread because Android disallows network access on the main
        // thread; execute() blocks that worker until the reply arrives.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url("http://service.example/app/addAdvertisementOrder.do")
                            .post(requestBody)
                            .build();
                    Response response = client.newCall(request).execute();
                    String responseData = response.body().string();

                    Message message = new Message();
                    message.obj = responseData;
                    // handler was created while the activity was built on the main thread, so its
                    // handleMessage runs there and may touch views.
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Toasts must be shown from the main thread, so a failed call or body read
                    // posts back through the main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(AdverOrderActivity.this, "数据异常，请稍后重试！", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String strData = (String) msg.obj;
            JSONObject json;

            try {
                json = new JSONObject(strData);
                String result = json.getString("result");
                String resultMsg = json.getString("resultMsg");

                // Android's JSONObject.getString converts a numeric value to text, so a result of
                // 1 or "1" both count as success. A missing key or a body that is not JSON throws
                // JSONException and is only logged.
                if ("1".equals(result)) {
                    JSONObject data = json.getJSONObject("data");
                    int orderId = data.getInt("orderId");
                    long orderTime = data.getLong("orderTime");
                    Toast.makeText(AdverOrderActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                    // The blur is taken before PayActivity starts. Its extras carry the server's
                    // orderId and orderTime, orderPrice as totalPrice, and isSearch set to 1.
                    BlurBehind.getInstance()
                            .execute(AdverOrderActivity.this, new OnBlurCompleteListener() {
                                @Override
                                public void onBlurComplete() {
                                    Intent intent1 = new Intent(AdverOrderActivity.this, PayActivity.class);
                                    intent1.putExtra("orderId", orderId);
                                    intent1.putExtra("filmmakersId",filmmakersId);
                                    intent1.putExtra("totalPrice", orderPrice);
                                    intent1.putExtra("orderTime", orderTime);
                                    intent1.putExtra("isSearch", 1);
                                    startActivity(intent1);
                                }
                            });
                } else {
                    Toast.makeText(AdverOrderActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    };

    private String startTimeSearch, endTimeSearch;

    /**
     * Sets the title and back icon; onCreate calls it after setContentView.
     */
    private void initview() {

        setTitle("订单");
        setLeftIcon(R.drawable.resource_back);
    }
}
