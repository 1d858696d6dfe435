/*
 * Shows the WisdomTaskEntity the presenter passes to setUp, working out the fee lines from its
 * price, show count and server charge. When the confirm button is tapped, it sends that same
 * entity back to the presenter.
 */
package com.raldaren.v2.filmmaker.task.confirm.wisdom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.repository.dao.entity.WisdomTaskEntity

/**
 * Confirmation of a smart task: movie, date, count, price and the fees, then publish.
 */
class WisdomTaskConfirmFragment : BaseFragment<WisdomTaskConfirmContract.WisdomTaskConfirmPresent>(), WisdomTaskConfirmContract.WisdomTaskConfrimView {
    @BindView(R.id.confirm_movie_name)
    lateinit var confirmMovieName: TextView
    @BindView(R.id.confirm_movie_time)
    lateinit var confirmMovieTime: TextView
    @BindView(R.id.confirm_task_count)
    lateinit var confirmTaskCount: TextView
    @BindView(R.id.confirm_task_price)
    lateinit var confirmTaskPrice: TextView
    @BindView(R.id.confirm_total_price)
    lateinit var confirmTotalPrice: TextView
    @BindView(R.id.confirm_task_server_fee)
    lateinit var confirmTaskServerFee: TextView
    @BindView(R.id.confirm_total_fee)
    lateinit var confirmTotalFee: TextView
    @BindView(R.id.confirm_button_confirm)
    lateinit var confirmButtonConfirm: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_wisdom_confirm_task, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    /**
     * The server fee is the amount the fast form worked out; the total adds it to price times
     * count.
     */
    override fun setUp(task: WisdomTaskEntity, isChoose: Boolean) {
        // Both fields must read as whole numbers, or toInt throws; a price of "20" and a shownum
        // of "5" give a subtotal of 100.
        val subtotal = task.price.toInt() * task.shownum.toInt()
        // As a Float this prints with a decimal, so "8" shows as "8.0元".
        val serverFee = task.ServerCharge.toFloat()
        confirmMovieName.text = task.moviename
        confirmMovieTime.text = task.tasktime
        confirmTaskCount.text = "${task.shownum}场"
        confirmTaskPrice.text = "${task.price}元/场"
        confirmTotalPrice.text = "${subtotal}元"
        confirmTaskServerFee.text = "${serverFee}元"
        // Int plus Float is a Float, so with the numbers above the total reads "合计共：108.0元".
        confirmTotalFee.text = "合计共：${subtotal + serverFee}元"
        // The listener is set anew on every setUp, so a tap publishes the task shown last.
        confirmButtonConfirm.setOnClickListener { mPresent.publishTask(task) }
    }
}
