/*
 * Backs a grid of picked images that ends with an "add" placeholder. Items in paths are either
 * String file paths, shown as full-size bitmaps with a delete button, or Integer drawable ids,
 * shown as a fixed-size placeholder with a hint text and a clickable area. The subclass supplies
 * del, called with a row position from the delete button, and showPop, called from the
 * placeholder's click area.
 */
package com.raldaren.film.adapter;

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

public abstract class GalleryAdapter extends BaseAdapter{
    private Context context;
    /**
     * Mixes String image paths and Integer drawable ids. getView picks the rendering by runtime
     * type, so other element types fail on the Integer cast.
     */
    private List<Object> paths;
    /**
     * Pixel size of the placeholder, worked out once from the screen density in the constructor.
     */
    private int mAddImgWidth;
    private int mAddImgHeight;
    private boolean mIsFilm;
    /**
     * When set, replaces the default hint text on the placeholder row; null falls back to the text
     * chosen by mIsFilm.
     */
    private String mInfo;

    public void setInfo(String info){
        mInfo = info;
    }

    public GalleryAdapter(List<Object> paths, Context context,boolean isFilm) {
        this.paths = paths;
        this.context = context;
        mIsFilm = isFilm;
        DisplayMetrics dis = new DisplayMetrics();
        // The context must be an Activity, since the cast is unchecked and the display metrics are
        // read through its window manager.
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dis);
        // The placeholder is 120 by 110 density-independent units. For example, density 2.0 gives
        // 240 by 220 pixels; the cast truncates any fraction.
        mAddImgWidth = (int) (120 * dis.density);
        mAddImgHeight = (int) (110 * dis.density);
    }

    @Override
    public int getCount() {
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
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false);
            holder.iv = (ImageView) convertView.findViewById(R.id.iv);
            holder.ivDel = (ImageView) convertView.findViewById(R.id.iv_del);
            holder.tvInfo = (TextView) convertView.findViewById(R.id.tvInfo);
            holder.tvClick = (TextView) convertView.findViewById(R.id.tv_click);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        Object data = paths.get(position);
        // These layout params are changed in place, so each branch must set both width and height
        // for reused rows.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.iv.getLayoutParams();
        if (data instanceof String){//新图片路径
            holder.iv.setScaleType(ImageView.ScaleType.FIT_XY);
            // The bitmap is decoded from the file on every getView call, on the calling thread.
            Bitmap bitmap = ImageTools.toBitmap(new File((String) data), context);
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            holder.iv.setImageBitmap(bitmap);
            holder.tvInfo.setVisibility(View.GONE);
            // Image rows drop any placeholder click handler left from a reused row, so only the
            // placeholder opens showPop.
            holder.tvClick.setOnClickListener(null);
            holder.tvClick.setClickable(false);
            holder.ivDel.setVisibility(View.VISIBLE);
        }else {
            holder.tvInfo.setVisibility(View.VISIBLE);
            if (mInfo == null){
                if (mIsFilm){
                    holder.tvInfo.setText("上传公司营业执照审核");
                }else {
                    holder.tvInfo.setText("上传个人职务名片审核");
                }
            }else {
                holder.tvInfo. setText(mInfo);
            }
            layoutParams.width = mAddImgWidth;
            layoutParams.height = mAddImgHeight;
            holder.iv.setScaleType(ImageView.ScaleType.FIT_XY);
            // Unboxes the drawable id; an element that is neither String nor Integer throws
            // ClassCastException here.
            holder.iv.setImageResource((Integer) data);
            holder.ivDel.setVisibility(View.GONE);
            holder.tvClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPop();
                }
            });
        }
        // Set on every row, but the delete icon is visible only on image rows, so only those can
        // trigger del with their bound position.
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                del(position);
            }
        });
        return convertView;
    }

    class Holder {
        ImageView ivDel;
        ImageView iv;
        TextView tvInfo;
        TextView tvClick;
    }

    public abstract void del(int position);

    public abstract void showPop();

}
