/*
 * Shows each advertisement slot as a detail card: type name, number of halls, date range, video
 * requirement, whether physical material is needed, daily price and any images. The image URLs are
 * packed in one string and split on ";;;". Any URLs that remain are shown in a horizontal nested
 * list through AdverImgShowAdapter, sized from the nested list's current width.
 */
package com.raldaren.v2.resources.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.v2.resources.CinemaAdverDetail;
import com.raldaren.v2.resources.entity.Advertisement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CinemaAdverAdapter extends RecyclerView.Adapter<CinemaAdverAdapter.ViewHolder>{
    private List<Advertisement> resourceList;
    /**
     * The hosting activity, handed on to each AdverImgShowAdapter built during binding.
     */
    private CinemaAdverDetail context;
    /**
     * The parent from the latest onCreateViewHolder; its context builds the nested layout manager,
     * which works because RecyclerView creates a holder before binding it.
     */
    private ViewGroup content;

    public CinemaAdverAdapter(List<Advertisement> resourceList,CinemaAdverDetail context){
        this.resourceList = resourceList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adver_detail, parent,false);
        ViewHolder holder = new ViewHolder(view);
        content = parent;
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Advertisement advertisement = resourceList.get(position);
        // A new formatter on each bind, printing year/month/day with slashes.
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy/MM/dd");
        String start_time = sdf.format(new Date(advertisement.getStart_time()));
        String end_time = sdf.format(new Date(advertisement.getEnd_time()));
        holder.advertisement_type_name.setText(advertisement.getType_name());
        holder.adver_provide_num.setText("提供影厅数量："+advertisement.getProvide_count());
        holder.adver_time.setText("广告时间："+start_time+" ～ "+end_time);
        String adver_video_request = advertisement.getVideo_requirement();
        // Only null falls back to 无; an empty requirement string shows the label with nothing
        // after it.
        if(adver_video_request!=null){
            holder.adver_video_request.setText("视频要求："+adver_video_request);
        }else{
            holder.adver_video_request.setText("视频要求：无");
        }
        holder.adver_is_materia.setText("是否需要提供物料（实物）："+(advertisement.isProvide_material()?"需要":"不需要"));
        // One decimal; for example 120 becomes 价格：120.0元/天.
        holder.adver_price.setText("价格："+String.format("%.1f",Double.valueOf(advertisement.getPrice()))+"元/天");
        String img_url = advertisement.getImg_url();
        ArrayList<String> urllist = new ArrayList<String>();
        if(img_url!=null&&img_url.length()>0){
            // Empty pieces from doubled separators are dropped: "a;;;;;;b" splits to a, an empty
            // string and b, leaving a and b.
            String[] urlArr = img_url.split(";;;");
            for(int i=0;i<urlArr.length;i++){
                if(urlArr[i]!=null&&urlArr[i].length()>0){
                    urllist.add(urlArr[i]);
                }
            }
        }
        if(urllist.size()>0){
            holder.adver_img_show_LinearLayout.setVisibility(View.VISIBLE);
            // The item size passed to the image adapter is a quarter of the width minus 50 pixels,
            // with a height of 5/4 of that in integer math; a width of 1050 gives 250 by 312.
            int width = holder.recyclerView.getWidth();
            int itemView_width = (width-50)/4;
            int itemview_height = itemView_width*100/80;
            LinearLayoutManager manager = new LinearLayoutManager(content.getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recyclerView.setLayoutManager(manager);
            // A new image adapter on each bind, built from this row's URLs only.
            AdverImgShowAdapter adverImgShowAdapter = new AdverImgShowAdapter(urllist,itemView_width,itemview_height,context);
            holder.recyclerView.setAdapter(adverImgShowAdapter);
        }else{
            // Visibility is set in both branches, so a recycled card never keeps the previous
            // row's image block state.
            holder.adver_img_show_LinearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return resourceList.size();
    }



    static class ViewHolder extends RecyclerView.ViewHolder{
        View resourceView;
        //广告类型名称
        TextView advertisement_type_name;
        TextView adver_provide_num;
        TextView adver_time;
        TextView adver_video_request;
        TextView adver_is_materia;
        TextView adver_price;
        RecyclerView recyclerView;
        LinearLayout adver_img_show_LinearLayout;

        public ViewHolder(View resourceView){
            super(resourceView);
            this.resourceView = resourceView;
            advertisement_type_name = resourceView.findViewById(R.id.advertisement_type_name);
            adver_provide_num = resourceView.findViewById(R.id.adver_provide_num);
            adver_time = resourceView.findViewById(R.id.adver_time);
            adver_video_request = resourceView.findViewById(R.id.adver_video_request);
            adver_is_materia = resourceView.findViewById(R.id.adver_is_materia);
            adver_price = resourceView.findViewById(R.id.adver_price);
            recyclerView = resourceView.findViewById(R.id.adver_img_show);
            adver_img_show_LinearLayout = resourceView.findViewById(R.id.adver_img_show_LinearLayout);

        }

    }
}
