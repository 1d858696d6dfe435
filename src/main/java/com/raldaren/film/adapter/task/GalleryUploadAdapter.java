/*
 * Backs a gallery grid in which each entry of paths is either a picture or the add button. A
 * String entry is an image location, and any other entry is read as an Integer drawable id. A
 * picture cell shows a full-size image and a delete icon that calls del; the add cell shows a 53
 * dp icon and sends taps on tvClick to showPop. Cells are reused through a Holder in the view's
 * tag, so each branch resets the scale type, layout params, info text, listeners and delete icon
 * that the other branch changes.
 */
package com.raldaren.film.adapter.task;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.film.R;

import java.io.File;
import java.util.List;

/**
 * 能 添加画廊的适配器
 */
public abstract class GalleryUploadAdapter extends BaseAdapter {

    private List<Object> paths;
    private Context context;
    /**
     * Filled once in the constructor. Only its density is used, to size the add button.
     */
    DisplayMetrics outMetrics;

    class Holder {
        ImageView iv, ivDel;
        TextView tvInfo,tvClick;
        /**
         * Holds the String this cell currently shows. Load callbacks compare against it to drop
         * results for a cell that was rebound.
         */
        String url;
    }

    /**
     * context must be an Activity, because the display metrics are read through its window
     * manager.
     */
    public GalleryUploadAdapter(List<Object> paths, Context context) {
        this.paths = paths;
        this.context = context;
        outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
    }

    @Override
    public int getCount() {
        // A null list counts as empty here, but getItem and getView read paths directly.
        return paths == null ? 0 : paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_upload_gallery, parent, false);
            holder.iv = (ImageView) view.findViewById(R.id.iv);
            holder.ivDel = (ImageView) view.findViewById(R.id.iv_del);
            holder.tvInfo = (TextView) view.findViewById(R.id.tvInfo);
            holder.tvClick = (TextView) view.findViewById(R.id.tv_click);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (Holder) view.getTag();
        }
        Object obj = paths.get(position);
        //功能1:添加画廊
        if (obj instanceof String) {

            holder.iv.setScaleType(ImageView.ScaleType.FIT_XY);
            final String s = (String) obj;
            holder.url = s;
            // Strings starting with http are fetched through ImageTools with callbacks. Any other
            // string is read as a local file path and decoded right away.
            if(s.startsWith("http")){
                new ImageTools() {
                    @Override
                    public void onLoadingComplete(Bitmap bitmap) {
                        if (!s.equals(holder.url)) {
                            return;
                        }
                        holder.iv.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadingFailed() {
                        if (!s.equals(holder.url)) {
                            return;
                        }
                        // On failure the image is cleared, so the cell does not keep a bitmap from
                        // an earlier entry.
                        holder.iv.setImageBitmap(null);
                    }
                }.loadImageFile(context, s, holder.iv);
            } else {
                Bitmap bitmap = ImageTools.toBitmap(new File(s), context);
                holder.iv.setImageBitmap(bitmap);
            }

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            holder.iv.setLayoutParams(lp);
            holder.tvInfo.setVisibility(View.GONE);
            // The add cell's listener is removed here so that a reused cell cannot still open the
            // picker.
            holder.tvClick.setOnClickListener(null);
            holder.tvClick.setClickable(false);
            //显示删除按钮
            holder.ivDel.setVisibility(View.VISIBLE);
        } else {         //功能二 展示添加按钮
            // Cleared so that a request still pending for this cell's former picture finds a
            // mismatch and is dropped.
            holder.url = null;
            holder.tvInfo.setVisibility(View.VISIBLE);
            holder.iv.setScaleType(ImageView.ScaleType.FIT_XY);

            // The cast fails if the list holds an entry that is neither a String nor an Integer.
            holder.iv.setImageResource((Integer) obj);
            // The size is 53 multiplied by the full density, then cut to an int: at 2.75 it is 145 px.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) (53 * outMetrics.density), (int) (53 * outMetrics.density));
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.iv.setLayoutParams(lp);
            //隐藏删除按钮
            holder.ivDel.setVisibility(View.GONE);
            holder.tvClick.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showPop();
                }
            });
        }
        //画廊减一
        holder.ivDel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // position is the one captured at bind time. The listener is set for both kinds of
                // cell, but on the add cell the icon is GONE and cannot be tapped.
                del(position);
            }
        });
        return view;
    }

    /**
     * 展示选择图片的pop
     */
    public abstract void showPop();

    /**
     * 删除
     *
     * @param position
     */
    public abstract void del(int position);
}
