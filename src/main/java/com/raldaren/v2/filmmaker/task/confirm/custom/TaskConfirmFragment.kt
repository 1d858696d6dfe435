/*
 * Fills the confirmation screen from one PublishTaskEntity when the presenter calls setUp, and
 * wires the button to publish that same entity. Cinema class codes become names through
 * CLASS_NAMES, and the province text is built by hand. The fee lines are worked out here from the
 * price, the show count and the given server fee.
 */
package com.raldaren.v2.filmmaker.task.confirm.custom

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
import com.raldaren.v2.repository.dao.entity.send.PublishTaskEntity
import com.ms.square.android.expandabletextview.ExpandableTextView

/**
 * Confirmation of a custom task: movie, date, hall class, cinema classes, provinces and the fees,
 * then publish.
 */
class TaskConfirmFragment : BaseFragment<TaskConfirmContract.TaskConfirmPresent>(), TaskConfirmContract.TaskConfrimView {
    @BindView(R.id.confirm_movie_name)
    lateinit var confirmMovieName: TextView
    @BindView(R.id.confirm_movie_time)
    lateinit var confirmMovieTime: TextView
    @BindView(R.id.confirm_time_zone)
    lateinit var confirmTimeZone: TextView
    @BindView(R.id.confirm_cinema_class)
    lateinit var confirmCinemaClass: TextView
    @BindView(R.id.confirm_task_area)
    lateinit var confirmTaskArea: TextView
    @BindView(R.id.confirm_task_area_detail)
    lateinit var confirmTaskDetail: ExpandableTextView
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
        val view = inflater.inflate(R.layout.fragment_confirm_task, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    /**
     * With selectAll the area reads "不限" and the province detail is hidden; otherwise the
     * provinces are listed three to a line. The server fee is the amount the form already worked
     * out.
     */
    override fun setUp(task: PublishTaskEntity, selectAll: Boolean) {
        confirmMovieName.text = task.movieName
        confirmMovieTime.text = task.tasktime
        confirmTimeZone.text = task.taskdetails
        // A null range shows nothing. Codes are joined with "、", so ["4", "2"] reads "S级、B级", and
        // a code outside the map is shown as it is.
        confirmCinemaClass.text = (task.selectRange ?: emptyList<String>()).joinToString("、") { CLASS_NAMES[it] ?: it }
        val provinces = task.selectProvince
        if (!selectAll && provinces != null) {
            val builder = StringBuilder()
            // The separator after index i is a line break when i + 1 is a multiple of 3, so breaks
            // follow the 3rd, 6th and later entries; every other entry is followed by a comma.
            provinces.forEachIndexed { i, province ->
                builder.append(province).append(if ((i + 1) % 3 == 0) "\n" else ", ")
            }
            confirmTaskArea.text = "共选择${provinces.size}个省份"
            confirmTaskDetail.text = builder.toString()
        } else {
            // This branch is also taken when provinces is null, even without selectAll.
            confirmTaskArea.text = "不限"
            confirmTaskDetail.visibility = View.GONE
        }
        // price and shownum must read as whole numbers, or toInt throws; a price of "30" and a
        // shownum of "10" give 300.
        val subtotal = task.price.toInt() * task.shownum.toInt()
        val serverFee = task.serverCharge.toFloat()
        confirmTaskCount.text = "${task.shownum}场"
        confirmTaskPrice.text = "${task.price}元/场"
        confirmTotalPrice.text = "${subtotal}元"
        confirmTaskServerFee.text = "${serverFee}元"
        // Int plus Float gives a Float, so with a server fee of "15" this reads "合计共：315.0元" and
        // the fee line above reads "15.0元".
        confirmTotalFee.text = "合计共：${subtotal + serverFee}元"
        // Each setUp replaces the listener, so a tap publishes the task passed in last.
        confirmButtonConfirm.setOnClickListener { mPresent.publishTask(task) }
    }

    companion object {
        /** The cinema class codes the form sends (CustomTaskFragment's check boxes). */
        private val CLASS_NAMES = mapOf("4" to "S级", "3" to "A级", "2" to "B级", "1" to "C级")
    }
}
