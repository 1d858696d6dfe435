/*
 * Lists advertisement slots, each row with remaining count, type name, daily price, size and a
 * checkbox. The checked state lives on each Advertisement entity, and both the CheckBox listener
 * and the bind keep it in step. map and holderMap record, by position, the entities and holders
 * seen so far. checkedToal and cancelCheckedToal walk these maps to tick or clear every known row.
 */
package com.raldaren.v2.resources.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.v2.resources.entity.Advertisement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdverTypeSearchedByCinemaAdapter extends RecyclerView.Adapter<AdverTypeSearchedByCinemaAdapter.ViewHolder> {
    private List<Advertisement> resourceList;
    /**
     * Maps a position to its entity for each row bound or toggled so far, whatever its state;
     * these are the only rows the select-all methods reach.
     */
    private Map<Integer, Advertisement> map = new HashMap<>();
    /**
     * Maps a position to the holder last bound there; after recycling one holder can appear under
     * several positions, which is why checkedToal checks the holder's current position.
     */
    private Map<Integer, ViewHolder> holderMap = new HashMap<>();

    public AdverTypeSearchedByCinemaAdapter(List<Advertisement> resourceList) {
        this.resourceList = resourceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adver_type_searched, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // Also fires when setChecked is called from code, as in onBindViewHolder and the
        // select-all methods, not only on user taps.
        holder.searched_adver_type_checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Yields -1 if the holder is detached, in which case there is no row to update.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Advertisement advertisement = resourceList.get(position);
                advertisement.setChecked(isChecked);
                // Replacing the value of an existing key is not a structural change, so this put
                // does not break the select-all loops that iterate over map while the listener
                // runs.
                map.put(position, advertisement);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Advertisement advertisement = resourceList.get(position);
        // For example a surplus count of 3 gives 3个 followed by the type name.
        holder.adver_type_searched_item.setText(advertisement.getSurplusCount() + "个" + advertisement.getType_name());
        holder.adver_price_item_searched.setText(String.format("%.2f", Double.valueOf(advertisement.getPrice())) + "/天");
        // For example width 100 and height 50 give 广告位尺寸：100cm*50cm.
        holder.adver_size_item.setText("广告位尺寸：" + advertisement.getWidth() + "cm*" + advertisement.getHeight() + "cm");
        // The box shows the entity's state, so a row bound again keeps its selection.
        holder.searched_adver_type_checkBox.setChecked(advertisement.isChecked());
        map.put(position, advertisement);
        holderMap.put(position, holder);
    }

    //全选
    public void checkedToal() {
        // Only positions already in map change; each entity is marked checked even if its holder
        // now shows another row.
        for(Map.Entry<Integer,Advertisement> entry:map.entrySet()){
            int key = entry.getKey();
            Advertisement advertisement = resourceList.get(key);
            advertisement.setChecked(true);
            ViewHolder holder = holderMap.get(key);
            // The box is touched only if the holder still shows this position; otherwise the
            // entity flag takes effect when the row is next bound.
            if (holder.getAdapterPosition() == key) {
                holder.searched_adver_type_checkBox.setChecked(true);
            }
        }
    }

    //取消全选
    public void cancelCheckedToal(){
        for(Map.Entry<Integer,Advertisement> entry:map.entrySet()){
            int key = entry.getKey();
            Advertisement advertisement = resourceList.get(key);
            advertisement.setChecked(false);
            ViewHolder holder = holderMap.get(key);
            holder.searched_adver_type_checkBox.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return resourceList.size();
    }

    public Map<Integer, Advertisement> getMap() {
        return map;
    }

    public void setMap(Map<Integer, Advertisement> map) {
        this.map = map;
    }

    public Map<Integer, ViewHolder> getHolderMap() {
        return holderMap;
    }

    public void setHolderMap(Map<Integer, ViewHolder> holderMap) {
        this.holderMap = holderMap;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View resourceView;
        TextView adver_type_searched_item;
        TextView adver_price_item_searched;
        TextView adver_size_item;
        CheckBox searched_adver_type_checkBox;

        public ViewHolder(View resourceView) {
            super(resourceView);
            this.resourceView = resourceView;
            adver_type_searched_item = resourceView.findViewById(R.id.adver_type_searched_item);
            adver_price_item_searched = resourceView.findViewById(R.id.adver_price_item_searched);
            adver_size_item = resourceView.findViewById(R.id.adver_size_item);
            searched_adver_type_checkBox = resourceView.findViewById(R.id.searched_adver_type_checkBox);
        }

    }
}
