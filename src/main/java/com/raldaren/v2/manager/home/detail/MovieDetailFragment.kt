/*
 * Shows a film's detail screen: poster, title, credits, task status and a tabbed content pager.
 * onCreateView binds the views and shows a loading state. The presenter then fills the screen
 * through setMovie and setAdapter, and setMovie ends the loading state. The task-state string
 * picks one of three layouts, and each layout also decides what tapping the report image does.
 */
package com.raldaren.v2.manager.home.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.eventbus.SetColorEvent
import com.raldaren.v2.common.viewpager.ContentAdapter
import com.raldaren.v2.manager.task.TaskListActivity
import com.raldaren.v2.repository.dao.entity.MovieDetailEntity
import com.flyco.tablayout.SlidingTabLayout
import com.github.florent37.glidepalette.GlidePalette
import com.jaeger.library.StatusBarUtil

import org.greenrobot.eventbus.EventBus

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MovieDetailFragment : BaseFragment<MovieDetailContract.MovieDetailPresent>(), MovieDetailContract.MovieDetailView {
    /**
     * ButterKnife assigns these lateinit views in onCreateView, so reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.movie_thumb)
    lateinit var movieThumb: ImageView
    @BindView(R.id.movie_name)
    lateinit var movieName: TextView
    @BindView(R.id.contentViewpager)
    lateinit var viewPager: ViewPager
    @BindView(R.id.movie_task_status)
    lateinit var taskStatus: TextView
    @BindView(R.id.indicator)
    lateinit var indicator: SlidingTabLayout
    @BindView(R.id.first_line)
    lateinit var firstLine: TextView
    @BindView(R.id.first_line_center)
    lateinit var fistLineCenter: TextView
    @BindView(R.id.second_line)
    lateinit var secondLine: TextView
    @BindView(R.id.second_line_center)
    lateinit var secondLineCenter: TextView
    @BindView(R.id.report_text)
    lateinit var reportText: TextView
    @BindView(R.id.report_image)
    lateinit var reportImage: ImageView
    @BindView(R.id.postfix)
    lateinit var postfix: TextView
    @BindView(R.id.actor)
    lateinit var actor: TextView
    @BindView(R.id.show_time)
    lateinit var showTime: TextView
    @BindView(R.id.director)
    lateinit var director: TextView
    @BindView(R.id.pic_area)
    lateinit var picArea: ConstraintLayout
    /**
     * Assigned only in setMovie; the setTask helpers read it, so they must run after that
     * assignment.
     */
    lateinit var moiveItem: MovieDetailEntity

    override fun setMovie(movies: MovieDetailEntity) {
        movieName.text = movies.getTitle()
        // Must stay above the taskstate checks, because each setTask helper reads moiveItem and
        // would throw if it were still unassigned.
        moiveItem = movies
        showTime.text = String.format("时间:%s", movies.getShowtime())
        director.text = String.format("导演:%s", movies.getDirector())
        actor.text = String.format("主演:%s", movies.getLeadingrole())
        // Only "1", "2" and "3" change the task views; any other value leaves the layout's
        // defaults and no click listener on reportImage.
        if (movies.taskstate == "1") {
            setTaskViewBegin()
        }
        if (movies.taskstate == "2") {
            setTaskRunning()
        }
        if (movies.taskstate == "3") {
            setTaskFinished()
        }
        // Posts the poster's dominant colour so the host can tint itself
        Glide.with(this)
                .load(movies.getImg())
                .listener(GlidePalette.with(movies.getImg())
                        .use(2)
                        .intoCallBack { palette -> palette?.dominantSwatch?.let { EventBus.getDefault().post(SetColorEvent(it.rgb)) } })
                .into(movieThumb)
        // Closes the loading state opened in onCreateView. It runs right after the Glide request
        // is started, so the poster may still be loading.
        endLoading()

    }

    /**
     * Upcoming-task layout: shows moiveItem.wantrow and hides the second line pair. Tapping the
     * image asks the presenter to report the task.
     */
    private fun setTaskViewBegin() {
        taskStatus.text = "任务即将发布"
        reportText.text = "点击报名"
        fistLineCenter.text = moiveItem.wantrow
        secondLine.visibility = View.GONE
        secondLineCenter.visibility = View.GONE
        reportImage.setOnClickListener {
            mPresent.reportTask()
        }
    }

    /**
     * Running-task layout: shows the task details and the price per showing. Tapping the image
     * opens TaskListActivity instead of calling the presenter.
     */
    private fun setTaskRunning() {
        secondLine.text = "任务最高金额"
        taskStatus.text = "任务进行中"
        reportImage.setImageResource(R.mipmap.icon_receive_task)
        firstLine.text = "任务要求"
        reportText.text = "点击排片"
        fistLineCenter.text = moiveItem.task.taskdetails
        secondLineCenter.text = moiveItem.task.price + "/场"
        postfix.visibility = View.GONE
        reportImage.setOnClickListener {
            startActivity(Intent(context, TaskListActivity::class.java))
        }
    }

    /**
     * Finished-task layout: shows the task's show count and price, with the postfix visible.
     * Tapping the image calls reportTask again, as in the upcoming state.
     */
    private fun setTaskFinished() {
        taskStatus.text = "任务已结束"
        firstLine.text = "已发布"
        postfix.text = "任务"
        fistLineCenter.text = moiveItem.task.shownum.toString()
        secondLine.text = "任务最高金额"
        reportText.text = "继续报名"
        secondLineCenter.text = moiveItem.task.price + "/场"
        reportImage.setOnClickListener {
            mPresent.reportTask()
        }
    }

    override fun setAdapter(contentAdapter: ContentAdapter) {
        viewPager.adapter = contentAdapter
        // The adapter must be set before the indicator is attached, because the indicator builds
        // its tabs from the pager's adapter.
        indicator.setViewPager(viewPager)
        viewPager.currentItem = indicator.currentTab
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_movie_detail, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Lets picArea reach under the status bar, with an alpha of 0.
        StatusBarUtil.setTranslucentForImageView(contextActivity as Activity?, 0, picArea)
        // Stays in place until setMovie calls endLoading.
        showLoading()
        return view
    }

}
