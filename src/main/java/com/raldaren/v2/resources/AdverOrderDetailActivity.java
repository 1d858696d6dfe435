/*
 * Shows one advertising order's details: it reads the order id, type and status from the launching
 * Intent, posts the id to the order-detail endpoint on a background thread, and hands the JSON
 * reply to a main-thread Handler that parses it, sums the price, fills the time and total fields
 * and builds the list. The buttons lead to payment, material upload, express delivery or a zip
 * download. A result carrying orderStatus 1 switches the buttons and fetches the order again.
 */
package com.raldaren.v2.resources;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.emilibrary.custom.NavigateView;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.qcl.BlurBehind;
import com.raldaren.film.qcl.OnBlurCompleteListener;
import com.raldaren.v2.chat.util.ChatUtil;
import com.raldaren.v2.resources.adapter.CinemaAdverOrderAdapter;
import com.raldaren.v2.resources.entity.Advertisement;
import com.raldaren.v2.resources.entity.CinemaAdverOrderEntity;
import com.raldaren.v2.resources.util.DownLoaderTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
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

public class AdverOrderDetailActivity extends NavBaseActivity {
    private Bundle savedInstanceState;
    private int orderId;
    private int  orderStatus;
    private int orderType;
    private int refreshType;
    private long orderTime;
    /**
     * Read once from the ChatUtil singleton when the activity object is constructed, then passed
     * to the adapter and to PayActivity.
     */
    private int filmmakersId = ChatUtil.getInstance().getUserId();
    private TextView order_detail_total_price;
    private Button adver_ordere_pay_button;
    Button download_certificate;
    Button express_material_button;
    Button upload_order_material_button;
    /**
     * Recomputed from zero on every reply that has entries, so it reflects only the latest reply.
     */
    private double totalPrice = 0;
    /**
     * Replaced as a whole by the Gson result when a reply succeeds, not merged with the old
     * entries.
     */
    private List<CinemaAdverOrderEntity> cinemaAdverOrderList = new ArrayList<>();
    private CinemaAdverOrderAdapter adapter = null;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
                String response = (String) msg.obj;
            // Stays false unless the reply's result is 1, and is only used when a new adapter is
            // built.
            boolean cancelOrderFlag = false;
            try {
                JSONObject resultJson = new JSONObject(response);
                int result = resultJson.getInt("result");
                String resultMsg = resultJson.getString("resultMsg");
                // Only result 1 replaces the list; any other value toasts the server's resultMsg,
                // and the finally block then redraws from whatever list the previous reply left.
                if (1 == result) {
                    JSONObject data = resultJson.getJSONObject("data");
                    cancelOrderFlag = data.getBoolean("cancelOrderFlag");
                    Gson gson = new Gson();
                    cinemaAdverOrderList = gson.fromJson(data.getString("resultList"), new TypeToken<List<CinemaAdverOrderEntity>>() {
                    }.getType());
                } else {
                    Toast.makeText(AdverOrderDetailActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                }
            }catch (JSONException e){
                e.printStackTrace();
            }finally {
                // This block also runs after a JSONException. An empty or null list leaves the
                // screen unchanged.
                if (cinemaAdverOrderList != null && cinemaAdverOrderList.size() > 0) {
                    // Reset before summing so a second reply does not add onto the first total.
                    totalPrice = 0;
                    for (CinemaAdverOrderEntity entity : cinemaAdverOrderList) {
                        // Overwritten for each entity, so after the loop orderTime holds the last
                        // entity's time, which is what PayActivity receives.
                        orderTime = entity.getOrdertime();
                        List<Advertisement> adverList = entity.getMovieAdver();
                        for(Advertisement advertisement : adverList){
                            // Example: ads of count 2 at 150.5 and count 1 at 99 give 301 + 99 =
                            // 400, shown as "400.00".
                            totalPrice += advertisement.getCount() *  advertisement.getPrice();
                        }
                        // Any entity with status 3 or higher reveals the download button; nothing
                        // in this loop hides it again.
                        if(entity.getMovieOrderStatus() >= 3){
                            download_certificate.setVisibility(View.VISIBLE);
                        }
                    }
                    order_detail_total_price.setText(String.format("%.2f", totalPrice));
                    TextView order_Time = findViewById(R.id.adver_order_time_text);
                    // The displayed time comes from the first entity and is formatted in the
                    // device's default time zone.
                    order_Time.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(cinemaAdverOrderList.get(0).getOrdertime())));
                    // With refreshType 1 the existing adapter is redrawn; otherwise a new adapter
                    // is built with the current orderId, cancelOrderFlag and filmmakersId.
                    if(refreshType == 1) {
                        adapter.notifyDataSetChanged();
                    }else {
                        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.cinema_adver_order_recyclerView);
                        recyclerView.setLayoutManager(new LinearLayoutManager(AdverOrderDetailActivity.this));
                        adapter = new CinemaAdverOrderAdapter(cinemaAdverOrderList, AdverOrderDetailActivity.this, orderId, cancelOrderFlag, filmmakersId);
                        recyclerView.setAdapter(adapter);
                    }
                }
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState){
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adver_order_detail);
        initview();
        Intent intent = getIntent();
        orderId  = intent.getIntExtra("orderId", 0);
        orderType = intent.getIntExtra("orderType", 0);
        orderStatus = intent.getIntExtra("orderStatus", 0);
        // The request starts before the buttons below are looked up. Its reply goes through the
        // main-thread queue, so it cannot be handled until onCreate has returned and these fields
        // are set.
        sendRequestWithOkHttp();
        adver_ordere_pay_button = findViewById(R.id.adver_ordere_pay_button);
        download_certificate = findViewById(R.id.download_certificate);
        express_material_button = findViewById(R.id.express_material_button);
        upload_order_material_button = findViewById(R.id.upload_order_material_button);
        // Stays hidden until a reply contains an entity with status 3 or higher.
        download_certificate.setVisibility(View.GONE);
        // Status 0 shows only the pay button; any other status shows upload and express, and
        // leaves the pay button as the layout defines it.
        if(orderStatus == 0){
            adver_ordere_pay_button.setVisibility(View.VISIBLE);
            download_certificate.setVisibility(View.GONE);
            express_material_button.setVisibility(View.GONE);
            upload_order_material_button.setVisibility(View.GONE);
        }else {
            upload_order_material_button.setVisibility(View.VISIBLE);
            express_material_button.setVisibility(View.VISIBLE);
        }
        download_certificate.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                String url = "https://api.orders.example/" +
                        "app/getCaterialZipByOrderId.do?orderId=" + orderId;
                 // The zip for this orderId is downloaded into the root of external storage.
                 new DownLoaderTask(url, Environment.getExternalStorageDirectory().getPath(),AdverOrderDetailActivity.this).execute();
            }
        });
        express_material_button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AdverOrderDetailActivity.this, MaterailExpressActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });
        upload_order_material_button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AdverOrderDetailActivity.this, UploadAdverMaterialActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });
        order_detail_total_price = findViewById(R.id.order_detail_total_price);
        adver_ordere_pay_button.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The current screen is blurred first, and PayActivity starts only in the
                // completion callback, without an animation.
                BlurBehind.getInstance()
                        .execute(AdverOrderDetailActivity.this, new OnBlurCompleteListener() {
                            @Override
                            public void onBlurComplete() {
                                Intent intent = new Intent(AdverOrderDetailActivity.this, PayActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                intent.putExtra("orderId", orderId);
                                intent.putExtra("filmmakersId", filmmakersId);
                                // totalPrice and orderTime are whatever the latest reply produced;
                                // both are still 0 if no reply has arrived yet.
                                intent.putExtra("totalPrice", totalPrice);
                                intent.putExtra("orderTime", orderTime);
                                startActivity(intent);
                            }
                        });

            }
        });
    }

    public  void go2SharePage(File file) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction(Intent.ACTION_VIEW);
            //文件类型 为zip
            Uri contentUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file)
                    : Uri.fromFile(file);
            intent.setDataAndType(contentUri,
                    "application/zip");
            startActivity(intent);
            Intent.createChooser(intent, "请选择对应的软件打开该附件！");
        } catch (ActivityNotFoundException e) {
            //用户没有下载好相应软件
            Toast.makeText(AdverOrderDetailActivity.this, "附件无法打开，请确认已正常下载！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the nav bar title and back icon, and adds a black 12sp text label on the right that
     * opens AdverOrderList.
     */
    private  void initview() {
        setTitle("订单");
        setLeftIcon(R.drawable.resource_back);
        TextView adver_order_list = new TextView(this);
        adver_order_list.setText("历史订单");
        adver_order_list.setTextSize(12);
        adver_order_list.setTextColor(Color.BLACK);
        setRightIcon(adver_order_list,new NavigateView.RightClickListener(){
            @Override
            public void onRightClick(View view) {
                Intent intent = new Intent(AdverOrderDetailActivity.this, AdverOrderList.class);
                startActivity(intent);
            }
        });
    }

    private void sendRequestWithOkHttp(){
        // The body captures orderId at call time, so onActivityResult must update orderId before
        // calling this method.
        RequestBody requestBody = new FormBody.Builder()
                .add("orderId", String.valueOf(orderId))
                .build();
        String url = "https://api.orders.example/" + "app/getOrderDetail.do";
        // Network I/O runs on a new thread because Android forbids it on the main thread; the
        // result goes back through handler.
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            OkHttpClient okHttpClient = new OkHttpClient();
                            Request request = new Request.Builder().url(url).post(requestBody).build();
                            Response response = okHttpClient.newCall(request).execute();
                            // Reads the whole body into memory as a string, whatever the HTTP
                            // status code.
                            String res = response.body().string();
                            Message message = new Message();
                            message.obj = res;
                            handler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The error toast is posted to the main looper because this worker
                            // thread has no looper of its own.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(AdverOrderDetailActivity.this, "数据异常，请稍后重试！", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }
        ).start();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only status 1 changes anything. It hides pay, shows upload and express, and fetches the
        // order again.
        int status = data.getIntExtra("orderStatus",0);
       if(status == 1) {
           upload_order_material_button.setVisibility(View.VISIBLE);
           express_material_button.setVisibility(View.VISIBLE);
           adver_ordere_pay_button.setVisibility(View.GONE);
           // Replaced before the fetch because sendRequestWithOkHttp reads the current orderId.
           orderId = data.getIntExtra("orderId", 0);
           sendRequestWithOkHttp();
       }
    }
    protected void onResume() {
        super.onResume();
    }
}
