/*
 * Lists advertisement offers, one item_advertisement_types row per Advertisement, showing the
 * cinema, the date range, the hall count and the price. Tapping a row opens AdvertisementInfo with
 * that row's id and cinema as extras. The click listener is attached once when a holder is created
 * and looks up the entry at click time, so it uses whatever row the holder currently shows.
 */
package com.raldaren.v2.resources2.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.v2.resources2.AdvertisementInfo;
import com.raldaren.v2.resources2.entity.Advertisement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AdvertisementTypesAdapter extends RecyclerView.Adapter<AdvertisementTypesAdapter.ViewHolder> {
    private List<Advertisement> resourceList;

    public AdvertisementTypesAdapter(List<Advertisement> resourceList) {
        this.resourceList = resourceList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advertisement_types, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Set here rather than in onBindViewHolder, so one listener serves every item this holder
        // is recycled for.
        holder.aAdvertisementType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                Advertisement advertisement = resourceList.get(position);
                Intent intent = new Intent(parent.getContext(), AdvertisementInfo.class);
                // Appending an empty string sends the id as a String extra, so the receiving
                // screen has to read it as a String.
                intent.putExtra("adver_id",advertisement.getAdver_id()+"");
                intent.putExtra("cinema",advertisement.getCinema());
                parent.getContext().startActivity(intent);
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Advertisement advertisement = resourceList.get(position);
        holder.aCinemaName.setText(advertisement.getCinema());
        Date date = new Date(advertisement.getStart_time());
        // A new formatter is made on each bind; its pattern gives year/month/day with slashes, and
        // both ends of the range use it.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date endStartTime = new Date(advertisement.getEnd_time());
        // The label reads as the advertising period, followed by the start and end dates joined by
        // a dash.
        holder.aStartTime.setText("广告时间："+simpleDateFormat.format(date)+" - "+simpleDateFormat.format(endStartTime));
        holder.aCinemaCount.setText("提供影厅数量：" + advertisement.getProvide_count() + "");
        // Concatenating with an empty string turns the price into text, so setText never gets a
        // bare int, which it would take as a string resource id.
        holder.aCinemaPrice.setText(advertisement.getPrice()+"");
    }

    @Override
    public int getItemCount() {
        return resourceList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View resourceView;
        TextView aCinemaName;
        TextView aStartTime;
        TextView aCinemaCount;
        TextView aCinemaPrice;
        LinearLayout aAdvertisementType;

        public ViewHolder(@NonNull View resourceView) {
            super(resourceView);
            this.resourceView = resourceView;
            aCinemaName = resourceView.findViewById(R.id.aCinemaName);
            aStartTime = resourceView.findViewById(R.id.aStartTime);
            aCinemaCount = resourceView.findViewById(R.id.aCinemaCount);
            aCinemaPrice = resourceView.findViewById(R.id.aCinemaPrice);
            aAdvertisementType = resourceView.findViewById(R.id.aAdvertisementType);
        }
    }
}
