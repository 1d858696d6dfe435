/*
 * Lists cinemas from a list of Advertisement entries, one numbered row each with its daily price.
 * Tapping a row opens CinemaAdverDetail for that entry, passing its manager id, cinema name and
 * address as extras.
 */
package com.raldaren.v2.resources.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.v2.resources.CinemaAdverDetail;
import com.raldaren.v2.resources.entity.Advertisement;

import java.util.List;

public class AdverTypeCinemaListAdapter extends RecyclerView.Adapter<AdverTypeCinemaListAdapter.ViewHolder> {
    private List<Advertisement> resourceList;


    public AdverTypeCinemaListAdapter(List<Advertisement> resourceList) {
        this.resourceList = resourceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cinema_adver, parent, false);
        final ViewHolder holder = new ViewHolder(view);

        // Set once per holder; the row is found from the holder's current adapter position at
        // click time, so recycled holders open the right cinema.
        holder.adver_type_cinema_list_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                Advertisement advertisement = resourceList.get(position);
                Intent intent = new Intent(parent.getContext(), CinemaAdverDetail.class);
                // The id is sent as a String by concatenating it with an empty string, so the
                // receiving side must read it with getStringExtra.
                intent.putExtra("moviemanger_id", advertisement.getMoviemanger_id() + "");
                intent.putExtra("cinema", advertisement.getCinema());
                intent.putExtra("cinemaAdress", advertisement.getAdress());
                parent.getContext().startActivity(intent);
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Advertisement advertisement = resourceList.get(position);
        // Numbering starts at 1: position 0 with cinema name X shows as 1.X.
        holder.cinemaNameItem.setText((position + 1) + "." + advertisement.getCinema());
        // One decimal and a per-day suffix; for example 80 becomes 80.0/天.
        holder.adverPriceItem.setText(String.format("%.1f", Double.valueOf(advertisement.getPrice())) + "/天");
    }

    @Override
    public int getItemCount() {
        return resourceList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View resourceView;
        //影院名称
        TextView cinemaNameItem;
        //优惠价
        TextView adverPriceItem;
        /**
         * Whole-row click target that opens the cinema detail.
         */
        LinearLayout adver_type_cinema_list_click;

        public ViewHolder(View resourceView) {
            super(resourceView);
            this.resourceView = resourceView;
            cinemaNameItem = resourceView.findViewById(R.id.cinema_name_item);
            adverPriceItem = resourceView.findViewById(R.id.adver_price_item);
            adver_type_cinema_list_click = resourceView.findViewById(R.id.adver_type_cinema_list_click);
        }

    }
}
