/*
 * Fragment that shows a paged list of comments for one circle entry and acts as the view side of
 * CommentContract. onCreateView binds the views and sends pull-to-refresh and load-more gestures
 * to the presenter. onResume gives the presenter the entry and type it needs to build requests.
 * The presenter calls back through the view methods to install an adapter, show an empty
 * placeholder, mark that no pages remain, or stop the loading indicators. A posted
 * RefreshCommentEvent also starts a refresh.
 */
package com.raldaren.v2.common.circle.detail.commentlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.v2.base.DaggerBaseFragment
import com.raldaren.v2.base.inject.RefreshCommentEvent
import com.raldaren.v2.common.circle.adapter.EmptyAdapter
import com.raldaren.v2.common.circle.detail.adapter.CommentListAdapter
import com.raldaren.v2.repository.dao.entity.CircleEntity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.xclcharts.R

class CommentList : DaggerBaseFragment<CommentListPresent>(), CommentContract.CommentView {
    /**
     * Whoever creates the fragment must assign this before it resumes, because onResume reads it
     * and an unset lateinit throws.
     */
    lateinit var circleEntity: CircleEntity
    var type: Int = 0
    @BindView(com.raldaren.film.R.id.refresh)
    lateinit var smartRefreshLayout: SmartRefreshLayout
    @BindView(R.id.content)
    lateinit var contentRecyclerView: RecyclerView
    /**
     * Swaps in the placeholder adapter, replacing any comment adapter shown before.
     */
    override fun setNoData(emptyAdapter: EmptyAdapter) {
        contentRecyclerView.adapter = emptyAdapter
    }

    override fun setNoMoreData() {
        smartRefreshLayout.setNoMoreData(true)
    }

    /**
     * Both indicators are finished because the presenter uses this one callback for refresh and
     * load-more answers, whether they succeed or fail.
     */
    override fun endLoadData() {
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }

    /**
     * Starts over from page 1 through the presenter.
     */
    override fun reload() {
        mPresent.load()
    }

    override fun setAdapter(commentListAdapter: CommentListAdapter) {
        contentRecyclerView.adapter = commentListAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        var view = inflater.inflate(com.raldaren.film.R.layout.fragment_comment_list, container, false)
        // Views are bound before the listeners below are attached, since the lateinit view fields
        // stay empty until this call.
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
        // These are copied into the presenter before super.onResume(), so the presenter already
        // holds this entry when a request builds its parameters from item.id.
        mPresent.type = type
        mPresent.item = circleEntity
        super.onResume()
    }

    /**
     * Runs on the main thread when a RefreshCommentEvent is posted and this fragment is registered
     * with EventBus, and reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNeedRefresh(refreshCommentEvent: RefreshCommentEvent){
        mPresent.refresh()
    }
}
