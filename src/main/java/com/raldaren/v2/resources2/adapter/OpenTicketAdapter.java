/*
 * Binds each OrderList to a row with the film maker's name, the status text from Vars and the
 * income. Each row nests a list of the order's advertisement lines, built through
 * OrderDetailAdapter. The click listener is set once per created holder and looks up the order by
 * adapter position at click time, so a recycled row opens the order it currently shows.
 */
package com.raldaren.v2.resources2.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.v2.resources.util.Vars;
import com.raldaren.v2.resources2.OrderDetailActivity;
import com.raldaren.v2.resources2.entity.OrderDetail;
import com.raldaren.v2.resources2.entity.OrderList;

import java.io.Serializable;
import java.util.List;

/**
 * Lists the orders waiting for or getting an invoice; a row opens the order's detail.
 */
public class OpenTicketAdapter extends RecyclerView.Adapter<OpenTicketAdapter.ViewHolder> {
    private List<OrderList> orderList;

    public OpenTicketAdapter(List<OrderList> orderList) {
        this.orderList = orderList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_ticket, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        holder.oitems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is clicked, not when the holder was made,
                // because one holder is rebound to many positions.
                OrderList orderData = orderList.get(holder.getAdapterPosition());
                Intent intent = new Intent(parent.getContext(), OrderDetailActivity.class);
                intent.putExtra("filemakersName", orderData.getFilemakersName());
                intent.putExtra("orderId", orderData.getOrderId());
                // The line list is sent as a Serializable extra. The detail screen receives it
                // under "list", together with the order id and the film maker's id.
                intent.putExtra("list", (Serializable) orderData.getAdverDetail());
                intent.putExtra("filmId", orderData.getFilmId());
                parent.getContext().startActivity(intent);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderList orderData = orderList.get(position);
        holder.ofilemakersName.setText(orderData.getFilemakersName());
        holder.ostatus.setText(Vars.getCinemaOrderStatus(orderData.getMovieOrderStatus()));
        // The price is appended as Java prints a double, so 100 shows as 100.0 and 120.5 as 120.5,
        // unlike the two-decimal line prices.
        holder.ototalPrice.setText("可获得收入" + orderData.getPrice() + "元");
        List<OrderDetail> adverDetail = orderData.getAdverDetail();
        // Orders without lines get a null adapter, so a recycled row does not keep showing the
        // previous order's lines.
        if (adverDetail != null && adverDetail.size() > 0) {
            holder.adver_detail_list.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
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
     * Caches the row's views, looked up once per inflated layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout oitems;
        TextView ofilemakersName, ostatus, ototalPrice;
        RecyclerView adver_detail_list;

        public ViewHolder(@NonNull View view) {
            super(view);
            oitems = view.findViewById(R.id.oitems);
            ofilemakersName = view.findViewById(R.id.ofilemakersName);
            ostatus = view.findViewById(R.id.ostatus);
            ototalPrice = view.findViewById(R.id.ototalPrice);
            adver_detail_list = view.findViewById(R.id.adver_detail_list);
        }
    }
}
