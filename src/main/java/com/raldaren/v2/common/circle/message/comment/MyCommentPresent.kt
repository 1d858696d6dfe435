/*
 * Fetches one page at a time of comment entities for the current user and feeds them to the
 * inherited adapter, which starts as an empty MyCommentAdapter. The base class calls request. It
 * builds a string form map from the user repository and the page number, then passes an RxJava
 * Observer to the circle repository. Both the success path and the error path end the view's
 * load-more state.
 */
package com.raldaren.v2.common.circle.message.comment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldaren.v2.common.circle.message.adapter.MyCommentAdapter
import com.raldaren.v2.common.tablayout.content.BaseContentListPresent
import com.raldaren.v2.repository.dao.entity.CircleCommentMeEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import rx.Observer

class MyCommentPresent @Inject constructor() : BaseContentListPresent<CircleCommentMeEntity>() {
    init {
        adapter = MyCommentAdapter(ArrayList())
    }

    open class MyCommentItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun request(page: Int) {
        requestMyCommentItem(page)
    }

    private fun requestMyCommentItem(page: Int = 1) {
        val map = HashMap<String, String>()
        // userRepository.user must be non-null by this point, or the !! throws a
        // NullPointerException before any request is sent.
        map["userid"] = userRepository.user!!.userid.toString()
        map["usertype"] = userRepository.user!!.usertype.toString()
        // The page goes out as text, so page 3 is sent as "3".
        map["page"] = page.toString()
        circleRepository.requestMyCommentItem(map, object :
            Observer<ServerAnswer<ArrayList<CircleCommentMeEntity>>> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                // An error only stops the load-more indicator. The adapter keeps the items it
                // already holds.
                view.endLoadMore()
            }

            override fun onNext(t: ServerAnswer<ArrayList<CircleCommentMeEntity>>?) {
                // This runs before the checks, so the indicator also stops for a null answer or an
                // unmatched code.
                view.endLoadMore()
                if (t != null) {
                    // Only code 1000 hands t.data to setAdapter. Any other code leaves the list
                    // unchanged.
                    if (t.code == 1000) {
                        setAdapter(t.data)
                    }
                }
            }

        })
    }
}
