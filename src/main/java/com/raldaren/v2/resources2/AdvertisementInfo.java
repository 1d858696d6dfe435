/*
 * Loads one slot from the server on a background thread and hands the raw reply to a main-thread
 * Handler, which parses it and fills the views through show. onCreate must read adverId before the
 * request is built, because the form body is made from that field. The cinema name comes only from
 * the intent. It is passed on again when the owner opens the edit screen, which replaces this one.
 */
package com.raldaren.v2.resources2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.emilibrary.custom.NavigateView;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.v2.chat.util.ChatUtil;
import com.raldaren.v2.resources2.adapter.AdvertisementInfoImgAdapter;
import com.raldaren.v2.resources2.entity.Advertisement;
import com.google.gson.Gson;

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

/**
 * One advertisement slot ("adver_id", "cinema"), loaded from the server. The cinema manager who
 * offers it can open it again in ReleaseAdvertisement to change it.
 */
public class AdvertisementInfo extends NavBaseActivity {
    /**
     * Id of the slot to load, read from the "adver_id" extra; an absent extra is sent as an empty
     * form value.
     */
    private String adverId;
    private String cinema;

    /**
     * Receives the reply body as msg.obj on the thread that built the activity. A result of "1"
     * parses "data" into an Advertisement; any other result shows the server's resultMsg.
     * Malformed JSON is only logged, which leaves the fields blank.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                JSONObject json = new JSONObject((String) msg.obj);
                String result = json.getString("result");
                String resultMsg = json.getString("resultMsg");
                if ("1".equals(result)) {
                    show(new Gson().fromJson(json.getString("data"), Advertisement.class));
                } else {
                    Toast.makeText(AdvertisementInfo.this, resultMsg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisement_info);
        setTitle("广告位详情");
        setLeftIcon(R.drawable.resource_back);
        adverId = getIntent().getStringExtra("adver_id");
        cinema = getIntent().getStringExtra("cinema");
        ((TextView) findViewById(R.id.advertisement_info_cinema)).setText(cinema == null ? "" : cinema);
        sendRequestWithOkHttp();
    }

    private void show(final Advertisement advertisement) {
        // start_time and end_time are taken as epoch milliseconds and shown as year/month/day in
        // the device's time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        ((TextView) findViewById(R.id.advertisement_info_type)).setText(advertisement.getType_name());
        ((TextView) findViewById(R.id.advertisement_info_time)).setText("广告时间：" + sdf.format(new Date(advertisement.getStart_time()))
                + " - " + sdf.format(new Date(advertisement.getEnd_time())));
        ((TextView) findViewById(R.id.advertisement_info_count)).setText("提供影厅数量：" + advertisement.getProvide_count()
                + "    剩余：" + advertisement.getSurplus_count());
        ((TextView) findViewById(R.id.advertisement_info_price)).setText("价格：" + String.format("%.2f", advertisement.getPrice()) + "元/天");
        ((TextView) findViewById(R.id.advertisement_info_size)).setText("广告位尺寸：" + advertisement.getWidth() + "cm*" + advertisement.getHeight() + "cm");
        // A null or empty requirement is shown as a fixed placeholder rather than an empty label.
        String require = advertisement.getVideo_requirement();
        ((TextView) findViewById(R.id.advertisement_info_require)).setText("要求：" + (require == null || require.isEmpty() ? "无" : require));
        ((TextView) findViewById(R.id.advertisement_info_material)).setText("是否需要提供物料（实物）：" + (advertisement.isProvide_material() ? "需要" : "不需要"));
        List<String> urls = new ArrayList<>();
        if (advertisement.getImg_url() != null) {
            // img_url holds several image addresses joined by ";;;". Empty pieces are dropped, so
            // ";;;a;;;b" splits into "", "a", "b" and gives two images.
            for (String url : advertisement.getImg_url().split(";;;")) {
                if (url.length() > 0) {
                    urls.add(url);
                }
            }
        }
        RecyclerView images = findViewById(R.id.advertisement_info_images);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The images are laid out in one horizontal strip.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        images.setLayoutManager(manager);
        images.setAdapter(new AdvertisementInfoImgAdapter(urls));
        // Only when the slot belongs to the signed-in user does the title bar get an edit action;
        // anyone else sees the slot read-only.
        if (advertisement.getMoviemanger_id() == ChatUtil.getInstance().getUserId()) {
            TextView change = new TextView(this);
            change.setText("修改");
            change.setTextSize(14);
            change.setTextColor(Color.parseColor("#1D1D1D"));
            setRightIcon(change, new NavigateView.RightClickListener() {
                @Override
                public void onRightClick(View v) {
                    Intent intent = new Intent(AdvertisementInfo.this, ReleaseAdvertisement.class);
                    // The edit screen gets the slot id under "adverId", not "adver_id" as this
                    // screen reads it, plus the cinema name and toastFlag 1.
                    intent.putExtra("adverId", advertisement.getAdver_id());
                    intent.putExtra("cinema", cinema);
                    intent.putExtra("toastFlag", 1);
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so leaving the edit
                    // screen goes back past it.
                    finish();
                }
            });
        }
    }

    /**
     * Posts adverId as a form field on a new thread, because execute blocks, and sends the reply
     * body to handler as a message. Any failure is logged, and a fixed toast is posted through the
     * same handler so that it shows on the main thread.
     */
    private void sendRequestWithOkHttp() {
        RequestBody requestBody = new FormBody.Builder()
                .add("adverId", adverId == null ? "" : adverId)
                .build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder().url("http://api.adboard.example/app/getAdvertisementById.do")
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
                            Toast.makeText(AdvertisementInfo.this, "数据异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }
}
