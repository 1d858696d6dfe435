/*
 * Lists rejected orders. Each row shows the maker name, a fixed rejected status, the unearned
 * price, and a nested list of ad details driven by OrderDetailAdapter. Tapping a row opens
 * OrderDetailActivity with the maker name, order id, detail list and film id. The row click
 * listener is attached once per holder in onCreateViewHolder and looks up the current adapter
 * position only when the row is clicked.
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

public class RejectedAdapter extends RecyclerView.Adapter<RejectedAdapter.ViewHolder> {

    private List<OrderList> orderList;
    private OnItemClickListener onItemClickListener;
    private Context context;

    /**
     * Stores the callback; replacing it drops the previous one.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RejectedAdapter(List<OrderList> orderList, Context context) {
        this.orderList = orderList;
        this.context = context;
    }

    static  class ViewHolder extends RecyclerView.ViewHolder {
        View resourceView;//ViewHolder view 要与list view一致
        LinearLayout ritems;
        TextView rfilemakersName;
        TextView rstatus;
        TextView haveRefused;
        RecyclerView adver_detail_list;

        public ViewHolder(View view) {
            super(view);
            resourceView = view;
            ritems = view.findViewById(R.id.ritems);
            rfilemakersName = view.findViewById(R.id.rfilemakersName);
            rstatus = view.findViewById(R.id.rstatus);
            haveRefused  = view.findViewById(R.id.haveRefused);
            adver_detail_list = view.findViewById(R.id.adver_detail_list);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {//创建viewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rejected,parent,false);
        ViewHolder holder=new ViewHolder(view);
        // Registered once per holder rather than on each bind. The position is read at click time,
        // so the click follows the holder through recycling.
        holder.ritems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                OrderList list  = orderList.get(position);
                Intent intent = new Intent(parent.getContext(), OrderDetailActivity.class);
                intent.putExtra("filemakersName",list.getFilemakersName());
                intent.putExtra("orderId",list.getOrderId());//订单id
                // The cast to Serializable lets the list go into an Intent extra; a list type that
                // does not implement Serializable would throw ClassCastException here.
                intent.putExtra("list",(Serializable) list.getAdverDetail());
                intent.putExtra("filmId", list.getFilmId());
                parent.getContext().startActivity(intent);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {//对应item填充数据
        final OrderList list = orderList.get(position);
        holder.rfilemakersName.setText(list.getFilemakersName());
        // The price is concatenated as-is between the two labels; for example, a price of 30
        // produces "未获得收入30元".
        holder.haveRefused.setText("未获得收入"+list.getPrice()+"元");
        // The row is made visible on every bind, so a recycled holder never stays hidden.
        holder.ritems.setVisibility(View.VISIBLE);
        holder.rstatus.setText("已拒绝");

        //展示广告明细列表
        List<OrderDetail> adverDetailList = list.getAdverDetail();
        // When there are no details, the nested list's adapter is cleared so a recycled holder
        // shows nothing from an earlier order.
        if(adverDetailList!=null && adverDetailList.size() > 0){
            // A new layout manager and OrderDetailAdapter are created on each bind, so the nested
            // list always shows this order's details and nothing from a previous bind.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);//布局管理器
            holder.adver_detail_list.setLayoutManager(layoutManager);
            OrderDetailAdapter adapter = new OrderDetailAdapter(adverDetailList);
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
     * Callback type that receives the clicked view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
