/*
 * Shows one movie task's details in a fragment whose views are bound by ButterKnife in
 * onCreateView. setTask fills the poster, name and totals, then builds a text summary whose lines
 * depend on task.type, with a collapsible extra block only for type "2". shrink and expand toggle
 * that block by swapping click listeners on the toggle text and arrow. setTask must run before
 * onResume, because onResume passes the lateinit task to the presenter, which returns the list
 * adapter through setAdapter.
 */
package com.raldaren.v2.filmmaker.task.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.Util
import com.raldaren.v2.filmmaker.task.detail.adapter.TaskContentAdapter
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity

private const val PARAM_TASK = "task"

class TaskDetailFragment: BaseFragment<TaskDetailPresent>(), TaskDetailContract.TaskDetailView{

    @Autowired(name = "taskItem")
    lateinit var movieTaskEntity: MovieTaskEntity

    @BindView(R.id.movie)
    lateinit var movie: ImageView

    @BindView(R.id.movie_name)
    lateinit var movieName: TextView

    @BindView(R.id.paid)
    lateinit var paidName: TextView

    @BindView(R.id.charge)
    lateinit var chargeName: TextView

    @BindView(R.id.content_describle_fixed)
    lateinit var fixedTextView: TextView

    @BindView(R.id.content_describle_expanded)
    lateinit var contentDescribeExpanded: TextView

    @BindView(R.id.content_expand_text)
    lateinit var contentExpandText : TextView

    @BindView(R.id.content_expand_image)
    lateinit var contentExpandImage:ImageView

    @BindView(R.id.content)
    lateinit var contentRecyclerView: RecyclerView

    /**
     * Set only by setTask and read in onResume; reading it before setTask has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var task: MovieTaskEntity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_task_detail, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    @SuppressLint("SetTextI18n")
    fun setTask(task: MovieTaskEntity) {
        this.task = task

        Util.loadImage(context!!, movie, task.img, 10)
        movieName.text = task.moviename
        val sb = StringBuilder()
        // Total paid is price times show count, e.g. price "30" and shownum "5" give "150 元";
        // toInt throws NumberFormatException if either string is not a whole number.
        paidName.text = (task.price.toInt() * task.shownum.toInt()).toString() + " 元"
        // An empty recharge is replaced with "0" on the passed entity itself, so the label reads
        // "0 元".
        if ("" == task.recharge) {
            task.recharge = "0"
        }
        chargeName.text = task.recharge + " 元"
        // The type is compared as a string, and the three ifs are independent, so any other type
        // leaves the summary text unchanged.
        if (task.type == 2.toString()) {
            sb.append("时间：" + task.showtime)
            sb.append("\n")
            sb.append("时段：" + task.taskdetails)
            sb.append("\n")
            sb.append("金额：" + task.price + "/场")
            fixedTextView.text = sb.toString()
            // The same builder is reused for the expandable block after the fixed text has been
            // assigned.
            sb.clear()
            val contentExpend = StringBuilder()
            // An empty city is shown with a fixed fallback label instead of a blank.
            sb.append("区域：" + (if ("" == task.taskcity) "不限" else task.taskcity))
            sb.append("\n")
            sb.append("数量：" + task.receiveCount + "/"+task.shownum)
            sb.append("\n")
            contentExpend.clear()
            sb.append("影城级别：" + task.taskrange)
            contentDescribeExpanded.text = sb.toString()
            // Type 2 starts collapsed, and shrink also installs the listeners that expand it.
            shrink()
        }
        if (task.type == 4.toString()) {
            sb.append("时间：" + task.showtime)
            sb.append("\n")
            sb.append("排片率要求：" + task.screenings)
            sb.append("\n")
            sb.append("金额：" + task.price + "/场")
            fixedTextView.text = sb.toString()
            // Types 4 and 1 have no extra block, so the toggle is hidden.
            invisible()
        }
        if (task.type == 1.toString()) {
            sb.append("时间：" + task.showtime).append("\n")
                    .append("金额：" + task.price + "/场").append("\n")
                    .append("数量：" + task.shownum + "/场")
            fixedTextView.text = sb.toString()
            invisible()
        }
    }

    /**
     * INVISIBLE keeps the toggle's layout space, while GONE removes the extra block from layout.
     */
    fun invisible() {
        contentExpandImage.visibility = View.INVISIBLE
        contentExpandText.visibility = View.INVISIBLE
        contentDescribeExpanded.visibility = View.GONE
    }

    /**
     * Each toggle rebinds both controls to the opposite action, so a tap always reverses the
     * current state.
     */
    fun expand(){
        contentDescribeExpanded.visibility = View.VISIBLE
        contentExpandText.setOnClickListener(null)
        contentExpandText.setOnClickListener{shrink()}
        contentExpandText.setText("收起")
        contentExpandImage.setOnClickListener(null)
        contentExpandImage.setOnClickListener{shrink()}
        contentExpandImage.setImageResource(R.mipmap.icon_arrow_up)
    }

    private fun shrink(){
        contentDescribeExpanded.visibility = View.GONE
        contentExpandText.setOnClickListener(null)
        contentExpandText.setOnClickListener{expand()}
        contentExpandText.setText("展开")
        contentExpandImage.setOnClickListener(null)
        contentExpandImage.setOnClickListener{expand()}
        contentExpandImage.setImageResource(R.mipmap.icon_arrow_down)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so details are requested again each time the fragment returns to
        // the foreground.
        mPresent.getLoadDetail(task)
    }

    /**
     * View-contract callback that attaches the given adapter to the content list.
     */
    override fun setAdapter(taskContentAdapter: TaskContentAdapter) {
        contentRecyclerView.adapter = taskContentAdapter
    }
}
