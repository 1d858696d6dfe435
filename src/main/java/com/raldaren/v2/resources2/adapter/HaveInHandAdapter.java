/*
 * Lists in-progress orders as item_have_in_hand rows: the maker name, a fixed in-progress status,
 * the obtainable income and a nested OrderDetailAdapter list of the order's details. Each holder
 * carries two click targets, both set once at creation. The row opens OrderDetailActivity with the
 * name, order id, details and film id; the upload control opens UploadVoucherActivity with only
 * the order id. Both look up the order at click time by the holder's current position.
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
import com.raldaren.v2.resources2.UploadVoucherActivity;
import com.raldaren.v2.resources2.entity.OrderDetail;
import com.raldaren.v2.resources2.entity.OrderList;

import java.io.Serializable;
import java.util.List;

public class HaveInHandAdapter extends RecyclerView.Adapter<HaveInHandAdapter.ViewHolder> {
    // 电影管家ID
    private int moviemangerId;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private List<OrderList> orderList;
    private Context context;

    /**
     * The list and context are held by reference; the id is stored alongside them.
     */
    public HaveInHandAdapter(List<OrderList> orderList, int moviemangerId, Context context) {
        this.orderList = orderList;
        this.moviemangerId = moviemangerId;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_have_in_hand, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.hitems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken when clicked, so a holder reused for another item opens
                // that item.
                int position = holder.getAdapterPosition();
                OrderList orderData = orderList.get(position);

                Intent intent = new Intent(parent.getContext(), OrderDetailActivity.class);
                intent.putExtra("filemakersName", orderData.getFilemakersName());
                intent.putExtra("orderId", orderData.getOrderId());
                // The Serializable cast selects that putExtra overload; the detail list must
                // really be Serializable, or the cast throws at click time.
                intent.putExtra("list", (Serializable) orderData.getAdverDetail());
                intent.putExtra("filmId", orderData.getFilmId());
                parent.getContext().startActivity(intent);
            }
        });

        // 上传凭证点击响应
        holder.uploadCredentials.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                OrderList orderData = orderList.get(position);
                Intent intent = new Intent(parent.getContext(), UploadVoucherActivity.class);
                // Only the order id is sent here, while the voucher list's upload also sends
                // detail and manager ids.
                intent.putExtra("orderId", orderData.getOrderId());
                parent.getContext().startActivity(intent);
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderList orderData = orderList.get(position);
        holder.hfilemakersName.setText(orderData.getFilemakersName());
        // Set visible on each bind so a recycled row is never left hidden.
        holder.hitems.setVisibility(View.VISIBLE);
        // The status label is a constant rather than a field of the order.
        holder.hstatus.setText("进行中");

        // For a price of 150, the text reads obtainable income 150 yuan.
        holder.htotalPrice.setText("可获得收入" + orderData.getPrice() + "元");
        List<OrderDetail> adverDetail = orderData.getAdverDetail();
        // The nested list is rebound only when details are present; otherwise the recycled row's
        // old adapter is cleared.
        if (adverDetail != null && adverDetail.size() > 0) {
            // Each bind makes a new layout manager and adapter, so the nested list shows only this
            // order's details.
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


    /**
     * Looks up each child view once per holder, so binding does not search the tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View resourceView;
        LinearLayout hitems;
        TextView hfilemakersName;
        TextView hstatus, htotalPrice;
        TextView uploadCredentials;
        /**
         * Nested list of the order's detail lines.
         */
        RecyclerView adver_detail_list;

        public ViewHolder(@NonNull View resourceView) {
            super(resourceView);
            this.resourceView = resourceView;
            hitems = resourceView.findViewById(R.id.hitems);
            hfilemakersName = resourceView.findViewById(R.id.hfilemakersName);
            hstatus = resourceView.findViewById(R.id.hstatus);
            htotalPrice = resourceView.findViewById(R.id.htotalPrice);
            uploadCredentials = resourceView.findViewById(R.id.uploadCredentials);
            adver_detail_list = resourceView.findViewById(R.id.adver_detail_list);


        }
    }


    /**
     * Callback taking the clicked view and its position, stored by setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
