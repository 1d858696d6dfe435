/*
 * Lists the movies of a single order, one row per entry with film name and price; the order list
 * adapter creates it for each order card it binds.
 */
package com.raldaren.v2.resources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.v2.resources.entity.CinemaAdverOrderEntity;

import java.util.List;

public class AdverOrderListDetailAdapter extends RecyclerView.Adapter<AdverOrderListDetailAdapter.ViewHolder>{
    private List<CinemaAdverOrderEntity> resourceList ;
    private Context context;

    public AdverOrderListDetailAdapter(List<CinemaAdverOrderEntity> resourceList){
        this.resourceList = resourceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adver_order_list_detail, parent,false);
        ViewHolder holder = new ViewHolder(view);
        context = parent.getContext();
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CinemaAdverOrderEntity entity = resourceList.get(position);
        // Concatenating with an empty string makes the film name a String, whatever type
        // getFilmname returns.
        holder.adver_order_cimena_name.setText(""+entity.getFilmname());
        // The price is appended as it comes with a 元 suffix and no fixed decimals, unlike the
        // two-decimal total on the order card.
        holder.adver_order_cinema_price.setText(entity.getPrice()+"元");

    }

    @Override
    public int getItemCount() {
        // The list comes from the order card, which only builds this adapter for a non-empty list.
        return resourceList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        View resourceView;
        TextView adver_order_cimena_name;
        TextView adver_order_cinema_price;

        public ViewHolder(View resourceView){
            super(resourceView);
            this.resourceView = resourceView;
            adver_order_cimena_name = resourceView.findViewById(R.id.adver_order_cimena_name);
            adver_order_cinema_price = resourceView.findViewById(R.id.adver_order_cinema_price);

        }

    }
}
