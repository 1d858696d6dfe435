/*
 * Shows pending orders and sends the cinema's accept or refuse for one order to the server on a
 * worker thread. answer packs the order object together with the reply body into a message. The
 * main-thread handler toasts the server's message and, on success, removes that same order from
 * the shared list and animates its removal. The order is found with indexOf, which for OrderList
 * compares references, rather than a saved position, so rows that moved meanwhile are handled.
 * Refusing goes through a confirmation dialog; accepting is sent at once.
 */
package com.raldaren.v2.resources2.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.v2.resources2.OrderDetailActivity;
import com.raldaren.v2.resources2.OrderListActivity;
import com.raldaren.v2.resources2.entity.OrderDetail;
import com.raldaren.v2.resources2.entity.OrderList;

import java.io.Serializable;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the orders the cinema has not taken yet; each can be accepted or refused, which takes it
 * off this list, and a row opens the order's detail.
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    private List<OrderList> orderList;
    /**
     * User id of the cinema manager, sent with every answer.
     */
    private int moviemangerId;
    /**
     * The order list activity itself, used for toasts, dialogs and starting the detail screen.
     */
    private OrderListActivity context;

    /**
     * Carries the answer and the order it is about from the worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is an Object[] holding the order and then the reply body, as built in
            // answer.
            OrderList order = (OrderList) ((Object[]) msg.obj)[0];
            try {
                JSONObject json = new JSONObject((String) ((Object[]) msg.obj)[1]);
                String result = json.getString("result");
                String resultMsg = json.getString("resultMsg");
                // The server's message is shown whatever the result.
                Toast.makeText(context, resultMsg, Toast.LENGTH_SHORT).show();
                // Searched again when the reply arrives. If the order is already gone, for example
                // after a double tap sent two requests, indexOf gives -1 and nothing is removed,
                // so a second success cannot delete another row.
                int position = orderList.indexOf(order);
                if ("1".equals(result) && position >= 0) {
                    orderList.remove(position);
                    // Notifying right after the removal keeps the adapter's positions in step with
                    // the list.
                    notifyItemRemoved(position);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    public OrderAdapter(List<OrderList> orderList, int moviemangerId, OrderListActivity context) {
        this.orderList = orderList;
        this.moviemangerId = moviemangerId;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        holder.uitems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click during a removal animation can see NO_POSITION. It is ignored rather
                // than indexing the list with -1.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                OrderList orderData = orderList.get(position);
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("filemakersName", orderData.getFilemakersName());
                intent.putExtra("orderId", orderData.getOrderId());
                intent.putExtra("list", (Serializable) orderData.getAdverDetail());
                intent.putExtra("filmId", orderData.getFilmId());
                context.startActivity(intent);
            }
        });
        holder.acceptOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                answer(orderList.get(position), "app/acceptOrder.do");
            }
        });
        holder.refuseOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The order is captured now, so confirming later answers this order even if the
                // list has shifted in the meantime.
                final OrderList orderData = orderList.get(position);
                new AlertDialog.Builder(context)
                        .setTitle("确认拒绝该订单吗？")
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button sends the refusal; the negative button
                                // just closes the dialog.
                                answer(orderData, "app/refuseOrder.do");
                            }
                        })
                        .setNegativeButton("返回", null)
                        .show();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderList orderData = orderList.get(position);
        holder.ufilemakersName.setText(orderData.getFilemakersName());
        // The status label is a fixed string; movieOrderStatus is not read here.
        holder.ustatus.setText("待接单");
        holder.utotalPrice.setText("可获得收入" + orderData.getPrice() + "元");
        List<OrderDetail> adverDetail = orderData.getAdverDetail();
        // Rows without lines get a null adapter, so a recycled row does not show another order's
        // lines.
        if (adverDetail != null && adverDetail.size() > 0) {
            holder.adver_detail_list.setLayoutManager(new LinearLayoutManager(context));
            holder.adver_detail_list.setAdapter(new OrderDetailAdapter(adverDetail));
        } else {
            holder.adver_detail_list.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    /**
     * Posts the cinema's answer (accept or refuse) to one order.
     */
    private void answer(final OrderList order, final String path) {
        final RequestBody requestBody = new FormBody.Builder()
                .add("orderId", String.valueOf(order.getOrderId()))
                .add("moviemangerId", String.valueOf(moviemangerId))
                .build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder().url("https://api.orders.example/" + path)
                            .post(requestBody).build();
                    Response response = client.newCall(request).execute();
                    Message message = new Message();
                    message.obj = new Object[]{order, response.body().string()};
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "数据异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Holds the row's views, including the accept and refuse buttons, looked up once per inflated
     * layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout uitems;
        TextView ufilemakersName, ustatus, utotalPrice, acceptOrder, refuseOrder;
        RecyclerView adver_detail_list;

        public ViewHolder(@NonNull View view) {
            super(view);
            uitems = view.findViewById(R.id.uitems);
            ufilemakersName = view.findViewById(R.id.ufilemakersName);
            ustatus = view.findViewById(R.id.ustatus);
            utotalPrice = view.findViewById(R.id.utotalPrice);
            acceptOrder = view.findViewById(R.id.acceptOrder);
            refuseOrder = view.findViewById(R.id.refuseOrder);
            adver_detail_list = view.findViewById(R.id.adver_detail_list);
        }
    }
}
