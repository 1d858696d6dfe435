/*
 * Lists ad categories. Each row shows the category name and up to three ad cards, each with a
 * cinema, a date range, a hall count and a price. Tapping the category block opens
 * AdverTypeCinemaList with the category name and its full ad list. Tapping a card opens
 * AdvertisementInfo for that card's ad id and cinema. The category listener is set once per
 * holder, while the card listeners are replaced on every bind and capture the ad shown on that
 * card.
 */
package com.raldaren.v2.resources2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.v2.resources2.AdverTypeCinemaList;
import com.raldaren.v2.resources2.AdvertisementInfo;
import com.raldaren.v2.resources2.entity.AdverList;
import com.raldaren.v2.resources2.entity.Advertisement;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Resource2Adapter extends RecyclerView.Adapter<Resource2Adapter.ViewHolder>{

    /**
     * Backing list, read by position. setResourceList only swaps the reference, so callers decide
     * when the views refresh.
     */
    private List<AdverList> resourceList;
    private Context context;

    public Resource2Adapter(List<AdverList> resourceList, Context context) {
        this.resourceList = resourceList;
        this.context = context;
    }

    static  class ViewHolder extends RecyclerView.ViewHolder {
        View resourceView;//ViewHolder view 要与list view一致
        LinearLayout bsaList;
        TextView beforeStartAdvertisement;
        LinearLayout cinema_item1;
        TextView cinemaName;
        TextView startTime;
        TextView cinemaCount;
        TextView cinemaPrice;
        LinearLayout cinema_item2;
        TextView cinemaName2;
        TextView startTime2;
        TextView cinemaCount2;
        TextView cinemaPrice2;
        LinearLayout cinema_item3;
        TextView cinemaName3;
        TextView startTime3;
        TextView cinemaCount3;
        TextView cinemaPrice3;

        public ViewHolder(View view) {
            super(view);
            resourceView = view;
            bsaList = view.findViewById(R.id.bsaList);
            beforeStartAdvertisement = view.findViewById(R.id.beforeStartAdvertisement);
            cinema_item1 = view.findViewById(R.id.cinema_item1);
            cinemaName = view.findViewById(R.id.cinemaName);
            startTime = view.findViewById(R.id.startTime);
            cinemaCount = view.findViewById(R.id.cinemaCount);
            cinemaPrice = view.findViewById(R.id.cinemaPrice);
            cinema_item2 = view.findViewById(R.id.cinema_item2);
            cinemaName2 = view.findViewById(R.id.cinemaName2);
            startTime2 = view.findViewById(R.id.startTime2);
            cinemaCount2 = view.findViewById(R.id.cinemaCount2);
            cinemaPrice2 = view.findViewById(R.id.cinemaPrice2);
            cinema_item3 = view.findViewById(R.id.cinema_item3);
            cinemaName3 = view.findViewById(R.id.cinemaName3);
            startTime3= view.findViewById(R.id.startTime3);
            cinemaCount3= view.findViewById(R.id.cinemaCount3);
            cinemaPrice3= view.findViewById(R.id.cinemaPrice3);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {//创建viewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bs_advertisement,parent,false);
        ViewHolder holder=new ViewHolder(view);
        //手动点击调用

        holder.bsaList.setOnClickListener(new View.OnClickListener() {//运行前的广告列表(这种广告类型 命中影院列表)
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                AdverList list = resourceList.get(position);
                Intent intent = new Intent(parent.getContext(), AdverTypeCinemaList.class);
                intent.putExtra("adver_type",list.getTypeName());//广告类型
                // The cast lets the whole ad list travel as a Serializable extra; a
                // non-Serializable list would throw ClassCastException.
                intent.putExtra("list",(Serializable) list.getTypeList());
                parent.getContext().startActivity(intent);

            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {//对应item填充数据
        AdverList adverList = resourceList.get(position);
        holder.beforeStartAdvertisement.setText(adverList.getTypeName());
        List<Advertisement> advertisements = adverList.getTypeList();
        // When the list has entries, the group is made visible again, because an earlier bind may
        // have hidden this holder's group.
        if(advertisements != null && advertisements.size() > 0) {
            holder.bsaList.setVisibility(View.VISIBLE);
            // Index 0 fills card 1, index 1 fills card 2, index 2 fills card 3, and index 3 stops
            // the loop.
            for (int i = 0; i < advertisements.size(); i++) {
                final Advertisement temp = advertisements.get(i);
                // Filling card 1 hides cards 2 and 3, and later iterations show only the ones they
                // fill. Example: two ads leave card 3 hidden even if a previous bind showed it.
                if (i == 0) {
                    holder.cinema_item1.setVisibility(View.VISIBLE);
                    holder.cinema_item2.setVisibility(View.GONE);
                    holder.cinema_item3.setVisibility(View.GONE);
                    holder.cinemaName.setText(temp.getCinema());
                    // Date(long) reads the value as milliseconds since the epoch.
                    Date da1 = new Date(temp.getStart_time());
                    // The pattern gives year/month/day in the device's default time zone, and the
                    // text joins the start and end dates with "-".
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                    Date da2 = new Date(temp.getEnd_time());
                    holder.startTime.setText("广告时间：" + sdf.format(da1) + "-" + sdf.format(da2));
                    holder.cinemaCount.setText("提供影厅数量：" + temp.getProvide_count());
                    // The first card rounds to one decimal (12.34 becomes "12.3"). The default
                    // locale decides the decimal separator.
                    holder.cinemaPrice.setText(String.format("%.1f", Double.valueOf(temp.getPrice())));

                    //广告点击事件 查看广告详情
                    holder.cinema_item1.setOnClickListener(new View.OnClickListener() {//运行前的广告列表
                        @Override
                        public void onClick(View v) {
                            int position2 = holder.getAdapterPosition();
                            AdverList list = resourceList.get(position2);
                            Intent intent = new Intent(context, AdvertisementInfo.class);
                            // Concatenating with "" sends the id as a String extra.
                            intent.putExtra("adver_id",temp.getAdver_id()+"");//广告id
                            intent.putExtra("cinema",temp.getCinema());//影院
                            context.startActivity(intent);
                        }
                    });

                } else if (i == 1) {
                    holder.cinema_item2.setVisibility(View.VISIBLE);
                    holder.cinema_item3.setVisibility(View.GONE);
                    holder.cinemaName2.setText(temp.getCinema());
                    Date da1 = new Date(temp.getStart_time());
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                    Date da2 = new Date(temp.getEnd_time());
                    holder.startTime2.setText("广告时间：" + sdf.format(da1) + "-" + sdf.format(da2));
                    holder.cinemaCount2.setText("提供影厅数量：" + temp.getProvide_count());
                    // Cards 2 and 3 use two decimals, so 12.3 becomes "12.30".
                    holder.cinemaPrice2.setText(String.format("%.2f", Double.valueOf(temp.getPrice())));

                    //广告点击事件 查看广告详情
                    holder.cinema_item2.setOnClickListener(new View.OnClickListener() {//运行前的广告列表
                        @Override
                        public void onClick(View v) {
                            int position2 = holder.getAdapterPosition();
                            AdverList list = resourceList.get(position2);
                            Intent intent = new Intent(context, AdvertisementInfo.class);
                            intent.putExtra("adver_id",temp.getAdver_id()+"");//广告id
                            intent.putExtra("cinema",temp.getCinema());//影院
                            context.startActivity(intent);
                        }
                    });
                } else if (i == 2) {
                    // Only this branch shows card 3. The earlier branches have already hidden it,
                    // so it appears only when a third ad exists.
                    holder.cinema_item3.setVisibility(View.VISIBLE);
                    holder.cinemaName3.setText(temp.getCinema());
                    Date da1 = new Date(temp.getStart_time());
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                    Date da2 = new Date(temp.getEnd_time());
                    holder.startTime3.setText("广告时间：" + sdf.format(da1) + "-" + sdf.format(da2));
                    holder.cinemaCount3.setText("提供影厅数量：" + temp.getProvide_count());
                    holder.cinemaPrice3.setText(String.format("%.2f", Double.valueOf(temp.getPrice())));

                    //广告点击事件 查看广告详情
                    holder.cinema_item3.setOnClickListener(new View.OnClickListener() {//运行前的广告列表
                        @Override
                        public void onClick(View v) {
                            int position2 = holder.getAdapterPosition();
                            AdverList list = resourceList.get(position2);
                            Intent intent = new Intent(context, AdvertisementInfo.class);
                            intent.putExtra("adver_id",temp.getAdver_id()+"");//广告id
                            intent.putExtra("cinema",temp.getCinema());//影院
                            context.startActivity(intent);
                        }
                    });

                } else if (i == 3) {
                    // 最多显示三条
                    break;
                }

            }
        }else{
            // An empty or null ad list hides the whole group. A group with ads sets it back to
            // VISIBLE, so a recycled holder is shown again.
            holder.bsaList.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<AdverList> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<AdverList> resourceList) {
        this.resourceList = resourceList;
    }

    @Override
    public int getItemCount() {
        // One row per category, whatever the number of ads it holds.
        return resourceList.size();
    }
}
