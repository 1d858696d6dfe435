/*
 * Shows the film maker's cinema list with a select-all toggle and a publish button. The presenter
 * builds the adapter; setAdapter keeps that adapter's own item list as cinemas, so the rows'
 * isSelected flags set by the presenter are what publish reads. Publishing posts two sticky
 * events, the select-all flag and the ticked cinemas, and then starts ArrangeMovieActivity.
 */
package com.raldaren.v2.filmmaker.home.mycinema

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.eventbus.RefreshMyCinemaEvent
import com.raldaren.v2.base.eventbus.SelectAllCinemaEvent
import com.raldaren.v2.base.eventbus.SelectedCinemaList
import com.raldaren.v2.common.circle.adapter.EmptyAdapter
import com.raldaren.v2.filmmaker.home.mycinema.adapter.MyCinemaAdapter
import com.raldaren.v2.filmmaker.task.onkey.ArrangeMovieActivity
import com.raldaren.v2.repository.dao.entity.Cinema

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Manage my cinemas: tick cinemas (or all of them), delete one, or publish a one-key task to the
 * ticked ones. The choice reaches ArrangeFragment through its sticky events.
 */
class MyCinemaFragment : BaseFragment<MyCinemaContract.MyCinemaPresent>(), MyCinemaContract.MyCinemaView {
    @BindView(R.id.content)
    lateinit var contentRecyclerView: RecyclerView
    @BindView(R.id.publish)
    lateinit var publishButton: Button
    @BindView(R.id.radioButton)
    lateinit var radioButton: ImageView
    /**
     * The select-all flag outlives reloads, so setAdapter ticks every row of each new list while
     * it is on.
     */
    private var selectAll = false
    private var cinemas: ArrayList<Cinema> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_my_cinema, container, false)
        unbinder = ButterKnife.bind(this, view)
        radioButton.setOnClickListener {
            selectAll = !selectAll
            radioButton.setImageResource(if (selectAll) R.mipmap.ico_radio_selected else R.mipmap.ico_radio_off)
            // The presenter marks the adapter's rows; the fragment itself only tracks the flag and
            // the icon.
            if (selectAll) mPresent.setSelectAll() else mPresent.cancleSelectAll()
        }
        publishButton.setOnClickListener {
            val selected = ArrayList(cinemas.filter { it.isSelected })
            // With select all on, publishing goes ahead even when no row is ticked; for example,
            // an empty list still posts its empty selection.
            if (!selectAll && selected.isEmpty()) {
                showToast("请选择影城")
                return@setOnClickListener
            }
            // Sticky, so the screens of ArrangeMovieActivity still receive both events when they
            // register after it starts.
            EventBus.getDefault().postSticky(SelectAllCinemaEvent(selectAll))
            EventBus.getDefault().postSticky(SelectedCinemaList(selected))
            startActivity(Intent(context, ArrangeMovieActivity::class.java))
        }
        return view
    }

    override fun setAdapter(myCinemaAdapter: MyCinemaAdapter) {
        cinemas = myCinemaAdapter.itemList
        // A reload brings new Cinema rows, so the select-all choice is applied to them before they
        // are shown.
        if (selectAll) cinemas.forEach { it.isSelected = true }
        contentRecyclerView.adapter = myCinemaAdapter
    }

    override fun setEmpty() {
        // Cleared so that a publish after an empty answer finds no ticked rows left from the
        // previous list.
        cinemas = ArrayList()
        contentRecyclerView.adapter = EmptyAdapter(EmptyAdapter.CINEMA)
    }

    /**
     * Posted by the rows' delete action with the server's code: the list is loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshMyCinemaEvent) {
        mPresent.load()
    }
}
