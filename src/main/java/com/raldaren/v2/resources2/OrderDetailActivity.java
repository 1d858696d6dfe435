/*
 * Shows one order's details on three tabs: the material list, the voucher list and the procedure
 * notes. onCreate reads the film id, order id, display name and an optional info list from the
 * launching Intent, then loads the material tab. Each network load runs OkHttp on a new background
 * thread and posts the raw response body to a Handler, which parses it on the main thread and
 * binds a RecyclerView adapter. tagId records which tab is current; the tab methods and the swipe
 * listener both update it, and initView or the click helpers recolor the tab labels and underlines
 * to match.
 */
package com.raldaren.v2.resources2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.qcl.BlurBehind;
import com.raldaren.film.qcl.OnBlurCompleteListener;
import com.raldaren.v2.chat.util.ChatUtil;
import com.raldaren.v2.resources2.adapter.AdvertisementVoucherAdapter;
import com.raldaren.v2.resources2.adapter.OrderDetailAdapter;
import com.raldaren.v2.resources2.adapter.OrderMaterialAdapter;
import com.raldaren.v2.resources2.entity.AdvertisementVoucher;
import com.raldaren.v2.resources2.entity.OrderMaterialList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailActivity extends NavBaseActivity {

    private static final int FLING_MIN_DISTANCE = 20;
    private static final int FLING_MIN_VELOCITY = 200;

    private RecyclerView recyclerViewAdvertisementVoucherButton;
    private RecyclerView recyclerViewItemOAAAO;
    /**
     * Read once, when the activity object is constructed, and sent only as a query parameter of
     * the voucher request.
     */
    private int moviemangerId = ChatUtil.getInstance().getUserId();
    private int filemakerId;
    private int orderId;
    private String filemakersName;
    private TextView objectDownload, advertisementVoucher, orderProcedureNotes;
    /**
     * At 0 the voucher handler builds a new layout manager and adapter; any other value makes it
     * only refresh the adapter already stored in advertisementVoucherAdapter.
     */
    private int requestType = 0;

    /**
     * onCreate also assigns these three fields with findViewById on the same ids, so itemOAAAO and
     * recyclerViewItemOAAAO refer to the same view, as do the two voucher RecyclerView fields.
     */
    @BindView(R.id.itemOAAAO)
    RecyclerView itemOAAAO;
    @BindView(R.id.advertisementVoucherButton)
    RecyclerView advertisementVoucherButton;
    @BindView(R.id.notes)
    LinearLayout notes;

    /**
     * Id of the selected tab label; the swipe listener reads it to choose the neighbouring tab, so
     * each tab method must set it.
     */
    private int tagId = R.id.objectDownload;
    private AdvertisementVoucherAdapter advertisementVoucherAdapter;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that builds the activity,
        // which is the main thread, so this method may touch views. msg.obj is the raw body of the
        // material response.
        public void handleMessage(android.os.Message msg) {
            String response = (String) msg.obj;
            List<OrderMaterialList> orderMaterialLists = new ArrayList<>();
            JSONObject jsonObject;
            try {
                // Invalid JSON, or a missing "result" or "resultMsg" key, throws JSONException;
                // the list then stays empty and finally leaves the screen unchanged.
                jsonObject = new JSONObject(response);
                int result = jsonObject.getInt("result");
                String resultMsg = jsonObject.getString("resultMsg");
                if (result == 1) {
                    Gson gson = new Gson();
                    // Gson returns null if "data" is JSON null, which is why finally checks for
                    // null as well as for size.
                    orderMaterialLists = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<OrderMaterialList>>() {
                    }.getType());
                } else {
                    Toast.makeText(OrderDetailActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Binding happens only for a non-empty list, so an error or empty reply keeps
                // whatever adapter was bound before.
                if (orderMaterialLists != null && orderMaterialLists.size() > 0) {
                    // Horizontal scrolling is turned off for this list.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OrderDetailActivity.this) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                    recyclerViewItemOAAAO.setLayoutManager(linearLayoutManager);
                    OrderMaterialAdapter orderMaterialAdapter = new OrderMaterialAdapter(orderMaterialLists, OrderDetailActivity.this);
                    recyclerViewItemOAAAO.setAdapter(orderMaterialAdapter);

                    // 获取SharedPreferences对象
                    boolean serviceProtocol = OrderDetailActivity.this.getSharedPreferences("data", MODE_PRIVATE)
                            .getBoolean("serviceProtocol", false);
                    if (!serviceProtocol) {
                        // 执行磨砂效果
                        BlurBehind.getInstance()
                                .execute(OrderDetailActivity.this, new OnBlurCompleteListener() {
                                    @Override
                                    public void onBlurComplete() {
                                        Intent intent = new Intent(OrderDetailActivity.this, AdverServiceProtocolActivity.class);
                                        startActivity(intent);
                                    }
                                });
                    }
                }
            }
        }

    ;
    };

    @SuppressLint("HandlerLeak")
    private Handler handlerVoucher = new Handler() {
        // Follows the same steps as handler, but for the voucher response and its adapter.
        public void handleMessage(android.os.Message msg) {
            String response = (String) msg.obj;
            List<AdvertisementVoucher> OrderCertificateList = new ArrayList<>();
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(response);
                int result = jsonObject.getInt("result");
                String resultMsg = jsonObject.getString("resultMsg");
                if (result == 1) {
                    Gson gson = new Gson();
                    OrderCertificateList = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<AdvertisementVoucher>>() {
                    }.getType());
                } else {
                    Toast.makeText(OrderDetailActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                if (OrderCertificateList != null && OrderCertificateList.size() > 0) {
                    // Only a non-empty parsed list reaches this branch; an error or empty reply
                    // changes nothing on screen.
                    if (requestType == 0) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OrderDetailActivity.this) {
                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };
                        recyclerViewAdvertisementVoucherButton.setLayoutManager(linearLayoutManager);

                        advertisementVoucherAdapter = new AdvertisementVoucherAdapter(OrderCertificateList, OrderDetailActivity.this);
                        recyclerViewAdvertisementVoucherButton.setAdapter(advertisementVoucherAdapter);
                    } else {
                        advertisementVoucherAdapter.notifyDataSetChanged();
                    }
                }
            }

        }

    ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cinema_line_order_info);
        setTitle("订单详情");
        setLeftIcon(R.drawable.resource_back);

        // Manual lookups that give both the plain fields and the bound fields their views before
        // any tab method uses them.
        recyclerViewAdvertisementVoucherButton = (RecyclerView) findViewById(R.id.advertisementVoucherButton);
        recyclerViewItemOAAAO = (RecyclerView) findViewById(R.id.itemOAAAO);
        notes = (LinearLayout) findViewById(R.id.notes);
        itemOAAAO = (RecyclerView) findViewById(R.id.itemOAAAO);
        advertisementVoucherButton = (RecyclerView) findViewById(R.id.advertisementVoucherButton);

        Intent intent = getIntent();
        // The "filmId" extra is stored as filemakerId; each missing int extra defaults to 0.
        filemakerId = intent.getIntExtra("filmId", 0);
        orderId = intent.getIntExtra("orderId", 0);
        filemakersName = intent.getStringExtra("filemakersName");
        // A missing name becomes "", so the title text and the chat display name are never null.
        filemakersName = filemakersName == null ? "" : filemakersName;
        TextView textView = (TextView) findViewById(R.id.filmName);
        textView.setText(filemakersName);

        // The info list is shown only when the extra is present and holds at least one item;
        // otherwise orderInfoList keeps no adapter.
        List list = (ArrayList) intent.getSerializableExtra("list");
        // Highlights the material tab, which matches the initial tagId, before the first load.
        initView();
        if (list != null && list.size() > 0) {
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.orderInfoList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            OrderDetailAdapter adapter = new OrderDetailAdapter(list);
            recyclerView.setAdapter(adapter);
        }

        // Reads "orderId" again; the value equals the orderId field set above.
        sendRequestWithOkHttp(intent.getIntExtra("orderId", 0) + "");

        TextView speakTo = (TextView) findViewById(R.id.chat_with_filemaker);
        speakTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chat opens only for a positive id; with the default 0 the user sees an error
                // toast.
                if (filemakerId > 0) {
                    // Builds the chat user name from the id, registers it with the display name to
                    // get the password, and then starts the chat with both.
                    String userName = ChatUtil.getTargetUsername(filemakerId, 0);
                    String pwd = ChatUtil.getInstance().addUserForMap(userName, filemakersName, null, 0);
                    ChatUtil.getInstance().startChat(OrderDetailActivity.this, userName, pwd);
                } else {
                    Toast.makeText(OrderDetailActivity.this, "数据异常，请稍后重试！", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });

        objectDownload = (TextView) findViewById(R.id.objectDownload);
        objectDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                objectDownload();
            }
        });

        // 广告凭证
        advertisementVoucher = (TextView) findViewById(R.id.advertisementVoucher);
        advertisementVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advertisementVoucher();
            }
        });

        // 订单流程须知
        orderProcedureNotes = (TextView) findViewById(R.id.orderProcedureNotes);
        orderProcedureNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderProcedureNotes();
            }
        });

        ScrollView scrollView = (ScrollView) findViewById(R.id.adver_detail_scroll);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.cinema_adver_info);
        // Swipe detection is attached to each of the three tab content views.
        setGestureListener(recyclerViewAdvertisementVoucherButton);
        setGestureListener(recyclerViewItemOAAAO);
        setGestureListener(notes);
    }

    /**
     * Shared by all three touch listeners: the down event records the start point, each move
     * overwrites the current point, and the up event compares them.
     */
    private float mPosX;
    private float mPosY;
    private float mCurPosX;
    private float mCurPosY;

    /**
     * Shows the material list, hides the other two panes and reloads the data from the server on
     * every visit.
     */
    public void objectDownload() {
        tagId = R.id.objectDownload;
        advertisementVoucherButton.setVisibility(View.GONE);
        notes.setVisibility(View.GONE);
        itemOAAAO.setVisibility(View.VISIBLE);
        initView();
        sendRequestWithOkHttp(orderId + "");
    }

    /**
     * Reloads the vouchers from the server on each visit; clickAdvertisementVoucher moves the
     * highlight to this tab.
     */
    public void advertisementVoucher() {
        tagId = R.id.advertisementVoucher;
        itemOAAAO.setVisibility(View.GONE);
        notes.setVisibility(View.GONE);
        advertisementVoucherButton.setVisibility(View.VISIBLE);
        clickAdvertisementVoucher();
        sendRequestWithOkHttpVoucher(orderId + "");
    }

    /**
     * Clearing the container first stops repeated visits from stacking copies of the inflated
     * notes layout; clickOrderProcedureNotes makes the container visible.
     */
    private void orderProcedureNotes() {
        tagId = R.id.orderProcedureNotes;
        notes.removeAllViews();
        itemOAAAO.setVisibility(View.GONE);
        advertisementVoucherButton.setVisibility(View.GONE);
        clickOrderProcedureNotes();
        View root = View.inflate(OrderDetailActivity.this, R.layout.order_procedure_notes, null);
        notes.addView(root);
    }

    /**
     * A horizontal move of more than 100 px on release switches tabs. For example, down at x=300
     * and a last move at x=150 gives -150, a leftward swipe, so material goes to vouchers and
     * vouchers go to notes. A rightward swipe moves the other way, back toward material. Notes is
     * the last tab going left and material the last going right, so those swipes do nothing.
     */
    private void setGestureListener(View orderInfoList) {
        orderInfoList.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 获取手指第一次接触屏幕
                        mPosX = event.getX();
                        mPosY = event.getY();

                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();

                        break;
                    case MotionEvent.ACTION_UP:
                        // 手指离开屏幕一刹那，记下最后一个点
                        // 代表从左向右划
                        if (mCurPosX - mPosX > 0
                                && (Math.abs(mCurPosX - mPosX) > 100)) {

                            if (tagId == R.id.advertisementVoucher) {
                                objectDownload();
                            } else if (tagId == R.id.orderProcedureNotes) {
                                advertisementVoucher();
                            }
                        }
                        // 向右滑向左
                        else if (mCurPosX - mPosX < 0
                                && (Math.abs(mCurPosX - mPosX) > 100)) {

                            if (tagId == R.id.objectDownload) {
                                advertisementVoucher();
                            } else if (tagId == R.id.advertisementVoucher) {
                                orderProcedureNotes();
                            }
                        }
                        break;
                }

                // The event is not consumed, so the view's own scrolling and click handling still
                // run.
                return false;

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each call starts a new thread and OkHttpClient and blocks on execute(). The body string is
     * handed to handler, which is not told which order id it belongs to.
     */
    private void sendRequestWithOkHttp(final String orderId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ;
                try {
                    // Any failure here, including a network error, a null body or a read error,
                    // goes to the catch block.
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url("http://api.filmorders.example/app/getOrderMaterial.do?orderId=" + orderId)
                            .build();
                    Response response = client.newCall(request).execute();
                    String responseData = response.body().string();

                    Message msg = new Message();
                    msg.obj = responseData;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The catch block runs on the worker thread, so the toast is posted to the
                    // main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(OrderDetailActivity.this, "数据异常，请稍后重试", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Same pattern as sendRequestWithOkHttp, but the query also carries moviemangerId and the
     * reply goes to handlerVoucher.
     */
    private void sendRequestWithOkHttpVoucher(final String orderId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ;
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url("http://api.filmorders.example/app/getOrderCertificate.do?moviemangerId=" + moviemangerId
                                    + "&orderId=" + orderId)
                            .build();
                    Response response = client.newCall(request).execute();
                    String responseData = response.body().string();

                    Message msg = new Message();
                    msg.obj = responseData;
                    handlerVoucher.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(OrderDetailActivity.this, "数据异常，请稍后重试", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Selected state for the material tab: its label and underline get the highlight color, and
     * the other two tabs are set to opaque black.
     */
    private void initView() {
        ((TextView) findViewById(R.id.objectDownload)).setTextColor(Color.parseColor("#ff2678ff"));
        ((TextView) findViewById(R.id.advertisementVoucher)).setTextColor(Color.parseColor("#ff000000"));
        ((TextView) findViewById(R.id.orderProcedureNotes)).setTextColor(Color.parseColor("#ff000000"));
        findViewById(R.id.objectDownloadLine).setBackgroundColor(Color.parseColor("#ff2678ff"));
        findViewById(R.id.advertisementVoucherLine).setBackgroundColor(Color.parseColor("#ff000000"));
        findViewById(R.id.orderProcedureNotesLine).setBackgroundColor(Color.parseColor("#ff000000"));
    }

    /**
     * Selected state for the voucher tab, using the same colors as initView.
     */
    private void clickAdvertisementVoucher() {
        ((TextView) findViewById(R.id.objectDownload)).setTextColor(Color.parseColor("#ff000000"));
        ((TextView) findViewById(R.id.advertisementVoucher)).setTextColor(Color.parseColor("#ff2678ff"));
        ((TextView) findViewById(R.id.orderProcedureNotes)).setTextColor(Color.parseColor("#ff000000"));
        findViewById(R.id.objectDownloadLine).setBackgroundColor(Color.parseColor("#ff000000"));
        findViewById(R.id.advertisementVoucherLine).setBackgroundColor(Color.parseColor("#ff2678ff"));
        findViewById(R.id.orderProcedureNotesLine).setBackgroundColor(Color.parseColor("#ff000000"));
    }

    /**
     * Unlike the other two helpers, this also makes the notes container visible, so
     * orderProcedureNotes relies on it for the notes to appear.
     */
    private void clickOrderProcedureNotes() {
        notes.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.objectDownload)).setTextColor(Color.parseColor("#ff000000"));
        ((TextView) findViewById(R.id.advertisementVoucher)).setTextColor(Color.parseColor("#ff000000"));
        ((TextView) findViewById(R.id.orderProcedureNotes)).setTextColor(Color.parseColor("#ff2678ff"));
        findViewById(R.id.objectDownloadLine).setBackgroundColor(Color.parseColor("#ff000000"));
        findViewById(R.id.advertisementVoucherLine).setBackgroundColor(Color.parseColor("#ff000000"));
        findViewById(R.id.orderProcedureNotesLine).setBackgroundColor(Color.parseColor("#ff2678ff"));
    }
}
