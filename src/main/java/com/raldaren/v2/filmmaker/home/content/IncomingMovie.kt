/*
 * Shows a paged list whose data comes from IncomingMoviePresent. The presenter pushes adapters and
 * load-state changes back through the view methods, and this fragment forwards scroll-to-end and
 * bus events to the presenter. Pull-to-refresh on the widget is turned off, so a refresh arrives
 * only as a RefreshEvent carrying index 1, while loading more can come from the list footer or a
 * LoadMoreEvent.
 */
package com.raldaren.v2.filmmaker.home.content

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.DaggerBaseFragment
import com.raldaren.v2.base.eventbus.EndRefreshEvent
import com.raldaren.v2.base.eventbus.LoadMoreEvent
import com.raldaren.v2.base.eventbus.RefreshEvent
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class IncomingMovie : DaggerBaseFragment<IncomingMoviePresent>(), MovieContract.MovieView {
    override fun setNoMoreData() {
        incoming.setPullLoadMoreCompleted()
    }

    override fun endLoad() {
        // Every finished load is broadcast as an EndRefreshEvent before the footer spinner is
        // stopped.
        EventBus.getDefault().post(EndRefreshEvent())
        incoming.setPullLoadMoreCompleted()
    }

    @BindView(R.id.incoming)
    lateinit var incoming: PullLoadMoreRecyclerView

    override fun setAdapter(viewHolderAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        incoming.setAdapter(viewHolderAdapter)
        // On refresh the presenter hands back the same adapter instance after swapping its list,
        // so an explicit notify makes the rows rebind. A null adapter throws here.
        viewHolderAdapter!!.notifyDataSetChanged()
    }

    override fun getActivityContext(): Context? {
        return context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view= inflater.inflate(R.layout.fragment_incoming_movie, container, false)
        // Binding must come before any use of incoming, since the lateinit field is only filled by
        // this call.
        unbinder = ButterKnife.bind(this,view)
        incoming.setLinearLayout()
        incoming.setPullRefreshEnable(false)//禁止下拉刷新
        incoming.setFooterViewText("加载中...")
        incoming.setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.PullLoadMoreListener{
            override fun onRefresh() {

            }

            override fun onLoadMore() {
                mPresent.loadMore()
            }

        })

        return view
    }

    @Subscribe
    fun onRefreshEnventPost(refreshEvent: RefreshEvent) {
        // Index 1 selects this list, while ShowingMovie reacts to index 0.
        if (refreshEvent.index == 1) {
            mPresent.refresh()
        }
    }

    @Subscribe
    fun onLoadMoreEventPost(loadMoreEvent: LoadMoreEvent) {
        mPresent.loadMore()
    }

}
