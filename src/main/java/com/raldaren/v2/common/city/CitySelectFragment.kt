/*
 * Lists the city names from resources once the presenter calls show. A tap becomes select, with
 * the row's position and a City of that name and code. finishWithIntent closes the host activity
 * with RESULT_OK and the intent the presenter built.
 */
package com.raldaren.v2.common.city

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.zaaach.citypicker.model.City

/**
 * The city picker: the cities of the app's list (names, area codes, provinces in values), one
 * tap picks.
 */
class CitySelectFragment : BaseFragment<CitySelectContract.CitySelectPresent>(), CitySelectContract.CitySelectView {
    private lateinit var cityList: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_city_select, container, false)
        cityList = view.findViewById(R.id.city_list)
        return view
    }

    override fun show() {
        // A second show keeps the list the first one built.
        if (cityList.adapter != null) return
        val names = resources.getStringArray(R.array.common_city_names)
        // Read by the same index as names, so this array needs an entry for each name, or a tap
        // past its end throws.
        val codes = resources.getStringArray(R.array.common_city_codes)
        cityList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_city_item, parent, false)) {}
            }

            override fun getItemCount(): Int = names.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = names[position]
                holder.itemView.setOnClickListener {
                    // The position also picks the province in the presenter, so all three arrays
                    // must share one order.
                    mPresent.select(position, City(names[position], codes[position]))
                }
            }
        }
    }

    override fun finishWithIntent(intent: Intent) {
        // A detached fragment has no activity, and the pick is then dropped.
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
