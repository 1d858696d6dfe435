/*
 * Lists cinemas with their name, address and the summed price of their advertisements, and gives
 * each row a nested list driven by AdverOrderDetailByCinemaAdapter. That nested adapter receives
 * both the row's total TextView and the page-wide total TextView. Each bind records the cinema
 * entity, with its order price and the nested adapter's map, in mapList under the row position. A
 * TextWatcher on the row total parses later text changes back into that entity, and callers read
 * the collected entities through getMapList.
 */
package com.raldaren.v2.resources.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.v2.resources.entity.Advertisement;
import com.raldaren.v2.resources.entity.CinemaAdverEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdverOrderByCinemaAdapter extends RecyclerView.Adapter<AdverOrderByCinemaAdapter.ViewHolder> {

    private List<CinemaAdverEntity> resourceList;
    private Context context;
    private AdverOrderDetailByCinemaAdapter adapter;
    private TextView cinema_adver_order_total_price;

    /**
     * Maps each position to its cinema entity as last bound or last updated by a price change;
     * binding a position again replaces its entry.
     */
    private Map<Integer,CinemaAdverEntity> mapList = new HashMap<>();

    static class ViewHolder extends RecyclerView.ViewHolder {

        View resourceView;
        TextView cinema_name_order_item;
        TextView cinema_address_order_item;
        TextView adver_order_cinema_total_price;
        RecyclerView recyclerView;
        TextWatcher priceWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            resourceView = itemView;
            cinema_name_order_item = itemView.findViewById(R.id.cinema_name_order_item);
            cinema_address_order_item = itemView.findViewById(R.id.cinema_address_order_item);
            adver_order_cinema_total_price = itemView.findViewById(R.id.adver_order_cinema_total_price);
            recyclerView = itemView.findViewById(R.id.adver_type_order_item);
        }
    }

    public AdverOrderByCinemaAdapter(List<CinemaAdverEntity> resourceList, Context context,TextView cinema_adver_order_total_price){
        this.resourceList = resourceList;
        this.context = context;
        this.cinema_adver_order_total_price = cinema_adver_order_total_price;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_adver_order,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

         final CinemaAdverEntity cinemaEntity = resourceList.get(position);
         holder.cinema_name_order_item.setText(cinemaEntity.getFilmname());
         holder.cinema_address_order_item.setText(cinemaEntity.getAdress());
         List<Advertisement> resourceList = cinemaEntity.getAdverList();

        //计算所有广告的总价
         double totalPrice = 0;
         // Each ad counts as price times remaining count: 100.0 x 3 plus 50.5 x 2 gives 401.0,
         // shown as "￥401.00".
         for (Advertisement a : resourceList){
             double couldOrderPrice = a.getPrice() * a.getSurplusCount();
             totalPrice += couldOrderPrice;
         }
         // %.2f follows the default locale, so the text may carry a comma as the decimal mark,
         // which the watcher turns back into a dot.
         String priceStr = String.format("%.2f",totalPrice);
         // The old watcher is detached before setText so that this bind's text does not write into
         // the entity of the position the holder showed before.
         if (holder.priceWatcher != null) {
             holder.adver_order_cinema_total_price.removeTextChangedListener(holder.priceWatcher);
         }
         holder.adver_order_cinema_total_price.setText("￥" + priceStr);

         //获取Adapter实例
         adapter = null;
         if(null != resourceList && resourceList.size() > 0){
             LinearLayoutManager layoutManager = new LinearLayoutManager(context);
             holder.recyclerView.setLayoutManager(layoutManager);
             // The nested adapter gets this cinema's ads plus the row total TextView and the page
             // total TextView.
             adapter = new AdverOrderDetailByCinemaAdapter(resourceList,
                     holder.adver_order_cinema_total_price,this.cinema_adver_order_total_price);
             holder.recyclerView.setAdapter(adapter);
         }

         // The previous position's watcher is removed above, so a recycled row's TextView keeps
         // only the watcher for its current position.
         holder.priceWatcher = new TextWatcher() {
             @Override
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {

             }

             @Override
             public void onTextChanged(CharSequence s, int start, int before, int count) {

             }

             @Override
             public void afterTextChanged(Editable s) {
                 // Drops the first character, the currency sign, and parses the rest; text that is
                 // not a number after that sign makes parseDouble throw.
                 cinemaEntity.setCinamaOrderPrice(Double.parseDouble(s.toString().substring(1,s.toString().length()).replace(',', '.')));
                 mapList.put(position,cinemaEntity);
             }
         };
         // Attached after setText, so it fires only for later changes; the initial total is
         // written into the entity directly below.
         holder.adver_order_cinema_total_price.addTextChangedListener(holder.priceWatcher);

         cinemaEntity.setCinamaOrderPrice(totalPrice);
        // adapter is reset on each bind, so it is null here when this cinema has no ads.
        if (adapter != null) {
            // The entity keeps the nested adapter's map so callers of getMapList can read it per
            // cinema.
            cinemaEntity.setMap(adapter.getMap());
        }
         mapList.put(position,cinemaEntity);
    }

    @Override
    public int getItemCount() {

        return resourceList.size();
    }

    public Map<Integer, CinemaAdverEntity> getMapList() {
        return mapList;
    }

    /**
     * Replaces the map that later binds and price changes write into.
     */
    public void setMapList(Map<Integer, CinemaAdverEntity> mapList) {
        this.mapList = mapList;
    }
}
