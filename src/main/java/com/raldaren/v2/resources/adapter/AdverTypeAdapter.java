/*
 * Shows advertisement types as checkbox rows and records which ones the user ticks. Ticked
 * positions live in checkedPositions, which each bind reads to restore both the CheckBox and the
 * entity's checked flag after recycling. A click updates the entity, that set and checkBoxList,
 * and callers read the selection through getCheckBoxList.
 */
package com.raldaren.v2.resources.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.v2.resources.entity.AdvertisementType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdverTypeAdapter extends RecyclerView.Adapter<AdverTypeAdapter.ViewHolder>{
    private List<AdvertisementType> resourceList ;
    /**
     * Maps a position to its entity for each row bound or clicked so far, ticked or not, so
     * readers must check each entity's checked flag rather than take every entry as selected.
     */
    private Map<Integer,AdvertisementType> checkBoxList = new HashMap<>();
    /**
     * Positions, not entities, mark the choice; only clicks change it, so it stays correct when
     * holders are reused for other rows.
     */
    private final Set<Integer> checkedPositions = new HashSet<>();


    public AdverTypeAdapter(List<AdvertisementType> resourceList){
        this.resourceList = resourceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adver_type, parent,false);
        final ViewHolder holder = new ViewHolder(view);
        // The listener is set once per holder and looks up the row's position at click time, so it
        // keeps working after the holder is rebound to another row.
        holder.adver_type_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                AdvertisementType advertisementType = resourceList.get(position);
                // By the time onClick runs, the CheckBox has already toggled, so isChecked gives
                // the new state.
                if(holder.adver_type_button.isChecked()==true){
                    advertisementType.setChecked(true);
                    checkedPositions.add(position);
                    checkBoxList.put(position,advertisementType);
                }else{
                    advertisementType.setChecked(false);
                    checkedPositions.remove(position);
                    checkBoxList.put(position,advertisementType);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdvertisementType resource = resourceList.get(position);
        holder.adver_type_button_value.setText(resource.getType_name());
        holder.adver_type_button.setTag(Integer.valueOf(resource.getType_id()));
        // Every bind restores the user's choice for this position to both the entity and the
        // recycled CheckBox, and overwrites its map entry.
        boolean checked = checkedPositions.contains(position);
        holder.adver_type_button.setChecked(checked);
        resource.setChecked(checked);
        checkBoxList.put(position,resource);
    }

    @Override
    public int getItemCount() {
        return resourceList.size();
    }

    /**
     * Returns the live map, not a copy, so later clicks and binds keep changing what the caller
     * holds.
     */
    public Map<Integer, AdvertisementType> getCheckBoxList() {
        return checkBoxList;
    }

    public void setCheckBoxList(Map<Integer, AdvertisementType> checkBoxList) {
        this.checkBoxList = checkBoxList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        View resourceView;
        CheckBox adver_type_button;
        TextView adver_type_button_value;
        LinearLayout adver_type_checkbox;

        public ViewHolder(View resourceView){
            super(resourceView);
            this.resourceView = resourceView;
            adver_type_button = resourceView.findViewById(R.id.adver_type_button);
            adver_type_button_value = resourceView.findViewById(R.id.adver_type_button_value);
            adver_type_checkbox = resourceView.findViewById(R.id.adver_type_checkbox);
        }

    }
}
