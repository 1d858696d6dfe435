/*
 * Shows a list of image URLs as a RecyclerView of pictures: each row inflates
 * item_advertisement_show, and Glide loads the URL at that row's index into the row's ImageView.
 * The list passed to the constructor is kept by reference, and its size sets the row count.
 */
package com.raldaren.v2.resources2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldaren.film.R;

import java.util.List;

public class AdvertisementInfoImgAdapter extends RecyclerView.Adapter<AdvertisementInfoImgAdapter.ViewHolder> {
    private List<String> imgUrls;

    public AdvertisementInfoImgAdapter(List<String> imgUrls) {
        this.imgUrls = imgUrls;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advertisement_show, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String imgUrl = imgUrls.get(position);
        // Glide is scoped to the ImageView, so each load is tied to that view, and rebinding a
        // recycled view replaces its earlier request.
        Glide.with(holder.advertisementImgItem).load(imgUrl).into(holder.advertisementImgItem);
    }

    @Override
    public int getItemCount() {
        return imgUrls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View resourceView;
        ImageView advertisementImgItem;

        public ViewHolder(@NonNull View resourceView) {
            super(resourceView);
            this.resourceView = resourceView;
            advertisementImgItem = resourceView.findViewById(R.id.advertisementImgItem);
        }
    }
}
