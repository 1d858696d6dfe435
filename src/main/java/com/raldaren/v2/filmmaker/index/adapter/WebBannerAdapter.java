/*
 * Shows a list of image URLs as banner cards in a RecyclerView, loading each image with Glide and
 * reporting taps through an optional banner item listener. Each holder sizes its image and card
 * from the screen width when it is created. Each bind maps the adapter position onto the list by
 * remainder before loading.
 */
package com.raldaren.v2.filmmaker.index.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldaren.film.R;
import com.xuejingkeji.banner.BannerLayout;

import java.util.List;

public class WebBannerAdapter extends RecyclerView.Adapter<WebBannerAdapter.MzViewHolder> {

    /**
     * Used both for Glide requests and for reading display metrics when holders are built.
     */
    private Context context;
    private List<String> urlList;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public WebBannerAdapter(Context context, List<String> list) {
        this.context = context;
        this.urlList = list;
    }

    /**
     * The click lambda reads this field at tap time, so a listener set after binding still
     * receives clicks, and while it is null taps are ignored.
     */
    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @NonNull
    @Override
    public MzViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MzViewHolder holder, int position) {
        // A null or empty list binds nothing, which matches getItemCount reporting zero for a null
        // list.
        if (this.urlList == null || this.urlList.isEmpty()) {
            return;
        }
        //取余，解决越界问题
        int realPosition = position % this.urlList.size();
        String url = this.urlList.get(realPosition);
        ImageView image = holder.imageView;
        Glide.with(context).load(url).into(image);
        image.setOnClickListener(v -> {
            if (this.onBannerItemClickListener != null) {
                this.onBannerItemClickListener.onItemClick(realPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.urlList != null ? this.urlList.size() : 0;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        CardView cardView;

        MzViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            cardView = itemView.findViewById(R.id.container);

            // This pair sets the banner's height-to-width proportion.
            int bannerHeight = 173;
            int bannerWidth = 307;
            ViewGroup.LayoutParams imageLp = imageView.getLayoutParams();

            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int phoneWidth = dm.widthPixels;
            float scale = dm.density;

            Double ratio=0.65;

            // The width is 65% of the screen width and the height keeps the 173:307 proportion. On
            // a screen 1080 pixels wide this gives 702 by 395 pixels after truncation to int.
            imageLp.width = (int) (phoneWidth*ratio);
            imageLp.height = (int)((phoneWidth*ratio*bannerHeight)/bannerWidth);

            ViewGroup.LayoutParams cardLp = cardView.getLayoutParams();

            // The card takes the image's size, and its params are set again so the change is
            // applied.
            cardLp.height=imageLp.height;
            cardLp.width=imageLp.width;

            cardView.setLayoutParams(cardLp);

        }
    }
}
