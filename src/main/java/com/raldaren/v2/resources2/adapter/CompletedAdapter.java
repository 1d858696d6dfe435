/*
 * Lists completed orders as item_completed rows showing the maker name, a fixed completed status,
 * the earned income and a nested vertical list of OrderDetail entries fed to OrderDetailAdapter.
 * Tapping a row opens OrderDetailActivity with that order's name, id, detail list and film id as
 * extras; the listener is attached once per holder and reads the position when clicked.
 */
package com.raldaren.v2.resources2.adapter;

import android.content.Context;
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
import com.raldaren.v2.resources2.OrderDetailActivity;
import com.raldaren.v2.resources2.entity.OrderDetail;
import com.raldaren.v2.resources2.entity.OrderList;

import java.io.Serializable;
import java.util.List;

public class CompletedAdapter extends RecyclerView.Adapter<CompletedAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private List<OrderList> orderList;
    private Context context;

    /**
     * The list and context are held by reference; the context supplies the nested layout managers.
     */
    public CompletedAdapter(List<OrderList> orderList, Context context) {
        this.orderList = orderList;
        this.context = context;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_completed, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.citems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    int position = holder.getAdapterPosition();
                    OrderList listData = orderList.get(position);
                    Intent intent = new Intent(parent.getContext(), OrderDetailActivity.class);
                    intent.putExtra("filemakersName",listData.getFilemakersName());
                    intent.putExtra("orderId",listData.getOrderId());
                    // The cast picks the Serializable overload of putExtra, so the list object
                    // returned must really be Serializable, or the cast throws at click time.
                    intent.putExtra("list", (Serializable) listData.getAdverDetail());
                    intent.putExtra("filmId", listData.getFilmId());
                    parent.getContext().startActivity(intent);

            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderList list = orderList.get(position);
        holder.cfilemakersName.setText(list.getFilemakersName());
        // Visibility is set again on every bind so a recycled row always shows.
        holder.citems.setVisibility(View.VISIBLE);
        // The status label is a constant, not read from the order.
        holder.cstatus.setText("已完成");
        // For a price of 200, the text reads income obtained 200 yuan.
        holder.haveDone.setText("已获得收入" + list.getPrice() + "元");
        List<OrderDetail> adverDetail = list.getAdverDetail();
        // An adapter is set only when details exist; a row with no details has its nested
        // adapter cleared.
        if (adverDetail != null && adverDetail.size() > 0) {
            // A fresh layout manager and adapter are made on each bind, so the nested list shows
            // this order's details rather than the recycled row's.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            holder.adver_detail_list.setLayoutManager(layoutManager);
            OrderDetailAdapter adapter = new OrderDetailAdapter(adverDetail);
            holder.adver_detail_list.setAdapter(adapter);
        } else {
            holder.adver_detail_list.setAdapter(null);
        }


    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View resourceView;
        TextView cfilemakersName;
        TextView cstatus, haveDone;
        LinearLayout citems;
        /**
         * Nested list of the order's detail lines, bound in onBindViewHolder.
         */
        RecyclerView adver_detail_list;


        public ViewHolder(@NonNull View resourceView) {
            super(resourceView);
            this.resourceView = resourceView;
            citems = resourceView.findViewById(R.id.citems);
            cfilemakersName = resourceView.findViewById(R.id.cfilemakersName);
            cstatus = resourceView.findViewById(R.id.cstatus);
            haveDone = resourceView.findViewById(R.id.haveDone);
            adver_detail_list = resourceView.findViewById(R.id.adver_detail_list);

        }
    }


    /**
     * Callback type taking the clicked view and its position, held by setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
