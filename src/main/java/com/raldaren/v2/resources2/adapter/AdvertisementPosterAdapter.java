/*
 * Backs a RecyclerView with one item_advertisement_poster row per string in the given list; the
 * row count follows the list's size, and each holder keeps the row view and its posterUrl
 * ImageView.
 */
package com.raldaren.v2.resources2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;

import java.util.List;

public class AdvertisementPosterAdapter extends RecyclerView.Adapter<AdvertisementPosterAdapter.ViewHolder> {
    /**
     * Kept by reference, so changes the caller makes to this list appear after the adapter is
     * notified.
     */
    private List<String> imgUrls;

    public AdvertisementPosterAdapter(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advertisement_poster, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String imgUrl = imgUrls.get(position);
    }

    @Override
    public int getItemCount() {
        return imgUrls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View resourceView;
        ImageView posterUrl;

        public ViewHolder(@NonNull View resourceView) {
            super(resourceView);
            this.resourceView = resourceView;

            // The lookup runs once per holder, so binding does not search the view tree again.
            posterUrl = resourceView.findViewById(R.id.posterUrl);
        }
    }
}
