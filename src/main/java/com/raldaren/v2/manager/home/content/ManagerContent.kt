/*
 * Shows the manager's movie list in a pull-to-load-more list and passes user actions and bus
 * events to ManagerContentPresent, which calls back through the view methods below. onCreateView
 * inflates and binds the layout, turns off pull-to-refresh and wires load-more to the presenter.
 * RefreshEvent and LoadMoreEvent posted on the EventBus reach the presenter the same way. Each
 * result callback posts EndRefreshEvent on the default bus.
 */
package com.raldaren.v2.manager.home.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.eventbus.EndRefreshEvent
import com.raldaren.v2.base.eventbus.LoadMoreEvent
import com.raldaren.v2.base.eventbus.RefreshEvent
import com.raldaren.v2.common.circle.adapter.EmptyAdapter
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ManagerContent : BaseFragment<ManagerContentPresent>(), ManagerContentContract.MangerContentView {


    /**
     * ButterKnife assigns this in onCreateView. Because it is lateinit, reading it before binding
     * throws.
     */
    @BindView(R.id.recycle_content)
    lateinit var recyclerView: PullLoadMoreRecyclerView

    /**
     * Replaces whatever adapter was shown, so an empty first page or a failed incoming load clears
     * the earlier rows.
     */
    override fun setNoData() {
        recyclerView.setAdapter(EmptyAdapter(2))
    }

    /**
     * Called after a later page has been appended. It stops the footer's loading state and also
     * signals the end of the refresh on the bus.
     */
    override fun endLoad() {
        EventBus.getDefault().post(EndRefreshEvent())
        recyclerView.setPullLoadMoreCompleted()
    }

    /**
     * Called when a later page comes back empty, and does the same as endLoad. The list keeps its
     * rows.
     */
    override fun setMoreData() {
        EventBus.getDefault().post(EndRefreshEvent())
        recyclerView.setPullLoadMoreCompleted()
    }

    /**
     * Used for a new first page. It posts EndRefreshEvent but does not reset the load-more footer.
     */
    override fun setAdapter(incomingMovieAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        recyclerView.setAdapter(incomingMovieAdapter)
        EventBus.getDefault().post(EndRefreshEvent())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_manger_content, container, false)
        // Binding must come before any use of recyclerView. The returned binder is kept in
        // unbinder from BaseFragment.
        unbinder = ButterKnife.bind(this, view)
        recyclerView.setLinearLayout()
        // Pull-to-refresh is turned off here, so onRefresh below is never needed. Refreshes arrive
        // as RefreshEvent instead.
        recyclerView.setPullRefreshEnable(false)

        recyclerView.setFooterViewText("加载中...")

        recyclerView.setOnPullLoadMoreListener(
                object : PullLoadMoreRecyclerView.PullLoadMoreListener {
                    override fun onRefresh() {

                    }

                    override fun onLoadMore() {
                        // Reaching the footer asks for the next page. The presenter advances its
                        // own page counter.
                        mPresent.loadMaore()
                    }
                })

        return view
    }

    @Subscribe
    fun onRefreshEnventPost(refreshEvent: RefreshEvent) {
        mPresent.refresh()
    }

    @Subscribe
    fun onLoadMoreEventPost(loadMoreEvent: LoadMoreEvent) {
        mPresent.loadMaore()
    }

}
