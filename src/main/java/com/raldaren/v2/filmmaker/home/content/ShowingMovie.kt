/*
 * Shows the paged list fed by ShowingMoviePresent, in the same way as the incoming-list fragment.
 * The presenter drives it through setAdapter, endLoad and setNoMoreData, and this fragment passes
 * load-more requests from the list footer or the event bus back to the presenter. Its own
 * pull-to-refresh is off, so a refresh comes only from a RefreshEvent whose index is 0.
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

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val ARG_CAUGHT = "myFragment_caught"


class ShowingMovie : DaggerBaseFragment<ShowingMoviePresent>(),MovieContract.MovieView {
    override fun setNoMoreData() {
        movies.setPullLoadMoreCompleted()
    }

    override fun endLoad() {
        // Posted on each finished load so that other subscribers learn the load has ended.
        EventBus.getDefault().post(EndRefreshEvent())
        movies.setPullLoadMoreCompleted()
    }

    override fun setAdapter(viewHolderAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        movies.setAdapter(viewHolderAdapter)
        // Needed because a refresh hands back the same adapter instance with a replaced list.
        viewHolderAdapter!!.notifyDataSetChanged()

    }

    @BindView(R.id.showing)
    lateinit var movies: PullLoadMoreRecyclerView


    override fun getActivityContext(): Context? {
        return context
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param caught
         * @return A new instance of fragment ShowingMovie.
         */
        fun newInstance(caught: Serializable,adapter:RecyclerView.Adapter<RecyclerView.ViewHolder>): ShowingMovie =
                ShowingMovie().apply {
                    // Fragment arguments survive recreation, so caught is kept under ARG_CAUGHT
                    // rather than in a field.
                    arguments = Bundle().apply {
                        putSerializable(ARG_CAUGHT, caught)
                    }
                }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_showing_movie, container, false)
        // The lateinit movies field is only valid after this bind.
        unbinder = ButterKnife.bind(this,view)
        movies.setLinearLayout()
        movies.setPullRefreshEnable(false)//禁止下拉刷新
        movies.setFooterViewText("加载中...")
        movies.setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.PullLoadMoreListener{
            // Left empty because pull-to-refresh is disabled above.
            override fun onRefresh() {

            }

            override fun onLoadMore() {
                mPresent.loadMore()
            }

        })

        return view
    }

    /**
     * MAIN mode runs the handler on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    fun onRefreshEnventPost(refreshEvent: RefreshEvent){
        if (refreshEvent.index==0){
            mPresent.refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadMoreEventPost(loadMoreEvent: LoadMoreEvent){
        // The event is not filtered by index, so one LoadMoreEvent advances this list and any
        // other subscribed list alike.
        mPresent.loadMore()
    }
}
