/*
 * Shows a selectable list of provinces with one extra "select all" row on top, each row pairing a
 * name with a radio image. Taps change the selected flag on the shared entities, post a
 * SelectProvinceEvent or SelectAllProvinceEvent on the default EventBus, and report the new
 * selected count to the optional listener. The select-all row reads and writes
 * selectedProvinceEntity, while province rows read and write the entities in data.
 */
package com.raldaren.v2.base.bottom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.eventbus.SelectAllProvinceEvent
import com.raldaren.v2.base.eventbus.SelectProvinceEvent
import com.raldaren.v2.repository.dao.entity.SelectedProvinceEntity

import org.greenrobot.eventbus.EventBus

class ProvincesAdapter(var data: ArrayList<SelectedProvinceEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface onItemSelectedChangeListner {
        fun itemChanged(totalCount: Int)
    }

    /**
     * Set through setCitySelectedChangeListner; while it is null, taps still post events but
     * report no count.
     */
    var listener: ProvincesAdapter.onItemSelectedChangeListner? = null

    // Entity backing the leading "select all" row
    var selectedProvinceEntity: SelectedProvinceEntity =
        SelectedProvinceEntity("不限")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_single_province_select, parent, false)
        return ProvinceViewHolder(view)
    }

    /**
     * One extra row for select-all, so three provinces give four rows.
     */
    override fun getItemCount() = data.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh: ProvinceViewHolder = holder as ProvinceViewHolder
        // Position 0 is the select-all row; any position p above 0 shows data[p - 1], so position
        // 2 shows data[1].
        if (position + 1 > 1) vh.bindItem(data[position - 1])
        else vh.setSelectedAll(selectedProvinceEntity)
    }

    fun updateSelected(provinces: ArrayList<String>) {
        // An empty list leaves every existing flag as it is. Only the entities change here; rows
        // show the new flags the next time they are bound.
        if (provinces.size == 0) return
        for (item in data) {
            item.selected = provinces.contains(item.province)
        }
    }

    inner class ProvinceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.single_province_name)
        lateinit var provinceName: TextView

        @BindView(R.id.single_province_selected)
        lateinit var provinceSelected: ImageView

        init {
            ButterKnife.bind(this, view)
        }

        fun bindItem(province: SelectedProvinceEntity) {
            provinceName.text = province.province
            if (province.selected) {
                provinceSelected.setImageResource(R.mipmap.ico_radio_selected)
            } else {
                provinceSelected.setImageResource(R.mipmap.ico_radio_off)
            }

            // The listener captures this row's entity, so binding the holder again replaces it
            // with a listener for the new province.
            provinceSelected.setOnClickListener { view: View? ->
                if (province.selected) {
                    provinceSelected.setImageResource(R.mipmap.ico_radio_off)
                    province.selected = false
                    EventBus.getDefault().post(SelectProvinceEvent(province.province, false))
                    // Deselecting any province also clears the select-all flag; selecting one
                    // leaves that flag unchanged, even when every province ends up selected.
                    selectedProvinceEntity.selected = false
                } else {
                    provinceSelected.setImageResource(R.mipmap.ico_radio_selected)
                    province.selected = true
                    EventBus.getDefault().post(SelectProvinceEvent(province.province, true))
                }
                // The count comes from scanning all of data, so it also includes flags set
                // elsewhere, such as by updateSelected.
                var selectedCount = 0
                for (act in data) {
                    if (act.selected) selectedCount++
                }
                if (listener != null) listener!!.itemChanged(selectedCount)
            }
        }


        /**
         * The parameter shadows the field of the same name; onBindViewHolder passes that field, so
         * both refer to the same entity.
         */
        fun setSelectedAll(selectedProvinceEntity: SelectedProvinceEntity) {
            provinceName.text = selectedProvinceEntity.province
            if (selectedProvinceEntity.selected) {
                provinceSelected.setImageResource(R.mipmap.ico_radio_selected)
            } else {
                provinceSelected.setImageResource(R.mipmap.ico_radio_off)
            }

            provinceSelected.setOnClickListener { view: View? ->
                if (selectedProvinceEntity.selected) {
                    // The entities are updated, then every row is redrawn from them.
                    for (area in data) {
                        area.selected = false
                    }
                    selectedProvinceEntity.selected = false
                    provinceSelected.setImageResource(R.mipmap.ico_radio_off)
                    // Redraws every row, including the province rows, from the flags just set.
                    notifyDataSetChanged()
                    EventBus.getDefault().post(SelectAllProvinceEvent(false))
                    if (listener != null) listener!!.itemChanged(0)
                } else {
                    for (area in data) {
                        area.selected = true
                    }
                    provinceSelected.setImageResource(R.mipmap.ico_radio_selected)
                    selectedProvinceEntity.selected = true
                    notifyDataSetChanged()
                    EventBus.getDefault().post(SelectAllProvinceEvent(true))
                    // Reports data.size, the count once every province is selected; clearing
                    // reports 0 instead.
                    if (listener != null) listener!!.itemChanged(data.size)
                }
            }
        }
    }

    fun setCitySelectedChangeListner(selectAreaDialog: onItemSelectedChangeListner) {
        listener = selectAreaDialog
    }
}
