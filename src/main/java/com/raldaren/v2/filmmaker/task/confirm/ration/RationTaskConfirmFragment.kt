/*
 * Shows a read-only summary of a ration task that is about to be published, and passes the task
 * back to the presenter when the user confirms. onCreateView inflates the layout and binds every
 * view field, so setUp, which the presenter drives, must run only after that. setUp copies the
 * entity's fields into the views, works out the totals, and wires the confirm button to the
 * presenter's publishTask with the same entity.
 */
package com.raldaren.v2.filmmaker.task.confirm.ration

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
import com.raldaren.v2.repository.dao.entity.send.PublishRationTaskEntity
import com.ms.square.android.expandabletextview.ExpandableTextView

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 */
class RationTaskConfirmFragment : BaseFragment<RationTaskConfirmContract.RationTaskConfirmPresent>(), RationTaskConfirmContract.RationTaskConfirmView {
    @BindView(R.id.confirm_movie_name)
    lateinit var confirmMovieName: TextView
    @BindView(R.id.confirm_movie_time)
    lateinit var confirmMovieTime: TextView
    @BindView(R.id.confirm_task_area)
    lateinit var confirmTaskArea: TextView
    @BindView(R.id.confirm_task_price)
    lateinit var confirmTaskPrice: TextView
    @BindView(R.id.confirm_ration_task_count)
    lateinit var confirmRationTaskCount: TextView
    @BindView(R.id.confirm_total_price)
    lateinit var confirmTaskTotalPrice: TextView
    @BindView(R.id.confirm_task_server_fee)
    lateinit var confirmTaskServerFee: TextView
    @BindView(R.id.confirm_total_fee)
    lateinit var confirmTotalFee: TextView
    @BindView(R.id.confirm_ration_require)
    lateinit var confirmRationRequire: TextView
    @BindView(R.id.confirm_cinema_screen_count)
    lateinit var confirmCinemaScreenCount: TextView
    @BindView(R.id.confirm_button_confirm)
    lateinit var confirmButtonConfirm: Button
    @BindView(R.id.ration_confirm_task_area_detail)
    lateinit var confirmTaskAreaDetail: ExpandableTextView

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_ration_confirm_task, container, false)
        // The lateinit view fields above hold views only after this bind, so calling setUp before
        // onCreateView would fail on the first field it touches.
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun setUp(publishTaskEntity: PublishRationTaskEntity, selectAll: Boolean) {
        confirmMovieName.text = publishTaskEntity.movieName
        confirmMovieTime.text = publishTaskEntity.tasktime
        // Counts the provinces appended so far; its only use is the modulo test below.
        var i = 0f
        val builder = StringBuilder()
        if (!selectAll) {
            // three provinces per line
            for (province in publishTaskEntity.selectProvince) {
                builder.append(province)
                // Because the counter is incremented before the test, the third, sixth and later
                // multiples get a line break and every other province gets a comma. With provinces
                // A to E, the break falls after C, while D and E stay joined by commas.
                i++
                builder.append(if (i % 3 == 0f) "\n" else ", ")
            }
            confirmTaskArea.text = "共选择${publishTaskEntity.selectProvince.size}个省份"
            confirmTaskAreaDetail.text = builder.toString()
        } else {
            // When every province is selected, the area reads as unlimited and the detail list is
            // hidden instead of filled.
            confirmTaskArea.text = "不限"
            confirmTaskAreaDetail.visibility = View.GONE
        }
        confirmCinemaScreenCount.text = "高于${publishTaskEntity.screens}个以上的影厅可以领取任务"
        confirmTaskPrice.text = "${publishTaskEntity.price}元"
        confirmRationTaskCount.text = "${publishTaskEntity.shownum}家"
        // The base total is price times shown count, with both converted to Int first; a price of
        // 100 and a shownum of 2 give 200元.
        confirmTaskTotalPrice.text = "${publishTaskEntity.price.toInt() * publishTaskEntity.shownum.toInt()}元"
        // The service fee treats serverCharge as a percentage of that base total, so 200 with a
        // serverCharge of 25 gives 50.0元.
        confirmTaskServerFee.text = "${(publishTaskEntity.price.toInt() * publishTaskEntity.shownum.toInt()).toFloat() * publishTaskEntity.serverCharge.toFloat() / 100f}元"
        // The grand total scales the same base by one plus that percentage, so 200 and 25 give
        // 250.0元, which equals the two lines above added together.
        confirmTotalFee.text = "合计共：${(publishTaskEntity.price.toInt() * publishTaskEntity.shownum.toInt()).toFloat() * (1 + publishTaskEntity.serverCharge.toFloat() / 100f)}元"
        confirmRationRequire.text = publishTaskEntity.screenings
        confirmButtonConfirm.setOnClickListener(object : View.OnClickListener{
            // Tapping confirm publishes exactly the entity shown on this screen.
            override fun onClick(v: View?) = mPresent.publishTask(publishTaskEntity)
        })
    }
}
