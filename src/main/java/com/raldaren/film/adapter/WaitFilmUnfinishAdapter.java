/*
 * Feeds an AdapterView with PictureDetails entries, showing each entry's first image and date, or
 * an error panel when the entry is marked as an error. An empty list still yields one cell, which
 * getItem reports as null and getView renders as the error panel. Row views are reused through a
 * Holder stored in the convertView tag.
 */
package com.raldaren.film.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.film.R;
import com.raldaren.film.entity.PictureDetails;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class WaitFilmUnfinishAdapter extends BaseAdapter {

    private List<PictureDetails> pictureDetailses;
    private Context context;

    public WaitFilmUnfinishAdapter(List<PictureDetails> pictureDetailses, Context context) {
        this.pictureDetailses = pictureDetailses;
        this.context = context;

        new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true);

    }

    @Override
    public int getCount() {
        // Returning 1 when the list is empty keeps one cell on screen, so the error panel appears
        // instead of nothing.
        if (pictureDetailses.size() == 0)
            return 1;
        return pictureDetailses.size();
    }

    @Override
    public Object getItem(int position) {
        // Null for the single placeholder cell of an empty list; callers of getItem must allow for
        // it.
        return pictureDetailses.isEmpty() ? null : pictureDetailses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Only a newly inflated view needs the findViewById lookups; a recycled convertView reuses
        // the Holder kept in its tag.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gallery_unfinish, parent, false);
            holder.iv = convertView.findViewById(R.id.iv);
            holder.tvTime = convertView.findViewById(R.id.tvTime);
            holder.llError = convertView.findViewById(R.id.ll_error);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        PictureDetails pictureDetails = pictureDetailses.isEmpty() ? null : pictureDetailses.get(position);

        // Both branches set all three visibilities, because a recycled view may come from either
        // state.
        if (pictureDetails == null || pictureDetails.isError()) {
            holder.iv.setVisibility(View.GONE);
            holder.tvTime.setVisibility(View.GONE);
            holder.llError.setVisibility(View.VISIBLE);
        } else {
            holder.iv.setVisibility(View.VISIBLE);
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.llError.setVisibility(View.GONE);
            // Shows only the first image of the entry, so getImgs must hold at least one element
            // or get(0) throws.
            ImageTools.loadImage(context, pictureDetails.getImgs().get(0), holder.iv);
            holder.tvTime.setText(pictureDetails.getImgdate());
        }
        return convertView;
    }

    class Holder {
        ImageView iv;
        TextView tvTime;
        LinearLayout llError;
    }
}
