/*
 * Fragment that shows a paged list of praise entries for one circle entry and acts as the view
 * half of PraiseContract. Gestures on the refresh layout go to the presenter as refresh or
 * load-more, and onResume passes the entry and type to the presenter. The presenter answers by
 * setting a PraiseListAdapter or an EmptyAdapter on the RecyclerView, marking the footer as out of
 * data, or ending the indicators. Unlike the comment list, it has no EventBus subscription.
 */
package com.raldaren.v2.common.circle.detail.praiselist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.v2.base.DaggerBaseFragment
import com.raldaren.v2.common.circle.adapter.EmptyAdapter
import com.raldaren.v2.common.circle.detail.adapter.PraiseListAdapter
import com.raldaren.v2.repository.dao.entity.CircleEntity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import org.xclcharts.R

class PraiseList : DaggerBaseFragment<PrasisePresent>(), PraiseContract.PraiseView {
    /**
     * Ends both the load-more and refresh indicators, whichever of them the finished request
     * started.
     */
    override fun endLoadData() {
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()
    }

    /**
     * Puts the layout into its no-more-data state, which stops further load-more pulls.
     */
    override fun setNoMoreData() {
        smartRefreshLayout.setNoMoreData(true)
    }

    /**
     * Replaces any praise adapter with the placeholder when the first page is empty.
     */
    override fun setNoData(emptyAdapter: EmptyAdapter) {
        contentRecyclerView.adapter = emptyAdapter
    }

    override fun reload() {
        mPresent.load()
    }

    @BindView(com.raldaren.film.R.id.refresh)
    lateinit var smartRefreshLayout: SmartRefreshLayout
    @BindView(R.id.content)
    lateinit var contentRecyclerView: RecyclerView

    override fun setAdapter(praiseListAdapter: PraiseListAdapter) {
        contentRecyclerView.adapter = praiseListAdapter
    }
    /**
     * The creator sets this before the fragment resumes; onResume reads it, and an unset lateinit
     * throws.
     */
    lateinit var circleEntity: CircleEntity
    var type: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(com.raldaren.film.R.layout.fragment_praise_list, container, false)
        // Binding must come first, because the listener calls below use the bound
        // smartRefreshLayout.
        unbinder = ButterKnife.bind(this, view)
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                mPresent.refresh()
            }
        })
        smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                mPresent.loadMore()
            }
        })
        return view
    }


    override fun onResume() {
        // These are pushed before super.onResume(), so requests made from then on use this entry's
        // id.
        mPresent.type = type
        mPresent.item = circleEntity
        super.onResume()
    }
}
