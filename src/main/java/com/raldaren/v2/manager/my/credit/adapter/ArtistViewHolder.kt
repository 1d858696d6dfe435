/*
 * Fills one child row of the expandable credit list from a MonthDetail: the date and integral go
 * straight into their text views, and the state code picks the status label.
 */
package com.raldaren.v2.manager.my.credit.adapter

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.raldaren.film.R
import com.raldaren.v2.repository.dao.entity.MonthDetail
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

class ArtistViewHolder(itemView: View) : ChildViewHolder(itemView) {


    @BindView(R.id.record_date)
    lateinit var date:TextView
    @BindView(R.id.status)
    lateinit var statusTextView:TextView
    @BindView(R.id.record_value)
    lateinit var value:TextView

    init {
        // This has to run in init, before any onBind call, because the lateinit views throw until
        // ButterKnife assigns them.
        ButterKnife.bind(this,itemView)
    }

    /**
     * A state outside "1" to "4" matches no branch and leaves statusTextView with whatever text it
     * already had.
     */
    fun onBind(creditrecord:MonthDetail){
        date.text = creditrecord.optdate
        value.text = creditrecord.integral
        // state: 1 充值, 2 提现, 3 任务支出, 4 收入
        when(creditrecord.state){
            "1"->  statusTextView.text = "充值"
            "2"->statusTextView.text = "提现"
            "3" -> statusTextView.text = "任务支出"
            "4"->statusTextView.text = "收入"
        }


    }
}
