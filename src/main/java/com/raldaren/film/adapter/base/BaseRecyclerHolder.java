/*
 * Wraps one RecyclerView row so adapters can fill it by view id. getView finds each child once and
 * caches it in views, and each setter goes through getView and returns this so calls can be
 * chained. setImageUrl keeps the last URL requested for each view id in imgUrls, and its load
 * callback checks that map, so a bitmap that arrives after the row was given another URL is
 * dropped.
 */
package com.raldaren.film.adapter.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.emilibrary.tools.ImageTools;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;
    private Context context;
    private SparseArray<String> imgUrls = new SparseArray<>();

    private BaseRecyclerHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        views = new SparseArray<>();
    }

    /**
     * The constructor is private, so instances come only from here; context is kept for image
     * loading in setImageUrl.
     */
    public static BaseRecyclerHolder getRecyclerHolder(Context context, View itemView) {
        return new BaseRecyclerHolder(context, itemView);
    }

    public SparseArray<View> getViews() {
        return views;
    }

    /**
     * The first lookup of an id searches the item view and caches the result, so later lookups
     * skip findViewById. The cast is unchecked, so the caller's target type must match the real
     * view.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseRecyclerHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseRecyclerHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public BaseRecyclerHolder setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bm);
        return this;
    }

    /**
     * The view is cast to TextView, so viewId must name a TextView or a subclass.
     */
    public BaseRecyclerHolder setGone(int viewId) {
        TextView view = getView(viewId);
        view.setVisibility(View.GONE);
        return this;
    }

    public BaseRecyclerHolder setVisible(int viewId, String text) {
        TextView view = getView(viewId);
        view.setVisibility(View.VISIBLE);
        view.setText(text);
        return this;
    }

    public BaseRecyclerHolder setImageUrl(final int viewId, final String url) {
        final ImageView iv = getView(viewId);
        // This is recorded before any load starts, even for a null or empty url, so an older
        // request still pending for this view sees a mismatch and drops its bitmap.
        imgUrls.put(viewId, url);
        if (url != null && !url.equals("")) {
            iv.setVisibility(View.VISIBLE);
            new ImageTools() {
                @Override
                public void onLoadingComplete(Bitmap bitmap) {
                    if (!url.equals(imgUrls.get(viewId))) {
                        return;
                    }
                    iv.setImageBitmap(bitmap);
                    iv.setTag(bitmap);
                }

                @Override
                public void onLoadingFailed() {
                }
            }.loadImageFile(context, url, iv);
        } else {
            // With no URL the image view is hidden, so a recycled row's old bitmap is not shown.
            iv.setVisibility(View.GONE);
        }
        return this;
    }

}
