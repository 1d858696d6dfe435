/*
 * Fetches the user's cinemas for the presenter's city and code from the user repository and shows
 * them as checkboxes under a header giving the city and the count. Each tick is written straight
 * onto its Cinema in cinemas, the one list read by the adapter and by confirm(). startLoading must
 * run after onCreateView, because it writes to the bound header views and the list's adapter.
 */
package com.raldaren.v2.common.cinema

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.eventbus.SelectAllCinemaEvent
import com.raldaren.v2.base.eventbus.SelectedCinemaList
import com.raldaren.v2.repository.dao.entity.Cinema
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import org.greenrobot.eventbus.EventBus

import rx.Observer

/**
 * The user's cinemas of one city as a group that folds open, each with a tick. confirm() hands the
 * ticked ones to the task being published (sticky SelectedCinemaList and SelectAllCinemaEvent).
 */
class CinemaSelecteFragment : BaseFragment<CinemaSelectPresent>(), CinemaSelectContract.CinemaSelectView {
    @BindView(R.id.expand)
    lateinit var expandImageView: ImageView

    @BindView(R.id.city_name)
    lateinit var cityNameTextView: TextView

    @BindView(R.id.city_count)
    lateinit var cityCountTextView: TextView

    private lateinit var cinemaList: RecyclerView
    private val cinemas = ArrayList<Cinema>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_cinema_select, container, false)
        unbinder = ButterKnife.bind(this, view)
        cinemaList = view.findViewById(R.id.cinema_list)
        cinemaList.adapter = CinemaAdapter()
        expandImageView.setOnClickListener {
            // A tap flips the list: a visible list is hidden and the arrow turned 180 degrees,
            // anything else is shown with the arrow at 0.
            val open = cinemaList.visibility != View.VISIBLE
            cinemaList.visibility = if (open) View.VISIBLE else View.GONE
            expandImageView.rotation = if (open) 0f else 180f
        }
        return view
    }

    override fun startLoading() {
        // An empty city, meaning no "city" extra, shows 全部影城 in the header.
        cityNameTextView.text = if (mPresent.city.isEmpty()) "全部影城" else mPresent.city
        val map = HashMap<String, String>()
        map["userid"] = getUser().userid.toString()
        map["usertype"] = getUser().usertype.toString()
        map["city"] = mPresent.city
        map["code"] = mPresent.code
        showLoading()
        // The request carries user id, user type, city and code. Only an answer with code 1000 and
        // data replaces the list.
        userRepository.loadCinemaList(map, object : Observer<ServerAnswer<ArrayList<Cinema>>> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                endLoading()
                showError(e?.message)
            }

            override fun onNext(t: ServerAnswer<ArrayList<Cinema>>?) {
                endLoading()
                val data = t?.data
                // A null answer, another code or missing data shows the answer's states text and
                // leaves the previous list in place.
                if (t == null || t.code != 1000 || data == null) {
                    showError(t?.states)
                    return
                }
                // Cleared first, so a repeated load does not duplicate rows. With 12 cinemas the
                // header reads "12家".
                cinemas.clear()
                cinemas.addAll(data)
                cityCountTextView.text = "${cinemas.size}家"
                cinemaList.adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Hands the ticked cinemas on and closes; with none ticked it asks for one.
     */
    fun confirm() {
        // The posted list is separate from cinemas, though it holds the same Cinema objects.
        val selected = ArrayList(cinemas.filter { it.isSelected })
        if (selected.isEmpty()) {
            showEorrorMessage("请选择影院")
            return
        }
        // True only when every loaded cinema is ticked: 3 of 3 posts true, 2 of 3 posts false.
        // Both events are sticky, so a subscriber that registers later still receives them.
        EventBus.getDefault().postSticky(SelectAllCinemaEvent(selected.size == cinemas.size))
        EventBus.getDefault().postSticky(SelectedCinemaList(selected))
        over()
    }

    private inner class CinemaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_cinema_select_item, parent, false)) {}
        }

        override fun getItemCount(): Int = cinemas.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cinema = cinemas[position]
            val box = holder.itemView as CheckBox
            // The listener is cleared before isChecked is set. Otherwise setting a recycled box's
            // state would fire the previous row's listener and write into another cinema.
            box.setOnCheckedChangeListener(null)
            box.text = cinema.cinema
            box.isChecked = cinema.isSelected
            box.setOnCheckedChangeListener { _, checked -> cinema.isSelected = checked }
        }
    }
}
