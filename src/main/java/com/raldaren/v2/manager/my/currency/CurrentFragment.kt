/*
 * Shows the coin count and the daily task list. The presenter fills the list through setAdapter. A
 * DailyTaskEvent received on the main thread shows a toast with the result and, on success, calls
 * load again to refresh the list.
 */
package com.raldaren.v2.manager.my.currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.eventbus.DailyTaskEvent
import com.raldaren.v2.manager.my.currency.adapter.DailyTaskAdapter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 鲸币数和每日任务列表；领取或完成一个任务后重新加载列表
 */
class CurrentFragment : BaseFragment<CurrentContract.CurrentPresent>(), CurrentContract.CurrentView {
    @BindView(R.id.whale_bi)
    lateinit var whaleBi: TextView
    @BindView(R.id.daily_task)
    lateinit var dailyTask: RecyclerView

    override fun setAdapter(dailyTaskAdapter: DailyTaskAdapter) {
        dailyTask.adapter = dailyTaskAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_manager_current, container, false)
        unbinder = ButterKnife.bind(this, view)
        dailyTask.layoutManager = LinearLayoutManager(context)
        return view
    }

    override fun onResume() {
        super.onResume()
        // The count is read from the user on each resume, so a value changed on another screen
        // shows on return.
        whaleBi.text = user.whalebi.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDailyTask(dailyTaskEvent: DailyTaskEvent) {
        // Any status other than SUCCESS counts as a failure and leaves the list as it is.
        if (dailyTaskEvent.status == DailyTaskEvent.SUCCESS) {
            showToast("操作成功")
            // The reload refreshes only the task list; the coin count updates on the next resume.
            mPresent.load()
        } else {
            showToast("操作失败")
        }
    }
}
