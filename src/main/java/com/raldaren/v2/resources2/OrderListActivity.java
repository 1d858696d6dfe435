/*
 * Shows order lists fetched from a server in five tabs that share one RecyclerView and one
 * pull-to-refresh spinner. A tap, a horizontal swipe over the list or a pull-to-refresh picks a
 * tab, recolours the tab labels and calls that tab's request method. The request method POSTs the
 * id in moviemangerId on a new thread and hands the response text to that tab's Handler on the
 * main thread. Each Handler parses the JSON with org.json and Gson, and fills the list only if the
 * reply has items and its tab is still currentViewId. A per-tab refresh flag decides whether a
 * reply rebuilds the LayoutManager as well as the adapter.
 */
package com.raldaren.v2.resources2;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.v2.chat.util.ChatUtil;
import com.raldaren.v2.resources2.adapter.CompletedAdapter;
import com.raldaren.v2.resources2.adapter.HaveInHandAdapter;
import com.raldaren.v2.resources2.adapter.OpenTicketAdapter;
import com.raldaren.v2.resources2.adapter.OrderAdapter;
import com.raldaren.v2.resources2.adapter.RejectedAdapter;
import com.raldaren.v2.resources2.entity.OrderList;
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

public class OrderListActivity extends NavBaseActivity {

    /**
     * Read once, when the activity object is built, from ChatUtil's getUserId. Every request sends
     * it as the moviemangerId form field, and the adapters of the unclaimed and in-hand tabs also
     * receive it.
     */
    private int moviemangerId = ChatUtil.getInstance().getUserId();

    private static final int FLING_MIN_DISTANCE = 20;
    private static final int FLING_MIN_VELOCITY = 200;

    /**
     * Position of the last ACTION_DOWN on the list. The swipe test compares mPosX with mCurPosX.
     */
    private float mPosX;
    private float mPosY;
    /**
     * Position of the latest ACTION_MOVE. ACTION_UP reads mCurPosX rather than the up event's own
     * coordinates, so the swipe length is measured to the last move.
     */
    private float mCurPosX;
    private float mCurPosY;

    /**
     * One spinner shared by all tabs. Every request's failure path stops it, and so do the
     * handlers of the four tabs that have refresh flags.
     */
    private SwipeRefreshLayout swipe_reresh_cinema_order_list;

    /**
     * Id of the tab view now shown. It starts at the unclaimed tab to match the load that onCreate
     * starts. onRefresh and the swipe listener dispatch on it, and each handler compares it with
     * its own tab before using a reply.
     */
    private int currentViewId = R.id.unclaimedOrder;

    /**
     * The five tab labels, filled in by ButterKnife.bind in onCreate. The selected one is drawn in
     * #ff2678ff and the rest in black.
     */
    @BindView(R.id.unclaimedOrder)
    TextView unclaimedOrder;
    @BindView(R.id.haveInHand)
    TextView haveInHand;
    @BindView(R.id.openTicket)
    TextView openTicket;
    @BindView(R.id.completed)
    TextView completed;
    @BindView(R.id.rejected)
    TextView rejected;

    /**
     * One list view shared by all tabs. Each tab switch clears its adapter, and each accepted
     * reply sets a new one.
     */
    @BindView(R.id.itemOrder)
    RecyclerView recyclerView;

    /**
     * Indicators for the four swipeable tabs, line0 to line3 in the order unclaimed, in hand,
     * completed, rejected. After one of those four tab methods runs, exactly one of them is
     * VISIBLE.
     */
    private LinearLayout line0;
    private LinearLayout line1;
    private LinearLayout line2;
    private LinearLayout line3;

    /**
     * Path of the last tab chosen by a tap or swipe. The request methods use their own url
     * parameter, and onRefresh passes literal paths, so this field only records the choice.
     */
    String url = "";

    /**
     * Adapters are kept so that a pull-to-refresh can tell whether its tab was loaded before. A
     * null one forces a full rebuild in the matching handler.
     */
    private OrderAdapter orderAdapter;

    private HaveInHandAdapter haveInHandAdapter;

    private CompletedAdapter completedAdapter;

