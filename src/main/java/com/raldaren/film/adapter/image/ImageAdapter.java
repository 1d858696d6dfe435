/*
 * Feeds an adapter view of selectable images. Each row shows one ImageObj's file as a bitmap built
 * at a third of the screen width, plus a checkbox icon when multi-select is on. Rows are reused
 * through a Holder kept in the view's tag. The owner calls setScrollState so that getView skips
 * decoding while the view is moving.
 */
package com.raldaren.film.adapter.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.model.ImageObj;

import java.util.List;

public class ImageAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<ImageObj> mImageObjs;
    private boolean isMulte;
    private int mWidthPx;

    private boolean mIsGridViewIdle = true;//标识GridView是不是静止的

    /**
     * context must be an Activity, because the constructor casts it to read the display width.
     */
    public ImageAdapter(Context context, List<ImageObj> imageObjs, boolean isMulte){
        this.mContext = context;
        this.mImageObjs = imageObjs;
        this.isMulte = isMulte;

        //获取屏幕宽度
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // This is read once. On a 1080 px wide screen, each thumbnail is requested at 1080 / 3 =
        // 360 px.
        mWidthPx = outMetrics.widthPixels;

        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Pass false while scrolling and true once it settles. Rows bound while the flag was false are
     * not refreshed by this call alone.
     */
    public void setScrollState(boolean isGridViewIdle){
        this.mIsGridViewIdle = isGridViewIdle;
    }

    @Override
    public int getCount() {
        return mImageObjs.size();
    }

    @Override
    public Object getItem(int position) {
        return mImageObjs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class Holder{
        ImageView ivImage;
        ImageView ivSelected;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.image_select_item,null);
            holder = new Holder();
            holder.ivImage = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.ivSelected = (ImageView) convertView.findViewById(R.id.iv_selected);
            convertView.setTag(holder);
        }else {
            holder = (Holder)convertView.getTag();
        }
        final ImageObj imageObj = mImageObjs.get(position);

        // While the view is not idle nothing is set, so a recycled row keeps the image and
        // checkbox of the item it showed before.
        if (mIsGridViewIdle){
            Bitmap scaledBitmap = ImageTools.toRectBitmap(imageObj.getFileName(), mWidthPx / 3);
            holder.ivImage.setImageBitmap(scaledBitmap);
            if (isMulte){
                if (imageObj.isSelected()){
                    holder.ivSelected.setImageResource(R.drawable.checkbox_pressed);
                }else {
                    holder.ivSelected.setImageResource(R.drawable.checkbox_normal);
                }
            }else{
                // isMulte is fixed at construction, so hiding the checkbox here is never undone
                // for this adapter.
                holder.ivSelected.setVisibility(View.GONE);
            }
        }

        return  convertView;
    }
}
