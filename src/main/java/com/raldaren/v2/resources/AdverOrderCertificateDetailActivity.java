/*
 * Shows the adverts and certificates for one cinema in an advertising order and lets the user
 * confirm them. onCreate fills the name, address and time from the Intent extras, then
 * getDataByHttpRequest fetches the order's adverts on a worker thread and passes the raw reply to
 * handler. handler runs on the main thread: it turns the "data" field into a list of Advertisement
 * with Gson, fills two RecyclerViews from that one list, and hides the certificate section when
 * any advert's order status is 4 or more. The confirm button sends the same order and cinema ids
 * to examineCertificate, which shows the server's message.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.v2.resources.adapter.AdverCertificateAdapter;
import com.raldaren.v2.resources.adapter.CinemaAdverOderDataAdapter;
import com.raldaren.v2.resources.entity.Advertisement;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AdverOrderCertificateDetailActivity extends NavBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_certificate_detail);

        setTitle("订单详情");
        setLeftIcon(R.drawable.resource_back);

        Intent intent = getIntent();
        // Missing extras default to 0, and that 0 is sent to the server as the id.
        int orderId = intent.getIntExtra("orderId", 0);
        int moviemangerId = intent.getIntExtra("moviemangerId", 0);
        String cinemaName = intent.getStringExtra("cinemaName");
        // With no orderTime extra, the label shows time zero, the epoch, in the device's time
        // zone.
        long orderTime = intent.getLongExtra("orderTime", 0);
        String cinemaAddress = intent.getStringExtra("cinemaAddress");

        TextView cinema_name_order_certificate_detail_textView = findViewById(R.id.cinema_name_order_certificate_detail_textView);
        if (cinemaName != null) {
            cinema_name_order_certificate_detail_textView.setText(cinemaName);
        }

        TextView cinema_address_order_detail_item = findViewById(R.id.cinema_address_order_detail_item);
        if (cinemaAddress != null) {
            cinema_address_order_detail_item.setText(cinemaAddress);
        }

        // hh is the 12-hour clock hour, 01 to 12, and this pattern has no AM/PM marker.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        TextView time_order_certificate_detail_textView = findViewById(R.id.cinema_adver_order_detail_time);
        time_order_certificate_detail_textView.setText(simpleDateFormat.format(new Date(orderTime)));

        // Started before certificate_to_show_item is looked up below. That works because the reply
        // is handled on the main thread, which cannot run it until onCreate has returned.
        getDataByHttpRequest(orderId, moviemangerId);

        Button appeal_button_for_certificate = findViewById(R.id.appeal_button_for_certificate);
        appeal_button_for_certificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        Button sure_certificate_button = findViewById(R.id.sure_certificate_button);
        sure_certificate_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the same ids as the fetch; the list is not fetched again afterwards.
                examineCertificate(orderId, moviemangerId);

            }
        });

        certificate_to_show_item = findViewById(R.id.certificate_to_show_item);

    }

    /**
     * Certificate section, hidden by handler once any advert has reached status 4.
     */
    private LinearLayout certificate_to_show_item;

    private void getDataByHttpRequest(int orderId, int moviemangerId) {
        RequestBody requestBody = new FormBody.Builder()
                .add("orderId", String.valueOf(orderId))
                .add("moviemangerId", String.valueOf(moviemangerId))
                .build();
        // Network calls must run off the main thread on Android. The worker blocks on execute()
        // and hands the body text to handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url("http://service.example/app/getCertificateByMovie.do")
                            .post(requestBody)
                            .build();
                    Response response = client.newCall(request).execute();
                    String responseData = response.body().string();

                    Message message = new Message();
                    message.obj = responseData;
                    // handler was created on the main thread with the activity, so the reply is
                    // processed there.
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed call or body read is shown as a toast posted to the main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(AdverOrderCertificateDetailActivity.this, "数据异常，请稍后重试！", Toast.LENGTH_SHORT).show();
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
            // Starts empty so the finally block has a list to check when the reply is not parsed.
            List<Advertisement> advertisements = new ArrayList<>();

            try {
                json = new JSONObject(strData);
                String result = json.getString("result");
                String resultMsg = json.getString("resultMsg");

                if ("1".equals(result)) {
                    // The data value is read as text and handed to Gson, which builds the
                    // Advertisement list from the TypeToken's generic type. Gson returns null for
                    // the text null, hence the null check below.
                    String data = json.getString("data");
                    Gson gson = new Gson();
                    advertisements = gson.fromJson(data, new TypeToken<List<Advertisement>>() {
                    }.getType());

                } else {

                    Toast.makeText(AdverOrderCertificateDetailActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // finally runs on success, on a result other than "1", and after a JSONException.
                // In the last two cases the list is still empty and neither RecyclerView is set
                // up.
                if (advertisements != null && advertisements.size() > 0) {
                    for (Advertisement advertisement : advertisements) {
                        // For example, statuses 2, 3, 4 hide the section at the third advert and
                        // stop the scan. If every status is below 4, the section stays as laid
                        // out.
                        if (advertisement.getMovie_order_status() >= 4) {
                            certificate_to_show_item.setVisibility(View.GONE);
                            break;
                        }
                    }
                    RecyclerView cinema_order_adver_type_item = findViewById(R.id.cinema_order_adver_type_item);
                    cinema_order_adver_type_item.setLayoutManager(new LinearLayoutManager(AdverOrderCertificateDetailActivity.this));

                    CinemaAdverOderDataAdapter cinemaAdverOderDataAdapter = new CinemaAdverOderDataAdapter(advertisements);

                    cinema_order_adver_type_item.setAdapter(cinemaAdverOderDataAdapter);

                    RecyclerView certificateRecycler = findViewById(R.id.cinema_order_adver_certificate_item);
                    certificateRecycler.setLayoutManager(new LinearLayoutManager(AdverOrderCertificateDetailActivity.this));

                    // Both adapters are given the same list object.
                    AdverCertificateAdapter adapter = new AdverCertificateAdapter(advertisements, AdverOrderCertificateDetailActivity.this);

                    certificateRecycler.setAdapter(adapter);
                }
            }

        }
    };

    /**
     * Posts the order and cinema ids to the examine endpoint and shows the server's resultMsg. Any
     * exception, including a reply that is not JSON, shows the generic error toast instead.
     */
    private void examineCertificate(int orderId, int moviemangerId) {
        RequestBody requestBody = new FormBody.Builder()
                .add("orderId", String.valueOf(orderId))
                .add("moviemangerId", String.valueOf(moviemangerId))
                .build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url("http://service.example/app/examineCertificate.do?")
                            .post(requestBody)
                            .build();
                    Response response = client.newCall(request).execute();
                    String responseData = response.body().string();
                    // Parsing happens on the worker thread here, unlike getDataByHttpRequest,
                    // which leaves it to handler.
                    final JSONObject json = new JSONObject(responseData);

                    // getInt on Android's JSONObject also converts a string such as "1". A missing
                    // or non-numeric result throws and lands in the catch.
                    int result = json.getInt("result");
                    String resultMsg = json.getString("resultMsg");
                    if (result == 1) {
                        // Toasts are posted to the main looper because this code runs on the
                        // worker thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(AdverOrderCertificateDetailActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(AdverOrderCertificateDetailActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(AdverOrderCertificateDetailActivity.this, "数据异常，请稍后重试！", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }
}
