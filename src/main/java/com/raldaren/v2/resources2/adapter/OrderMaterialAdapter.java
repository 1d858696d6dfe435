/*
 * Shows order materials as rows with a title, cloud-drive fields and a grid of images, and the
 * material type picks which parts are visible. onBindViewHolder splits each item's image string
 * into URLs and creates one Glide-loaded ImageView per URL inside the row's poster layout. It also
 * records the holder, the URL list and the image views in three maps keyed by adapter position.
 * getItemCount then runs showImgAbove over the recorded positions, which arranges the stored views
 * into a four-column grid, sizes the poster layout to fit, and makes each image open a full-size
 * viewer. The maps are shared state and can be swapped through their setters.
 */
package com.raldaren.v2.resources2.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldaren.film.R;
import com.raldaren.v2.resources.BiggerImgListActivity;
import com.raldaren.v2.resources2.entity.OrderMaterialList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderMaterialAdapter extends RecyclerView.Adapter<OrderMaterialAdapter.ViewHolder> {

    /**
     * Backing list: binding reads it by position, and its size is the item count.
     */
    private List<OrderMaterialList> orderMaterialList;
    /**
     * Holder most recently bound at each position. showImgAbove reads it, so a position must be
     * bound before it is laid out.
     */
    private Map<Integer, ViewHolder> viewHolderMap = new ArrayMap<>();
    /**
     * Non-empty URLs split from each position's image string, in order; the whole list is sent to
     * the viewer when an image is tapped.
     */
    private Map<Integer, ArrayList<String>> imgUrlMap = new ArrayMap<>();
    /**
     * ImageViews created for each position in URL order, so entry i here matches entry i of the
     * same position in imgUrlMap.
     */
    private Map<Integer, List<ImageView>> imgMap = new ArrayMap<>();
    Context context;


    public OrderMaterialAdapter(List<OrderMaterialList> orderMaterialList, Context context) {
        this.orderMaterialList = orderMaterialList;
        this.context = context;
    }

    static  class ViewHolder extends RecyclerView.ViewHolder {
        View resourceView;//ViewHolder view 要与list view一致
        TextView videoName;
        TextView baiduAddress;
        RelativeLayout itemAdvertisementPoster;//图片布局
        TextView cinem_for_cloudUrl;
        TextView cinem_for_cloudPwd;
        TextView img_remark;
        LinearLayout baiduyun;

        public ViewHolder(View view) {
            super(view);
            resourceView = view;
            videoName = view.findViewById(R.id.videoName);
            baiduAddress = view.findViewById(R.id.baiduAddress);
            itemAdvertisementPoster = view.findViewById(R.id.itemAdvertisementPoster);
            cinem_for_cloudUrl = view.findViewById(R.id.cinem_for_cloudUrl);
            cinem_for_cloudPwd = view.findViewById(R.id.cinem_for_cloudPwd);
            img_remark = view.findViewById(R.id.img_remark);
            baiduyun = view.findViewById(R.id.baiduyun);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {//创建viewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_object_download,parent,false);
        ViewHolder holder=new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {//对应item填充数据
        OrderMaterialList list = orderMaterialList.get(position);
        holder.videoName.setText(list.getType_name());
        // A recycled holder can stay stored under an older position key, which is why showImgAbove
        // compares its layout position before using it.
        viewHolderMap.put(position, holder);

        //设置图片
        String tempUrl = list.getImg_url();
        ArrayList<String> urlList = new ArrayList<>();
        List<ImageView> imgViewList = new ArrayList<>();
        holder.itemAdvertisementPoster.removeAllViews();
        if (tempUrl != null && tempUrl.length() > 0) {
            // Pieces are split on ";;;". An empty piece, as in "a;;;;;;b" giving "a", "" and "b",
            // is skipped by the check below, so URLs and image views stay aligned.
            String[] urlArr = tempUrl.split(";;;");
            for (int i = 0; i < urlArr.length; i++) {
                if(urlArr[i] != null && urlArr[i].length() >0) {
                    urlList.add(urlArr[i]);
                    ImageView temp = new ImageView(context);
                    // Glide loads the image into the new view asynchronously. Its size and
                    // position are set later, in showImgAbove.
                    Glide.with(context).load(urlArr[i]).into(temp);
                    imgViewList.add(temp);
                    // Views are added to the poster layout on every bind, after the views from any
                    // earlier bind of this holder have been removed.
                    holder.itemAdvertisementPoster.addView(temp);
                }
            }
        }
        // Replaces any earlier entry for this position, so a rebind refreshes what showImgAbove
        // lays out.
        imgUrlMap.put(position, urlList);
        imgMap.put(position,imgViewList);

        // Everything is made visible first because the branches below only hide parts. Without
        // this, a recycled holder would keep parts hidden by the previous item's type.
        holder.cinem_for_cloudUrl.setVisibility(View.VISIBLE);
        holder.cinem_for_cloudPwd.setVisibility(View.VISIBLE);
        holder.baiduAddress.setVisibility(View.VISIBLE);
        holder.baiduyun.setVisibility(View.VISIBLE);
        holder.img_remark.setVisibility(View.VISIBLE);
        holder.itemAdvertisementPoster.setVisibility(View.VISIBLE);
        // Type 1 shows cloud fields only, type 0 shows images only, and any other value shows
        // both.
        if (list.getMaterial_type() == 1){
            //只是网盘
            holder.cinem_for_cloudUrl.setText( list.getCloud_url() ==null ? "" : list.getCloud_url());
            holder.cinem_for_cloudPwd.setText(list.getCloud_pwd() ==null ? "" : list.getCloud_pwd());
            holder.baiduAddress.setText("备注："+(list.getCloud_remark() ==null ? "" : list.getCloud_remark()));
            holder.img_remark.setVisibility(View.GONE);
            holder.itemAdvertisementPoster.setVisibility(View.GONE);
        }else if (list.getMaterial_type() == 0){
            //只是图片
            holder.img_remark.setText("备注："+(list.getImg_remark() ==null ? "" : list.getImg_remark()));
            holder.cinem_for_cloudPwd.setVisibility(View.GONE);
            holder.cinem_for_cloudUrl.setVisibility(View.GONE);
            holder.baiduAddress.setVisibility(View.GONE);
            holder.baiduyun.setVisibility(View.GONE);
        }else{
            //网盘和图片都有
            holder.cinem_for_cloudUrl.setText( list.getCloud_url() ==null ? "" : list.getCloud_url());
            holder.cinem_for_cloudPwd.setText(list.getCloud_pwd() ==null ? "" : list.getCloud_pwd());
            holder.baiduAddress.setText("备注："+(list.getCloud_remark() ==null ? "" : list.getCloud_remark()));
            holder.img_remark.setText("备注："+(list.getImg_remark() ==null ? "" : list.getImg_remark()));
        }
    }

    @Override
    public int getItemCount() {
        // Before returning the count, this re-lays the image grids for positions 0 up to the
        // number of recorded entries minus one. The grids are therefore rearranged whenever
        // RecyclerView asks for the count.
        for(int i = 0; i < imgUrlMap.size(); i++) {
            showImgAbove(i);
        }
        return orderMaterialList.size();
    }

    //显示图片
    public void showImgAbove(int position) {
        // If the holder now sits at a different layout position, it has been rebound to another
        // row, and laying it out with this position's images would mix rows.
        ViewHolder holder = viewHolderMap.get(position);
        if (holder.getLayoutPosition() != position) {
            return;
        }
        final ArrayList<String> imgUrlList = imgUrlMap.get(position);
        RelativeLayout itemAdvertisementPoster = holder.itemAdvertisementPoster;
        if (imgUrlList != null && imgUrlList.size() > 0) {
            // Four columns with five 10px gaps (left, three between, right) give width (W - 50) /
            // 4 and a 100:80 height. Example: W = 1050 gives width 250 and height 250*100/80 =
            // 312.
            int width = (itemAdvertisementPoster.getWidth() - 50) / 4;
            int height = width * 100 / 80;
            // A single params object is shared by every image in this row, so all of them get the
            // same size.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            List<ImageView> imgs = imgMap.get(position);
            for (int i = 0; i < imgs.size(); i++) {
                ImageView imageView = imgs.get(i);
                imageView.setLayoutParams(params);
                // col is the grid row (i / 4) and raw is the column (i % 4). Example: i = 5 gives
                // row 1, column 1, so x = 10+10+250 = 270 and y = 10+10+312 = 332 with the sizes
                // above.
                int col = i / 4;
                int raw = i % 4;
                imageView.setX(raw * 10 + 10 + raw * width);
                imageView.setY(col * 10 + 10 + col * height);
                // The index is stored on the view so the shared click logic knows which image to
                // open first.
                imageView.setTag(R.id.tag_first, i);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = (int) v.getTag(R.id.tag_first);
                        Intent intent = new Intent(context, BiggerImgListActivity.class);
                        // The viewer gets every URL of this row plus the tapped index as its start
                        // position.
                        intent.putExtra("data", imgUrlList);
                        intent.putExtra("position", index);
                        context.startActivity(intent);
                    }
                });
            }
            //Linear的高度动态设置
            int col = imgUrlList.size() / 4;
            int raw = imgUrlList.size() % 4;
            // The -1 width is MATCH_PARENT.
            LinearLayout.LayoutParams itemAdvertisementPosterParams = new LinearLayout.LayoutParams(-1, (col + 1) * height + 10 + col * 10 + 10);
            itemAdvertisementPoster.setLayoutParams(itemAdvertisementPosterParams);
        } else {
            // With no URLs there is nothing to show, so the poster area is hidden.
            itemAdvertisementPoster.setVisibility(View.GONE);
        }
    }

    /**
     * The getters return the live maps, and the setters replace them, which affects later binds
     * and later calls to showImgAbove.
     */
    public Map<Integer, ViewHolder> getViewHolderMap() {
        return viewHolderMap;
    }

    public void setViewHolderMap(Map<Integer, ViewHolder> viewHolderMap) {
        this.viewHolderMap = viewHolderMap;
    }

    public Map<Integer, ArrayList<String>> getImgUrlMap() {
        return imgUrlMap;
    }

    public void setImgUrlMap(Map<Integer, ArrayList<String>> imgUrlMap) {
        this.imgUrlMap = imgUrlMap;
    }

    public Map<Integer, List<ImageView>> getImgMap() {
        return imgMap;
    }

    public void setImgMap(Map<Integer, List<ImageView>> imgMap) {
        this.imgMap = imgMap;
    }
}
