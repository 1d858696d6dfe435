/*
 * Shows an order's amount and time taken from intent extras. When the user taps pay, a worker
 * thread asks the server for a signed key for that order and hands it, with mHandler, to the
 * payment object from PayFactory. The payment outcome comes back as a message on mHandler, which
 * runs on the main thread and shows a small success or failure dialog. On success it moves to the
 * search screen or the order detail screen, depending on isSearch. orderId, filmmakersId and
 * isSearch are set once in onCreate and read later by the worker thread and the handler.
 */
package com.raldaren.v2.resources;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.raldaren.film.R;
import com.raldaren.film.entity.PayModel;
import com.raldaren.film.pay.PayFactory;
import com.raldaren.film.pay.PayResult;
import com.raldaren.film.pay.PayType;
import com.raldaren.film.qcl.BlurBehind;
import com.hymane.expandtextview.utils.DensityUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class PayActivity extends AppCompatActivity {

    private int orderId;
    private int filmmakersId;
    private Button payButton;

    /**
     * Order time in milliseconds, as passed to Date. A missing extra gives 0, which formats as the
     * start of the epoch in the device's time zone.
     */
    private long orderTime;
    private double totalPrice;
    private SharedPreferences pref;
    private CheckBox isAlipay;//是否支付宝支付
    private RelativeLayout aliPay;//支付宝
    private ImageView go_back;
    /**
     * A value of 1 routes a successful payment back to SearchAdver. Any other value, default 0
     * included, leads to the order detail screen.
     */
    private int isSearch;

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        BlurBehind.getInstance().withAlpha(100).withFilterColor(Color.parseColor("#555555")).setBackground(PayActivity.this);

        ActionBar mActionBar = this.getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.hide();
        }
        Intent intent=getIntent();
        orderId=intent.getIntExtra("orderId",0);
        filmmakersId=intent.getIntExtra("filmmakersId",0);
        isSearch=intent.getIntExtra("isSearch",0);
        totalPrice=intent.getDoubleExtra("totalPrice",0);
        orderTime=intent.getLongExtra("orderTime",0);
        TextView orderPrice=(TextView)findViewById(R.id.order_price_for_pay);
        TextView time=(TextView)findViewById(R.id.order_time_for_pay);
        // Always two decimals: 12.5 is shown as 12.50.
        orderPrice.setText(String.format("%.2f",totalPrice));
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        String currentTime=sdf.format(new Date(orderTime));
        time.setText(currentTime);

        pref = PreferenceManager.getDefaultSharedPreferences(this);
        go_back=(ImageView)findViewById(R.id.go_back);
        go_back=(ImageView)findViewById(R.id.go_back);
        go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayActivity.this.finish();
            }
        });
        payButton=(Button)findViewById(R.id.pay_order);
        isAlipay=(CheckBox)findViewById(R.id.is_alipay);
        // The box starts checked, and tapping the row can only set it, never clear it.
        isAlipay.setChecked(true);
        aliPay=(RelativeLayout)findViewById(R.id.alipay);
        aliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAlipay.setChecked(true);
            }
        });
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPayOrderSingKey(orderId);
            }
        });
    }

    /**
     * Does nothing when orderId is 0 or negative, which is what a missing extra gives. Otherwise
     * it posts filmmakersId and orderId as form fields on a new thread. A result of "1" yields
     * data.singKey for the payment call, and any other result shows resultMsg. Network or JSON
     * errors, for example a missing result key, show a generic retry toast.
     */
    private void getPayOrderSingKey(final int orderId){
        pref.getString("userId","");
        if (orderId>0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    /**
                     * okhttp发送http请求，参数用key-value形式表示
                     */

                    FormBody formBody = new FormBody.Builder().add("filmmakersId", filmmakersId + "")
                            .add("orderId", orderId + "").build();

                    try {
                        OkHttpClient client = new OkHttpClient();
                        Request request = new Request.Builder().url("http://api.filmads.example/app/appPayOrderByAliPay.do")
                                .post(formBody).build();
                        Response response = client.newCall(request).execute();

                        String responseData = response.body().string();
                        JSONObject jsonAll = new JSONObject(responseData);
                        String result = jsonAll.getString("result");
                        String resultMsg = jsonAll.getString("resultMsg");
                        if ("1".equals(result)) {
                            JSONObject jsonData = jsonAll.getJSONObject("data");
                            String singKey=jsonData.getString("singKey");
                            /**pay
                             * 支付接口，传入相应数据
                             */
                            PayModel payModel=new PayModel();
                            payModel.setParam(singKey);
                            // PayType.paytypes[0] picks the implementation from PayFactory.
                            // mHandler is passed so the outcome can come back as a message.
                            PayFactory.factory(PayType.paytypes[0]).pay(PayActivity.this,payModel,mHandler);
                            // Looper.prepare gives this worker thread its own message queue, which
                            // Toast needs off the main thread. The same pattern repeats in each
                            // branch below.
                            Looper.prepare();
                            Looper.loop();
                        }else {
                            Looper.prepare();
                            Toast.makeText(PayActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                            Looper.loop();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Looper.prepare();
                        Toast.makeText(PayActivity.this, "数据异常，请稍后重试！", Toast.LENGTH_SHORT).show();
                        Looper.loop();
                    }
                }
            }).start();
        }
    }

    /**
     * Created without an explicit Looper while the activity is constructed on the main thread, so
     * its messages run there and may touch views. Only messages with what == 1 are handled, and
     * their obj must be the Map<String, String> that PayResult reads.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>)(msg.obj));
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                String memo=payResult.getMemo();
                View v = View.inflate(PayActivity.this, R.layout.item_pay_result, null);
                ImageView resultImg=(ImageView)v.findViewById(R.id.pay_result_img);
                TextView resultText=(TextView)v.findViewById(R.id.pay_result_text);
                // Only status "9000" counts as success. Any other status, null included, goes to
                // the failure branch.
                if(TextUtils.equals(resultStatus, "9000")){
                    resultText.setText("支付成功");
                    AlertDialog.Builder builder = new AlertDialog.Builder(PayActivity.this);
                    builder.setView(v);
                    AlertDialog dialog = builder.create();
                    WindowManager.LayoutParams params =dialog.getWindow().getAttributes();
                    params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    // With BOTTOM gravity, y lifts the dialog 400 px above the bottom edge.
                    params.y= 400;
                    dialog.show();
                    dialog.show();
                    // Sized after show, because the dialog window takes its default size when
                    // shown. The 191 by 77 dp are converted to pixels first.
                    dialog.getWindow().setLayout(DensityUtils.dp2px(PayActivity.this,191),DensityUtils.dp2px(PayActivity.this,77));
                    if (isSearch==1){
                        Intent intent =new Intent(PayActivity.this,com.raldaren.v2.resources.SearchAdver.class);
                        // CLEAR_TOP returns to an existing SearchAdver in the task and finishes
                        // the activities above it, instead of stacking a new copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }else {
                        Intent intent =new Intent(PayActivity.this,com.raldaren.v2.resources.AdverOrderDetailActivity.class);
                        intent.putExtra("orderStatus", 1);
                        intent.putExtra("orderId", orderId);
                        // A negative request code makes this behave like startActivity, so no
                        // result is delivered back.
                        startActivityForResult(intent,-1);
                    }
                }else {
                    resultText.setText("支付失败");
                    // Only the failure branch swaps the image; success keeps whatever image the
                    // item_pay_result layout sets.
                    resultImg.setImageDrawable(getResources().getDrawable(R.drawable.pay_error));
                    AlertDialog.Builder builder = new AlertDialog.Builder(PayActivity.this);
                    builder.setView(v);
                    AlertDialog dialog = builder.create();
                    WindowManager.LayoutParams params =dialog.getWindow().getAttributes();
                    params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    params.y= 400;
                    dialog.show();
                    dialog.getWindow().setLayout(DensityUtils.dp2px(PayActivity.this,191),DensityUtils.dp2px(PayActivity.this,77));

                }
            }
        }
    };
}
