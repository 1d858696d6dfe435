/*
 * Shows a pull-to-refresh list of circle entries that loads more items at the end, as the view
 * side of the circle content contract. Gestures on the SmartRefreshLayout call the presenter's
 * refresh or loadMore. The presenter answers through setAdapter, endLoad and setNoMoreData, which
 * stop the spinners. An EventBus message opens an image viewer.
 */
package com.raldaren.v2.common.circle.content

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.Util
import com.raldaren.v2.base.eventbus.ShowFlowMessage
import com.raldaren.v2.base.viewholder.AdapterClickListener
import com.raldaren.v2.common.circle.detail.CircleDetailActivity
import com.raldaren.v2.repository.dao.entity.CircleEntity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CircleContent : BaseFragment<CircleContentContract.CircleContentPresent>(), CircleContentContract.CircleContentView, AdapterClickListener<RecyclerView.ViewHolder> {
    @BindView(R.id.showarea) lateinit var recyclerView: RecyclerView
    @BindView(R.id.refresh_circle_content) lateinit var smartRefresh: SmartRefreshLayout
    /**
     * Passes the entry as a Parcelable extra under "item" and the type under "type"; the cast
     * throws if the CircleEntity instance is not Parcelable.
     */
    override fun toDetail(item: CircleEntity, type: Int) {
        val intent = Intent(context, CircleDetailActivity::class.java)
        intent.putExtra("item", item as Parcelable)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    /**
     * Stops both spinners, since the caller does not say which gesture started the request.
     */
    override fun endLoad() {
        smartRefresh.finishRefresh()
        smartRefresh.finishLoadMore()
    }

    override fun setNoMoreData() {
        smartRefresh.setNoMoreData(true)
        smartRefresh.finishLoadMore()
    }

    override fun onClick(view: RecyclerView.ViewHolder?, data: MutableMap<Any?, Any?>?, type: Long) {
        // Expects the click data to hold a Class under "target"; null data or a value of another
        // type throws here.
        startNewIntent(data!!.get("target") as Class<*>)
    }

    /**
     * Installing a new adapter also ends both gestures, so a page-1 result closes whichever
     * spinner was running.
     */
    override fun setAdapter(itemAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        recyclerView.adapter = itemAdapter
        smartRefresh.finishRefresh()
        smartRefresh.finishLoadMore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_circle_content, container, false)
        // Binding must come first, because the listener setup below touches the lateinit views
        // that this call fills.
        unbinder = ButterKnife.bind(this, view)
        smartRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.setRefreshContent(recyclerView)
                mPresent.refresh()
            }

        })

        smartRefresh.setOnLoadMoreListener (object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresent.loadMore()
            }
        })
        return view
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setShowImageList(showFlowMessage: ShowFlowMessage) {
        val pictures = showFlowMessage.pictures
        // Only a fragment that is on screen opens the viewer, so an off-screen instance that gets
        // the same event does nothing.
        if (isVisibleOnScreen()) {
            Util.showImageFlow(context!!, pictures, showFlowMessage.position, view!!)
        }
    }

}
