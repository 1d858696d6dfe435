/*
 * Binds each OrderDetail to a row of four text views. Both order list adapters nest it inside
 * their rows and create a fresh instance on every bind.
 */
package com.raldaren.v2.resources2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.v2.resources2.entity.OrderDetail;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The advertisement lines of one order: slot type, dates, count and price per day.
 */
public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.ViewHolder> {
    private List<OrderDetail> detailList;

    public OrderDetailAdapter(List<OrderDetail> detailList) {
        this.detailList = detailList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderDetail detail = detailList.get(position);
        // A new formatter is made per bind. start_time and end_time are taken as epoch
        // milliseconds and shown as year/month/day in the device's time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        holder.detail_type_name.setText(detail.getType_name());
        holder.detail_time.setText(sdf.format(new Date(detail.getStart_time())) + " - " + sdf.format(new Date(detail.getEnd_time())));
        // The count gets an asterisk in front, so 3 slots read "*3".
        holder.detail_count.setText("*" + detail.getCount());
        // The price per day always shows two decimals in the default locale; for example, 12.5
        // becomes "12.50".
        holder.detail_price.setText(String.format("%.2f", detail.getPrice()) + "元/天");
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView detail_type_name, detail_time, detail_count, detail_price;

        public ViewHolder(@NonNull View view) {
            super(view);
            detail_type_name = view.findViewById(R.id.detail_type_name);
            detail_time = view.findViewById(R.id.detail_time);
            detail_count = view.findViewById(R.id.detail_count);
            detail_price = view.findViewById(R.id.detail_price);
        }
    }
}
