/*
 * Shows an accepted task: load fills the header from a MovieTaskEntity, and setAdapter puts the
 * presenter's two pages under the tab strip. The views are bound in onCreateView, so both calls
 * need the view to be created first.
 */
package com.raldaren.v2.manager.task.mytask.upload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife

import com.flyco.tablayout.SlidingTabLayout
import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.Util
import com.raldaren.v2.manager.home.adapter.ContentAdapter
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity

/**
 * 已接任务：影片和任务信息在上，任务要求、任务凭证两页在下
 */
class UploadFragment : BaseFragment<UploadContract.UploadPresent>(), UploadContract.UploadView {
    @BindView(R.id.indicator)
    lateinit var tabLayout: SlidingTabLayout
    @BindView(R.id.contentViewpager)
    lateinit var viewPager: ViewPager
    @BindView(R.id.task_image_view)
    lateinit var taskImageView: ImageView
    @BindView(R.id.movie_name)
    lateinit var movieName: TextView
    @BindView(R.id.task_time)
    lateinit var taskTime: TextView
    @BindView(R.id.waiting)
    lateinit var waiting: TextView
    @BindView(R.id.task_count)
    lateinit var taskCount: TextView
    @BindView(R.id.task_require)
    lateinit var taskRequire: TextView
    @BindView(R.id.task_desc)
    lateinit var taskDesc: TextView

    override fun load(task: MovieTaskEntity) {
        // context!! throws when the fragment is not attached, so load must run while it is.
        Util.loadImage(context!!, taskImageView, task.img, 10)
        movieName.text = task.moviename
        // The view bound as taskCount carries the director line, and the one bound as taskRequire
        // carries the lead actors.
        taskCount.text = "导演: ${task.director}"
        taskRequire.text = "主演: ${task.leadingrole}"
        taskTime.text = "上映时间: ${task.showtime}"
        waiting.text = String.format("已领取%s场", task.receiveCount)
        // With no remaining time, null or empty, the line is hidden; otherwise only its text is
        // set and its visibility is left as it was.
        if (task.remainingTime.isNullOrEmpty()) {
            taskDesc.visibility = View.GONE
        } else {
            taskDesc.text = "距离任务结束还有${task.remainingTime}"
        }
    }

    override fun setAdapter(contentAdapter: ContentAdapter) {
        // The adapter goes on the pager before setViewPager, because the tab strip takes its tabs
        // and titles from the pager's adapter.
        viewPager.adapter = contentAdapter
        tabLayout.setViewPager(viewPager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_upload, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }
}
