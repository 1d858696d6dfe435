/*
 * Shows a paged list of cinemas for the city chosen in the city picker. Tapping the city label or
 * its arrow opens the picker; the resulting ChooseCityEvent updates the label, reopens paging and
 * asks the presenter for page 1. Pull to refresh and load more are passed to the presenter, which
 * answers through setAdapter, setEmpty, noMoreData and endLoadMore.
 */
package com.raldaren.v2.filmmaker.home.mycinema.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.eventbus.ChooseCityEvent
import com.raldaren.v2.base.router.AppRouter
import com.raldaren.v2.common.circle.adapter.EmptyAdapter
import com.raldaren.v2.filmmaker.home.mycinema.list.adapter.CinemaListAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Cinemas of a city: the city comes from the city picker (ChooseCityEvent); pull down reloads,
 * pull up loads the next page.
 */
class CinemaListFragment : BaseFragment<CinemaContract.CinemaPresent>(), CinemaContract.CinemaView {
    @BindView(R.id.to_city)
    lateinit var toCityTextView: TextView
    @BindView(R.id.to_city_image)
    lateinit var toCityImageView: ImageView
    @BindView(R.id.cineam_list)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.refresh)
    lateinit var smartRefreshLayout: SmartRefreshLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_cinema_list, container, false)
        unbinder = ButterKnife.bind(this, view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        toCityTextView.setOnClickListener { showSelectCity() }
        toCityImageView.setOnClickListener { showSelectCity() }
        smartRefreshLayout.setOnRefreshListener { mPresent.refresh() }
        smartRefreshLayout.setOnLoadMoreListener { mPresent.loadMore() }
        return view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseCity(event: ChooseCityEvent) {
        toCityTextView.text = event.city
        // A new city may have more pages than the last one, so the no-more flag set by noMoreData
        // is cleared before page 1 loads.
        smartRefreshLayout.setNoMoreData(false)
        mPresent.loadCinemaList(1, event)
    }

    override fun setAdapter(adapter: CinemaListAdapter) {
        recyclerView.adapter = adapter
    }

    override fun showSelectCity() {
        // Opens the picker by route; the choice comes back to onChooseCity as an event, not as an
        // activity result.
        ARouter.getInstance().build(AppRouter.CHOOSE_CITY).navigation()
    }

    override fun setEmpty() {
        recyclerView.adapter = EmptyAdapter(EmptyAdapter.CINEMA)
    }

    override fun endLoadMore() {
        // Both are finished because the presenter calls this one method after every answer or
        // error, whichever gesture started the request.
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }

    override fun noMoreData() {
        smartRefreshLayout.setNoMoreData(true)
    }
}