    private RejectedAdapter rejectedAdapter;

    /**
     * A value of 0 means the next reply for the unclaimed tab builds a new LayoutManager and
     * adapter. A value of 1 means it keeps the LayoutManager. The tab method sets 0 and onRefresh
     * sets 1, and the three flags below work the same way for their tabs.
     */
    private int refreshType = 0;

    private int refreshTypeHandInHand = 0;

    private int refreshTypeCompleted = 0;

    private int refreshTypeRejected = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, which would otherwise find
        // nothing.
        setContentView(R.layout.activity_cinema_line_order_list);

        swipe_reresh_cinema_order_list = findViewById(R.id.swipe_reresh_cinema_order_list);
        swipe_reresh_cinema_order_list.setColorSchemeResources(R.color.colorPrimary);
        swipe_reresh_cinema_order_list.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh dispatches on currentViewId and sets that tab's refresh flag to
                // 1 before the request, so the handler keeps the LayoutManager. The open-ticket tab
                // only stops the spinner.
                if (currentViewId == R.id.unclaimedOrder) {
                    refreshType = 1;
                    sendRequestWithOkHttp("app/getNotAcceptOrderList.do");
                } else if (currentViewId == R.id.haveInHand) {
                    refreshTypeHandInHand = 1;
                    sendRequestWithOkHttpHaveInHand("app/getMovieNotExamineOrderList.do");
                } else if (currentViewId == R.id.completed) {
                    refreshTypeCompleted = 1;
                    sendRequestWithOkHttpCompleted("app/getMovieFinishedOrderList.do");
                } else if (currentViewId == R.id.rejected) {
                    refreshTypeRejected = 1;
                    sendRequestWithOkHttpRejected("app/getMovieRefuseOrderList.do");
                } else {
                    swipe_reresh_cinema_order_list.setRefreshing(false);
                }
            }
        });

        // These views are looked up directly rather than bound by ButterKnife, so they must come
        // after setContentView.
        line0 = (LinearLayout) findViewById(R.id.line0);
        line1 = (LinearLayout) findViewById(R.id.line1);
        line2 = (LinearLayout) findViewById(R.id.line2);
        line3 = (LinearLayout) findViewById(R.id.line3);

        setTitle("订单");
        setLeftIcon(R.drawable.resource_back);

        // Binding has to come before the colour calls and the first request below. Both use the
        // bound TextViews and recyclerView, which stay null until this runs.
        ButterKnife.bind(this);

        // The initial highlight matches currentViewId. The line views keep whatever visibility the
        // layout gives them until the first tab switch.
        unclaimedOrder.setTextColor(Color.parseColor("#ff2678ff"));
        haveInHand.setTextColor(Color.parseColor("#ff000000"));
        openTicket.setTextColor(Color.parseColor("#ff000000"));
        completed.setTextColor(Color.parseColor("#ff000000"));
        rejected.setTextColor(Color.parseColor("#ff000000"));

        // First load. refreshType is still 0 and orderAdapter is null, so the reply builds both
        // the LayoutManager and the adapter.
        url = "app/getNotAcceptOrderList.do";
        sendRequestWithOkHttp(url);

        // recyclerView already holds this view from ButterKnife, and this lookup is for the same
        // id.
        recyclerView = (RecyclerView) findViewById(R.id.itemOrder);

        LinearLayout pianfangOrderList = (LinearLayout) findViewById(R.id.pianfang_order_list);
        // The listener is attached to the list, so only swipes that start over the list area
        // change tabs.
        setGestureListener(recyclerView);
    }

    private void setGestureListener(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Only DOWN, MOVE and UP are handled. Any other action falls through and leaves
                // the saved positions as they are.
                switch (motionEvent.getAction()) {
                    // 手指按下屏幕
                    case MotionEvent.ACTION_DOWN:
                        mPosX = motionEvent.getX();
                        mPosY = motionEvent.getY();
                        break;
                    // 手指离开屏幕
                    case MotionEvent.ACTION_UP:
                        // A right swipe needs more than 200 pixels of travel. For example, down at
                        // x=100 and a last move at x=350 gives 250, which moves one tab back: in
                        // hand to unclaimed, completed to in hand, rejected to completed. On the
                        // unclaimed or open-ticket tab, nothing happens.
                        if (mCurPosX - mPosX > 0
                                && (Math.abs(mCurPosX - mPosX) > 200)) {
                            //mCurPosX - mPosX大于0为手指向右滑
                            if (R.id.haveInHand == currentViewId) {
                                unclaimedOrder();
                            } else if (R.id.completed == currentViewId) {
                                haveInHand();
                            } else if (R.id.rejected == currentViewId) {
                                completed();
                            }
                        } else if (mCurPosX - mPosX < 0
                                && (Math.abs(mCurPosX - mPosX) > 200)) {
                            //mCurPosX - mPosX小于0为手指向左滑
                            if (R.id.unclaimedOrder == currentViewId) {
                                // For a left swipe, down at x=500 and a last move at x=250 gives
                                // -250, so the next tab opens. The chain ends at rejected, and
                                // swiping never reaches the open-ticket tab.
                                haveInHand();
                            } else if (R.id.haveInHand == currentViewId) {
                                completed();
                            } else if (R.id.completed == currentViewId) {
                                rejected();
                            }
                        }
                        break;
                    // 手指在屏幕上移动
                    case MotionEvent.ACTION_MOVE:
                        // Overwritten on each move event, so at ACTION_UP these hold the last
                        // point the finger reached.
                        mCurPosX = motionEvent.getX();
                        mCurPosY = motionEvent.getY();
                        break;
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // and its items still get their touches.
                return false;
            }
        });
    }

    /**
     * 未领取 tab
     */
    private void unclaimedOrder() {
        // Choosing the tab that is already shown does nothing, so a repeat tap or swipe never
        // refetches. Pull-to-refresh is how a shown tab reloads.
        if (currentViewId == R.id.unclaimedOrder) {
            return;
        } else {
            // Resetting the flag to 0 makes the next response build a new LayoutManager as well
            // as a new adapter.
            refreshType = 0;
            // currentViewId must change before the request is sent, so that the handler's tab
            // check accepts the reply.
            currentViewId = R.id.unclaimedOrder;
            line0.setVisibility(View.VISIBLE);
            line1.setVisibility(View.INVISIBLE);
            line2.setVisibility(View.INVISIBLE);
            line3.setVisibility(View.INVISIBLE);

            // The list is hidden and emptied while the tab changes. The request method makes it
            // visible again as soon as the request is sent.
            recyclerView.setVisibility(View.GONE);
            // Clearing the adapter means that if the reply is empty, fails or arrives after
            // another switch, the list stays blank instead of showing the previous tab's orders.
            recyclerView.setAdapter(null);
            unclaimedOrder.setTextColor(Color.parseColor("#ff2678ff"));
            haveInHand.setTextColor(Color.parseColor("#ff000000"));
            openTicket.setTextColor(Color.parseColor("#ff000000"));
            completed.setTextColor(Color.parseColor("#ff000000"));
            rejected.setTextColor(Color.parseColor("#ff000000"));
            url = "app/getNotAcceptOrderList.do";
            sendRequestWithOkHttp(url);
        }
    }

    /**
     * 手上已有单 tab
     */
    private void haveInHand() {
        // Same early return as unclaimedOrder, so re-selecting the in-hand tab does not reload it.
        if (currentViewId == R.id.haveInHand) {
            return;
        } else {
            currentViewId = R.id.haveInHand;
            // With the flag at 0, handlerHaveInHand builds a new LayoutManager for the first reply
            // after this switch.
            refreshTypeHandInHand = 0;

            line0.setVisibility(View.INVISIBLE);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.INVISIBLE);
            line3.setVisibility(View.INVISIBLE);

            // Hidden and emptied for the same reason as in unclaimedOrder.
            // sendRequestWithOkHttpHaveInHand shows the list again at once.
            recyclerView.setVisibility(View.GONE);
            recyclerView.setAdapter(null);
            unclaimedOrder.setTextColor(Color.parseColor("#ff000000"));
            haveInHand.setTextColor(Color.parseColor("#ff2678ff"));
            openTicket.setTextColor(Color.parseColor("#ff000000"));
            completed.setTextColor(Color.parseColor("#ff000000"));
            rejected.setTextColor(Color.parseColor("#ff000000"));
            url = "app/getMovieNotExamineOrderList.do";
            sendRequestWithOkHttpHaveInHand(url);
        }
    }

    /**
     * 已完成 tab
     */
    private void completed() {
        // Re-selecting the completed tab is ignored here as well.
        if (currentViewId == R.id.completed) {
            return;
        } else {
            currentViewId = R.id.completed;
            // With the flag at 0, handlerCompleted rebuilds the LayoutManager on the next reply.
            refreshTypeCompleted = 0;

            line0.setVisibility(View.INVISIBLE);
            line1.setVisibility(View.INVISIBLE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.INVISIBLE);

            // The list is cleared so that nothing from the previous tab stays visible while this
            // request runs.
            recyclerView.setVisibility(View.GONE);
            recyclerView.setAdapter(null);
            unclaimedOrder.setTextColor(Color.parseColor("#ff000000"));
            haveInHand.setTextColor(Color.parseColor("#ff000000"));
            openTicket.setTextColor(Color.parseColor("#ff000000"));
            completed.setTextColor(Color.parseColor("#ff2678ff"));
            rejected.setTextColor(Color.parseColor("#ff000000"));
            url = "app/getMovieFinishedOrderList.do";
            sendRequestWithOkHttpCompleted(url);
        }
    }

    /**
     * 已拒绝 tab
     */
    private void rejected() {
        // Rejected is the last tab in the swipe chain, so a left swipe from here does nothing, and
        // only a right swipe leads back to completed.
        if (currentViewId == R.id.rejected) {
            return;
        } else {
            currentViewId = R.id.rejected;
            // With the flag at 0, handlerRejected rebuilds the LayoutManager on the next reply.
            refreshTypeRejected = 0;

            line0.setVisibility(View.INVISIBLE);
            line1.setVisibility(View.INVISIBLE);
            line2.setVisibility(View.INVISIBLE);
            line3.setVisibility(View.VISIBLE);

            // The list is cleared before the request so that a failed or empty reply leaves it
            // blank.
            recyclerView.setVisibility(View.GONE);
            recyclerView.setAdapter(null);
            unclaimedOrder.setTextColor(Color.parseColor("#ff000000"));
            haveInHand.setTextColor(Color.parseColor("#ff000000"));
            openTicket.setTextColor(Color.parseColor("#ff000000"));
            completed.setTextColor(Color.parseColor("#ff000000"));
            rejected.setTextColor(Color.parseColor("#ff2678ff"));
            url = "app/getMovieRefuseOrderList.do";
            sendRequestWithOkHttpRejected(url);
        }
    }

    /**
     * 未领取 tab
     */
    @OnClick(R.id.unclaimedOrder)
    public void onViewClicked(View view) {
        // ButterKnife calls this only for the view it is bound to, so the id test passes on each
        // click.
        if (view.getId() == R.id.unclaimedOrder) {
            unclaimedOrder();
        }
    }


    /**
     * 手上已有单 tab
     */
    @OnClick(R.id.haveInHand)
    public void clickedHaveInHand(View view) {
        // Bound to the in-hand label only, so this always calls haveInHand, which ignores the tap
        // if that tab is already shown.
        if (view.getId() == R.id.haveInHand) {
            haveInHand();
        }
    }

    /**
     * 开票订单
     */
    @OnClick(R.id.openTicket)
    public void clickedOpenTicket(View view) {
        // Unlike the other tabs, this does not change the underline lines. It has no pull-to-refresh
        // or swipe of its own.
        if (view.getId() == R.id.openTicket) {
            // There is no early return here, so tapping this tab while it is shown reloads it.
            // There is no refresh flag either, because its handler rebuilds the LayoutManager
            // every time.
            currentViewId = R.id.openTicket;
            recyclerView.setVisibility(View.GONE);
            recyclerView.setAdapter(null);
            unclaimedOrder.setTextColor(Color.parseColor("#ff000000"));
            haveInHand.setTextColor(Color.parseColor("#ff000000"));
            openTicket.setTextColor(Color.parseColor("#ff2678ff"));
            completed.setTextColor(Color.parseColor("#ff000000"));
            rejected.setTextColor(Color.parseColor("#ff000000"));
            url = "app/getMovieInvoiceOrderList.do";
            // The reply goes to handlerOpenTicket, which accepts it only while currentViewId is
            // still the open-ticket tab.
            sendRequestWithOkHttpOpenTicket(url);
        }
    }

    /**
     * 已完成 tab
     */
    @OnClick(R.id.completed)
    public void clickedCompleted(View view) {
        // Bound to the completed label, so the call always reaches completed(), which handles the
        // already-shown case.
        if (view.getId() == R.id.completed) {
            completed();
        }
    }

    /**
     * 已拒绝 tab
     */
    @OnClick(R.id.rejected)
    public void clickedRejected(View view) {
        // Bound to the rejected label, so the call always reaches rejected().
        if (view.getId() == R.id.rejected) {
            rejected();
        }
    }

    /**
     * 获取（未领取）列表
     */
    public void sendRequestWithOkHttp(String url) {
        // The form body is built on the calling thread and read by the worker thread. Its only
        // field is the id as a decimal string.
        RequestBody requestBody = new FormBody.Builder()
                .add("moviemangerId", String.valueOf(moviemangerId))
                .build();
        // The list is shown again right away, still empty from the tab switch, before any reply
        // arrives.
        recyclerView.setVisibility(View.VISIBLE);
        // Each call starts a new thread. If two calls overlap, each reply that passes the
        // handler's checks replaces the adapter, so the later arrival is what stays on screen.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A new OkHttpClient is created for each request, with the library's default
                    // settings.
                    OkHttpClient client = new OkHttpClient();
                    // The path passed in is appended to the fixed base address, and the form body
                    // is sent as a POST.
                    Request request = new Request.Builder()
                            .url("https://api.orders.example/" + url)
                            .post(requestBody)
                            .build();
                    // execute blocks this worker thread until the server answers or an exception
                    // is thrown, which the catch below handles.
                    Response response = client.newCall(request).execute();
                    // The whole body is read as a string off the main thread, so the handler only
                    // has to parse it.
                    String responseData = response.body().string();
                    Message message = new Message();
                    message.obj = responseData;
                    // Sending the text to handler moves the parsing and all view changes onto the
                    // thread that built the handler, because views may only be changed there.
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure before the message is sent skips the handler, so the toast and the
                    // spinner stop are posted to the main looper directly. Without this, a failed
                    // pull-to-refresh would leave the spinner turning.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(OrderListActivity.this, "数据异常，请稍后重试", Toast.LENGTH_SHORT).show();
                            swipe_reresh_cinema_order_list.setRefreshing(false);
                        }
                    });
                }
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String strData = (String) msg.obj;
            // The list starts empty, so a JSON error or a result other than 1 leaves its size at
            // 0, and the finally block only stops the spinner.
            List<OrderList> orderList = new ArrayList<>();

            try {
                JSONObject jsonObject = new JSONObject(strData);
                // getInt throws JSONException if result is missing or not numeric. getString does
                // the same if resultMsg is missing, even on a successful reply, and either case
                // skips the list.
                final int result = Integer.valueOf(jsonObject.getInt("result"));
                String resultMsg = jsonObject.getString("resultMsg");

                // Only a result of 1 counts as success. Any other value shows the server's
                // resultMsg as a toast.
                if (result == 1) {
                    // Removes the list's child views before the new data is parsed.
                    recyclerView.removeAllViewsInLayout();
                    Gson gson = new Gson();
                    // The data field is read as a JSON string, and Gson maps it to a list of
                    // OrderList. A JSON null gives null, which the check in finally covers.
                    orderList = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<OrderList>>() {
                    }.getType());
                } else {
                    Toast.makeText(OrderListActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // Parse errors are only logged. The finally block still runs and stops the
                // spinner.
                e.printStackTrace();
            } finally {
                // An empty, null or unparsed list, or a reply that comes after another tab was
                // chosen, leaves the list as it is (empty after a tab switch) and only stops the
                // refresh spinner.
                if (orderList != null && orderList.size() > 0 && currentViewId == R.id.unclaimedOrder) {
                    // refreshType is 0 for the first load after switching to this tab, so a fresh
                    // LayoutManager and adapter are built. It is 1 for a pull-to-refresh, which
                    // keeps the LayoutManager and sets an adapter of the new list. A null
                    // adapter always forces a rebuild.
                    if (refreshType == 0 || orderAdapter == null) {
                        //创建默认的线性LayoutManager
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(OrderListActivity.this) {
                            // Matches a vertical LinearLayoutManager's own answer, so the list
                            // scrolls only vertically.
                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };
                        recyclerView.setLayoutManager(mLayoutManager);
                        // The adapter receives the parsed list, the id and this activity.
                        orderAdapter = new OrderAdapter(orderList, moviemangerId, OrderListActivity.this);
                        recyclerView.setAdapter(orderAdapter);
                        // The spinner is stopped on every path through finally, whether the
                        // adapter is rebuilt, replaced or the list is empty.
                        swipe_reresh_cinema_order_list.setRefreshing(false);
                    } else {
                        // On the refresh path, the LayoutManager from the first load stays in
                        // place and only the adapter is replaced with one over the new list.
                        orderAdapter = new OrderAdapter(orderList, moviemangerId, OrderListActivity.this);
                        recyclerView.setAdapter(orderAdapter);
                        swipe_reresh_cinema_order_list.setRefreshing(false);
                    }
                } else {
                    swipe_reresh_cinema_order_list.setRefreshing(false);
                }
            }
        }
    };

    /**
     * 获取 （手上已有单）列表
     */
    public void sendRequestWithOkHttpHaveInHand(String url) {
        // Same flow as sendRequestWithOkHttp, but the reply goes to handlerHaveInHand. Showing the
        // list before building the body has no other effect.
        recyclerView.setVisibility(View.VISIBLE);
        RequestBody requestBody = new FormBody.Builder()
                .add("moviemangerId", String.valueOf(moviemangerId))
                .build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url("https://api.orders.example/" + url)
                            .post(requestBody)
                            .build();
                    Response response = client.newCall(request).execute();
                    String responseData = response.body().string();
                    Message message = new Message();
                    message.obj = responseData;
                    // handlerHaveInHand was built on the main thread with the activity, so this
                    // switches threads in the same way as the unclaimed tab.
                    handlerHaveInHand.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(OrderListActivity.this, "数据异常，请稍后重试", Toast.LENGTH_SHORT).show();
                            swipe_reresh_cinema_order_list.setRefreshing(false);
                        }
                    });
                }
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler handlerHaveInHand = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String strData = (String) msg.obj;
            List<OrderList> orderList = new ArrayList<>();

            try {
                JSONObject jsonObject = new JSONObject(strData);
                final int result = Integer.valueOf(jsonObject.getInt("result"));
                String resultMsg = jsonObject.getString("resultMsg");

                if (result == 1) {
                    recyclerView.removeAllViewsInLayout();
                    Gson gson = new Gson();
                    orderList = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<OrderList>>() {
                    }.getType());
                } else {
                    Toast.makeText(OrderListActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // A reply is used only while the in-hand tab is shown. An empty list leaves the
                // cleared list blank.
                if (orderList != null && orderList.size() > 0 && currentViewId == R.id.haveInHand) {
                    // Rebuilds fully on the first load after a switch, or when no
                    // HaveInHandAdapter exists yet, for example when a refresh comes before any
                    // list was ever shown.
                    if (refreshTypeHandInHand == 0 || haveInHandAdapter == null) {
                        //创建默认的线性LayoutManager
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(OrderListActivity.this) {
                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };
                        recyclerView.setLayoutManager(mLayoutManager);
                        // HaveInHandAdapter receives the same three arguments as OrderAdapter.
                        haveInHandAdapter = new HaveInHandAdapter(orderList, moviemangerId, OrderListActivity.this);
                        recyclerView.setAdapter(haveInHandAdapter);
                        swipe_reresh_cinema_order_list.setRefreshing(false);
                    } else {
                        // On a pull-to-refresh, the existing LayoutManager is kept and only the
                        // adapter is replaced.
                        haveInHandAdapter = new HaveInHandAdapter(orderList, moviemangerId, OrderListActivity.this);
                        recyclerView.setAdapter(haveInHandAdapter);
                        swipe_reresh_cinema_order_list.setRefreshing(false);
                    }
                } else {
                    swipe_reresh_cinema_order_list.setRefreshing(false);
                }
            }
        }
    };

    /**
     * 获取（开票 订单）列表
     */
    public void sendRequestWithOkHttpOpenTicket(String url) {
        // Request path for the open-ticket tab. It is reached only by tapping that tab, because
        // onRefresh and the swipe listener never call it.
        recyclerView.setVisibility(View.VISIBLE);
        RequestBody requestBody = new FormBody.Builder()
                .add("moviemangerId", String.valueOf(moviemangerId))
                .build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url("https://api.orders.example/" + url)
                            .post(requestBody)
                            .build();
                    Response response = client.newCall(request).execute();
                    String responseData = response.body().string();
                    Message message = new Message();
                    message.obj = responseData;
                    // Failures still stop the spinner through the catch block, which matters only
                    // if it was turning from another tab.
                    handlerOpenTicket.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(OrderListActivity.this, "数据异常，请稍后重试", Toast.LENGTH_SHORT).show();
                            swipe_reresh_cinema_order_list.setRefreshing(false);
                        }
                    });
                }
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    public Handler handlerOpenTicket = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String strData = (String) msg.obj;
            List<OrderList> orderList = new ArrayList<>();

            try {
                JSONObject jsonObject = new JSONObject(strData);
                final int result = Integer.valueOf(jsonObject.getInt("result"));
                String resultMsg = jsonObject.getString("resultMsg");

                if (result == 1) {
                    recyclerView.removeAllViewsInLayout();
                    Gson gson = new Gson();
                    orderList = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<OrderList>>() {
                    }.getType());
                } else {
                    Toast.makeText(OrderListActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // On success the spinner is left alone. This tab's branch in onRefresh already
                // stops it without making a request.
                if (orderList != null && orderList.size() > 0 && currentViewId == R.id.openTicket) {
                    //创建默认的线性LayoutManager
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(OrderListActivity.this) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                    recyclerView.setLayoutManager(mLayoutManager);
                    // OpenTicketAdapter takes only the list, and it is held in a local variable
                    // rather than a field.
                    OpenTicketAdapter openTicketAdapter = new OpenTicketAdapter(orderList);
                    recyclerView.setAdapter(openTicketAdapter);
                }
            }
        }
    };

    /**
     * 获取（已完成）列表
     */
    public void sendRequestWithOkHttpCompleted(String url) {
        // Same request flow for the completed tab, with the reply sent to handlerCompleted.
        recyclerView.setVisibility(View.VISIBLE);
        RequestBody requestBody = new FormBody.Builder()
                .add("moviemangerId", String.valueOf(moviemangerId))
                .build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url("https://api.orders.example/" + url)
                            .post(requestBody)
                            .build();
                    Response response = client.newCall(request).execute();
                    String responseData = response.body().string();
                    Message message = new Message();
                    message.obj = responseData;
                    // The reply goes to handlerCompleted on the main thread.
                    handlerCompleted.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(OrderListActivity.this, "数据异常，请稍后重试", Toast.LENGTH_SHORT).show();
                            swipe_reresh_cinema_order_list.setRefreshing(false);
                        }
                    });
                }
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    public Handler handlerCompleted = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String strData = (String) msg.obj;
            List<OrderList> orderList = new ArrayList<>();

            try {
                JSONObject jsonObject = new JSONObject(strData);
                final int result = Integer.valueOf(jsonObject.getInt("result"));
                String resultMsg = jsonObject.getString("resultMsg");

                if (result == 1) {
                    recyclerView.removeAllViewsInLayout();
                    Gson gson = new Gson();
                    orderList = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<OrderList>>() {
                    }.getType());
                } else {
                    Toast.makeText(OrderListActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // A reply is accepted only while the completed tab is shown and the list has at
                // least one item.
                if (orderList != null && orderList.size() > 0 && currentViewId == R.id.completed) {
                    if (refreshTypeCompleted == 0 || completedAdapter == null) {
                        //创建默认的线性LayoutManager
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(OrderListActivity.this) {
                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };
                        recyclerView.setLayoutManager(mLayoutManager);
                        // CompletedAdapter receives the list and this activity, but not the id.
                        completedAdapter = new CompletedAdapter(orderList, OrderListActivity.this);
                        recyclerView.setAdapter(completedAdapter);
                        swipe_reresh_cinema_order_list.setRefreshing(false);
                    } else {
                        // On a pull-to-refresh, the LayoutManager stays and only the adapter is
                        // replaced.
                        completedAdapter = new CompletedAdapter(orderList, OrderListActivity.this);
                        recyclerView.setAdapter(completedAdapter);
                        swipe_reresh_cinema_order_list.setRefreshing(false);
                    }

                } else {
                    swipe_reresh_cinema_order_list.setRefreshing(false);
                }
            }
        }
    };

    /**
     * 获取（已拒绝）列表
     */
    public void sendRequestWithOkHttpRejected(String url) {
        // Same request flow for the rejected tab, with the reply sent to handlerRejected.
        recyclerView.setVisibility(View.VISIBLE);
        RequestBody requestBody = new FormBody.Builder()
                .add("moviemangerId", String.valueOf(moviemangerId))
                .build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url("https://api.orders.example/" + url)
                            .post(requestBody)
                            .build();
                    Response response = client.newCall(request).execute();
                    String responseData = response.body().string();
                    Message message = new Message();
                    message.obj = responseData;
                    // The reply goes to handlerRejected on the main thread.
                    handlerRejected.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(OrderListActivity.this, "数据异常，请稍后重试", Toast.LENGTH_SHORT).show();
                            swipe_reresh_cinema_order_list.setRefreshing(false);
                        }
                    });
                }
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    public Handler handlerRejected = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String strData = (String) msg.obj;
            List<OrderList> orderList = new ArrayList<>();

            try {
                JSONObject jsonObject = new JSONObject(strData);
                final int result = Integer.valueOf(jsonObject.getInt("result"));
                String resultMsg = jsonObject.getString("resultMsg");

                if (result == 1) {
                    recyclerView.removeAllViewsInLayout();
                    Gson gson = new Gson();
                    orderList = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<OrderList>>() {
                    }.getType());
                } else {
                    Toast.makeText(OrderListActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // A reply is accepted only while the rejected tab is shown and the list has at
                // least one item.
                if (orderList != null && orderList.size() > 0 && currentViewId == R.id.rejected) {
                    // Rebuilds fully after a tab switch, or when no RejectedAdapter exists yet.
                    if (refreshTypeRejected == 0 || rejectedAdapter == null) {
                        //创建默认的线性LayoutManager
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(OrderListActivity.this);
                        // A plain LinearLayoutManager is vertical by default, so the list still
                        // does not scroll sideways even though canScrollHorizontally is not
                        // overridden here.
                        recyclerView.setLayoutManager(mLayoutManager);
                        // RejectedAdapter, like CompletedAdapter, receives the list and this
                        // activity without the id.
                        rejectedAdapter = new RejectedAdapter(orderList, OrderListActivity.this);
                        recyclerView.setAdapter(rejectedAdapter);
                        swipe_reresh_cinema_order_list.setRefreshing(false);
                    } else {
                        // On a pull-to-refresh, the LayoutManager stays in place and only the
                        // adapter is replaced.
                        rejectedAdapter = new RejectedAdapter(orderList, OrderListActivity.this);
                        recyclerView.setAdapter(rejectedAdapter);
                        swipe_reresh_cinema_order_list.setRefreshing(false);
                    }

                } else {
                    swipe_reresh_cinema_order_list.setRefreshing(false);
                }
            }
        }
    };
}
