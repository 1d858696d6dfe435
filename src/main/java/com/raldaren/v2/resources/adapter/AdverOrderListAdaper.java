/*
 * Shows one card per advertising order, with its order number, total price, status text and a
 * nested list of the movies in that order. Tapping either the card's detail area or its more
 * button opens AdverOrderDetailActivity with the order's id and raw status plus the list-wide
 * orderType. Each bind builds a fresh AdverOrderListDetailAdapter for the nested RecyclerView from
 * that order's movie list.
 */
package com.raldaren.v2.resources.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.v2.resources.AdverOrderDetailActivity;
import com.raldaren.v2.resources.entity.AdverOrderEntity;
import com.raldaren.v2.resources.entity.CinemaAdverOrderEntity;
import com.raldaren.v2.resources.util.Vars;

import java.util.List;

public class AdverOrderListAdaper extends RecyclerView.Adapter<AdverOrderListAdaper.ViewHolder>{
    /**
     * Backing list, read by position in onBindViewHolder and sized in getItemCount; it is held by
     * reference, not copied, so the caller's later changes to the same list show on the next bind.
     */
    private List<AdverOrderEntity> resourceList ;
    /**
     * Used both to build the nested list's layout manager and to start the detail activity from
     * the click handlers.
     */
    private Context context;
    /**
     * Same value for every row; it is forwarded unchanged as the orderType extra of every detail
     * intent this adapter starts.
     */
    private int orderType;
    /**
     * Overwritten on each bind that has movies, so it refers only to the nested adapter of the
     * most recently bound row.
     */
    private AdverOrderListDetailAdapter adapter;

    public AdverOrderListAdaper(List<AdverOrderEntity> resourceList,Context context,int orderType){
        this.resourceList = resourceList;
        this.context = context;
        this.orderType = orderType;
    }
    /**
     * Inflates the card with attachToRoot false because RecyclerView attaches the view itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adver_order_list, parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The order is captured as final, so both click listeners below open the order this holder
        // was bound to at that time.
        final AdverOrderEntity obj = resourceList.get(position);
        holder.adver_order_num.setText("订单号："+obj.getOrder_number());
        // Price is shown with two decimals and a yuan suffix; for example a price of 12.5 becomes
        // 12.50元.
        holder.adver_order_total_price.setText(String.format("%.2f",Double.valueOf(obj.getPrice()))+"元");
        // The raw status code is turned into display text by Vars.getOrderStatus, while the click
        // handlers pass the raw code on.
        holder.adver_order_status_textView.setText(Vars.getOrderStatus(obj.getOrder_status()));

        //查看详情
        holder.order_detail_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //跳转到订单详情
                Intent intent = new Intent(context, AdverOrderDetailActivity.class);
                // The detail activity receives three extras: the order id, the adapter-wide
                // orderType and the raw status.
                intent.putExtra("orderId",obj.getOrder_id());
                intent.putExtra("orderType",orderType);
                intent.putExtra("orderStatus",obj.getOrder_status());
                context.startActivity(intent);
            }
        });
        //查看更多
        holder.adver_order_more_button.setOnClickListener(new View.OnClickListener() {
            // Does the same as the detail area's handler, so both targets lead to the same screen
            // with the same extras.
            @Override
            public void onClick(View v) {
                //跳转到订单详情
                Intent intent = new Intent(context, AdverOrderDetailActivity.class);
                intent.putExtra("orderId",obj.getOrder_id());
                intent.putExtra("orderType",orderType);
                intent.putExtra("orderStatus",obj.getOrder_status());
                context.startActivity(intent);
            }
        });
        //装载电影信息
        List<CinemaAdverOrderEntity> movieList = obj.getMovieList();
        // With an empty or null movie list the nested list's adapter is cleared, so a recycled
        // holder shows no earlier order's movies.
        if(movieList!=null&&movieList.size()>0){
            // A new vertical layout manager is set on each bind because a RecyclerView needs one
            // before it can lay out the adapter set next.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(manager);
            adapter = new AdverOrderListDetailAdapter(movieList);
            holder.recyclerView.setAdapter(adapter);
        }else{
            holder.recyclerView.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the list's size, so the constructor and setResourceList need a non-null
        // list.
        return resourceList.size();
    }

    public List<AdverOrderEntity> getResourceList() {
        return resourceList;
    }

    /**
     * Only swaps the reference; the RecyclerView redraws with the new list after the caller sends
     * a notify call such as notifyDataSetChanged.
     */
    public void setResourceList(List<AdverOrderEntity> resourceList) {
        this.resourceList = resourceList;
    }

    /**
     * Caches the card's views once per inflated layout, so binds don't repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        View resourceView;
        //订单总价
        TextView adver_order_total_price;
        //查看更多按钮
        Button adver_order_more_button;
        //订单状态
        TextView adver_order_status_textView;
        //订单号
        TextView adver_order_num;
        RecyclerView recyclerView;
        /**
         * A LinearLayout region that acts as the view-details click target.
         */
        LinearLayout order_detail_button;

        public ViewHolder(View resourceView){
            super(resourceView);
            this.resourceView = resourceView;
            adver_order_total_price = resourceView.findViewById(R.id.adver_order_total_price);
            adver_order_more_button = resourceView.findViewById(R.id.adver_order_more_button);
            adver_order_status_textView = resourceView.findViewById(R.id.adver_order_status_textView);
            adver_order_num = resourceView.findViewById(R.id.adver_order_num);
            recyclerView = resourceView.findViewById(R.id.cinema_order_adver_list_item);
            order_detail_button = resourceView.findViewById(R.id.order_detail_button);

        }

    }
}
