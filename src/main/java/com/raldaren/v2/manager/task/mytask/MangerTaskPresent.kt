/*
 * Builds the task tabs the first time load() runs: three list fragments with their titles go into
 * a ContentAdapter on the view's child fragment manager, and that adapter is handed to the view.
 */
package com.raldaren.v2.manager.task.mytask

import androidx.fragment.app.Fragment

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.common.viewpager.ContentAdapter
import com.raldaren.v2.manager.task.mytask.expired.ExpiredList
import com.raldaren.v2.manager.task.mytask.finished.FinishedList
import com.raldaren.v2.manager.task.running.RunningList

import javax.inject.Inject

/**
 * 建一次分页：进行中、已完成、已过期，各页自己加载列表
 */
class MangerTaskPresent @Inject constructor() : BasePresent<ManagerTaskContract.ManagerTaskView>(), ManagerTaskContract.ManagerTaskPresent {
    private var contentAdapter: ContentAdapter? = null

    override fun load() {
        // Later calls find the adapter already set and do nothing, so the view keeps its first
        // pages.
        if (contentAdapter == null) {
            val fragments = arrayListOf<Fragment>(RunningList(), FinishedList(), ExpiredList())
            val titles = arrayListOf("进行中", "已完成", "已过期")
            contentAdapter = ContentAdapter(view.childFragmentManagement(), fragments, titles)
            view.setAdapter(contentAdapter!!)
        }
    }
}
