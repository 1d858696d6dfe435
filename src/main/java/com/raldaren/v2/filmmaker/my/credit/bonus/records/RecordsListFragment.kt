/*
 * Shows the draw records inside a pull-to-refresh layout and passes the gestures on to the
 * presenter. The presenter answers through setAdapter for a first page, setNoData when there are
 * no records at all, setNoMoreData at the end of paging, and endLoadMore after each answer. The
 * no-more-data state set by setNoMoreData stays until the next pull-down clears it.
 */
package com.raldaren.v2.filmmaker.my.credit.bonus.records

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.common.circle.adapter.EmptyAdapter
import com.raldaren.v2.filmmaker.my.credit.bonus.records.adapter.BonusRecordAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Draw records; pull down reloads, pull up loads the next page.
 */
class RecordsListFragment : BaseFragment<RecordsContract.RecordsPresent>(), RecordsContract.RecordsView {
    @BindView(R.id.refresh)
    lateinit var smartRefreshLayout: SmartRefreshLayout
    @BindView(R.id.list)
    lateinit var recyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_records_list, container, false)
        unbinder = ButterKnife.bind(this, view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        smartRefreshLayout.setOnRefreshListener {
            // Cleared before reloading; otherwise load-more would stay disabled after an earlier
            // last page.
            smartRefreshLayout.setNoMoreData(false)
            mPresent.refresh()
        }
        smartRefreshLayout.setOnLoadMoreListener { mPresent.loadMore() }
        return view
    }

    override fun setAdapter(adapter: BonusRecordAdapter) {
        recyclerView.adapter = adapter
    }

    override fun setNoData() {
        // The placeholder replaces the records adapter, so an emptied list shows the empty state
        // and not old rows.
        recyclerView.adapter = EmptyAdapter(EmptyAdapter.DATA)
    }

    override fun endLoadMore() {
        // Both are finished because the presenter doesn't say which gesture its answer belongs to.
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }

    override fun setNoMoreData() {
        smartRefreshLayout.setNoMoreData(true)
    }
}
