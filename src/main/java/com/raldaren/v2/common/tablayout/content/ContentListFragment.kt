/*
 * Fragment acting as the view side of a presenter contract, showing a refreshable list and a reply
 * box. Pull-to-refresh and load-more gestures are forwarded to the presenter. The presenter
 * answers by installing an adapter, ending the loading indicators or marking that there is no data
 * or no more data. A MessageCommentEvent from the event bus opens the reply box aimed at that
 * commenter. The send button then hands the typed text and the event to the presenter.
 */
package com.raldaren.v2.common.tablayout.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.Util
import com.raldaren.v2.base.eventbus.MessageCommentEvent
import com.raldaren.v2.common.circle.adapter.EmptyAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContentListFragment : BaseFragment<ContentListContract.ConetentListPresent>(), ContentListContract.ContentListView {

    @BindView(R.id.my_list_content)
    lateinit var myListContent :RecyclerView

    @BindView(R.id.refresh)
    lateinit var refresh :SmartRefreshLayout

    @BindView(R.id.qucik_comment)
    lateinit var commentArea :ConstraintLayout

    @BindView(R.id.send_user)
    lateinit var sendImageView :ImageView

    @BindView(R.id.comment_content)
    lateinit var commentEditText : EditText

    @BindView(R.id.send)
    lateinit var sendTextView:TextView

    override fun clear() {
        commentEditText.text.clear()
    }

    override fun setAdapter(adapter: CommonListAdapter<*, *>?) {
        myListContent.adapter= adapter

    }

    /**
     * Ends both indicators at once, so one call covers whichever gesture started the request.
     */
    override fun endLoadMore() {
            refresh.finishRefresh()
            refresh.finishLoadMore()

    }

    /**
     * Replaces the content adapter with a placeholder adapter; a later setAdapter call puts a real
     * list back.
     */
    override fun setNoData() {
       myListContent.adapter = EmptyAdapter(5)

    }

    /**
     * Tells SmartRefreshLayout that no further pages exist, so pulling up stops requesting them.
     */
    override fun setNoMoreData() {
        refresh.setNoMoreData(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        var v = inflater.inflate(R.layout.fragment_content_list, container, false);
        // Binding must come before the listeners below, because the lateinit views are assigned
        // only here. The unbinder is kept in the inherited field.
        unbinder = ButterKnife.bind(this,v)
        refresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                mPresent.loadMore()
            }
        })
        refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                mPresent.refresh()
            }
        })


        return v
    }

    /**
     * Delivered on the main thread because it changes views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContentList(messageCommentEvent: MessageCommentEvent) {
            commentArea.visibility =View.VISIBLE
             // context!! throws if the fragment is detached when the event arrives.
             Util.loadRoundImage(context!!,sendImageView,getUser().headimg)
            // The hint prefixes the nickname of the user whose comment is being answered.
            commentEditText.hint = "回复@"+messageCommentEvent.circleCommentMeEntity.commentUser.nickname
          // Each event replaces the previous listener, so send always replies to the most recent
          // event.
          sendTextView.setOnClickListener(object : View.OnClickListener{
               override fun onClick(p0: View?) {
                   mPresent.secondReply(commentEditText.text.toString(),messageCommentEvent)
               }

           })
    }



}
