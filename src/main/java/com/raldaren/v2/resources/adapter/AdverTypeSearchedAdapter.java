/*
 * Shows advertisement images from a list of URLs, downloading each one on its own background
 * thread at bind time. The URL is stored as a tag on the ImageView, and a finished download is
 * shown only if the tag still holds that URL. A download that finishes after the row was rebound
 * to a different URL is therefore dropped.
 */
package com.raldaren.v2.resources.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class AdverTypeSearchedAdapter extends RecyclerView.Adapter<AdverTypeSearchedAdapter.ViewHolder> {
    private List<String> resourceList;


    public AdverTypeSearchedAdapter(List<String> resourceList) {
        this.resourceList = resourceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adver_img_show, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String url = resourceList.get(position);
        // The tag is set on every bind, even for an empty URL, so a download still running for the
        // previous URL fails the check below.
        holder.adver_img_show_item.setTag(R.id.adver_img_show_item, url);
        if (url != null && url.length() > 0) {
            getAdverImg(holder, position);
        }

    }

    @Override
    public int getItemCount() {
        return resourceList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View resourceView;
        ImageView adver_img_show_item;

        public ViewHolder(View resourceView) {
            super(resourceView);
            this.resourceView = resourceView;
            adver_img_show_item = resourceView.findViewById(R.id.adver_img_show_item);
        }

    }

    //获取广告图片
    private void getAdverImg(final ViewHolder holder, final int position) {
        final String url = resourceList.get(position);
        // One thread per bind with no caching or cancelling, so each scroll back to a row
        // downloads its image again.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap bit = getHttpBitmap(url);
                    if (bit != null) {
                        // views may only be touched on the UI thread
                        holder.adver_img_show_item.post(new Runnable() {
                            @Override
                            public void run() {
                                // Compares with the tag as it is when the post runs, not when the
                                // download started.
                                if (url.equals(holder.adver_img_show_item.getTag(R.id.adver_img_show_item))) {
                                    holder.adver_img_show_item.setImageBitmap(bit);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        thread.start();
    }

    /**
     * Returns the decoded bitmap, or null on any failure; a malformed URL leaves myFileUrl null,
     * and the exception from calling openConnection on it is caught by the second block.
     */
    public static Bitmap getHttpBitmap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            // A timeout of zero means the connect waits without limit.
            conn.setConnectTimeout(0);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            InputStream is = conn.getInputStream();
            // decodeStream returns null when the bytes are not an image it can decode.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;

    }
}
