/*
 * Shows the user's posts and relays two gestures to the presenter: a pull down asks for refresh,
 * and a scroll to the end asks for loadMore. The presenter answers with endLoadData first, then
 * with setAdapter, showNoData or showNoMoreData, each of which swaps or marks what the list shows.
 */
package com.raldaren.v2.common.circle.message.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.DaggerBaseFragment
import com.raldaren.v2.common.circle.adapter.EmptyAdapter
import com.raldaren.v2.common.circle.message.adapter.MyPublishItemAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * The user's own circle posts, pulled to refresh and paged on scroll; a post opens its detail page.
 */
class PublishListFragment : DaggerBaseFragment<PublishPresent>(), PublishContract.PublishView {
    @BindView(R.id.refresh)
    lateinit var refresh: SmartRefreshLayout

    @BindView(R.id.my_publish_content)
    lateinit var myPublishContent: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_publish_list, container, false)
        unbinder = ButterKnife.bind(this, view)
        refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Clears the no-more flag that an earlier empty page set, so paging works again
                // once the list restarts at page 1.
                refresh.setNoMoreData(false)
                mPresent.refresh()
            }
        })
        refresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                mPresent.loadMore()
            }
        })
        return view
    }

    override fun showNoData() {
        // A user with no posts gets the topic placeholder in place of the list adapter; a later
        // refresh that brings posts swaps the list back in.
        myPublishContent.adapter = EmptyAdapter(EmptyAdapter.TOPIC)
    }

    override fun setAdapter(adapter: MyPublishItemAdapter) {
        myPublishContent.adapter = adapter
    }

    override fun endLoadData() {
        // Both are finished, since the view can't tell which gesture the answer belongs to.
        refresh.finishRefresh()
        refresh.finishLoadMore()
    }

    override fun showNoMoreData() {
        refresh.setNoMoreData(true)
    }
}
