/*
 * Shows the task requirement page. When its view is created, it binds seven text views with
 * ButterKnife, sets the contact text to open a notice dialog, and asks a presenter to fill the
 * page by calling loadTaskRequire with this fragment. The presenter is the present field if that
 * was set, otherwise the parent UploadFragment's mPresent; if neither exists, nothing is loaded.
 * The binding is released in onDestroyView.
 */
package com.raldaren.v2.manager.task.mytask.upload.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.raldaren.film.R
import com.raldaren.v2.base.component.NotifyDialog
import com.raldaren.v2.manager.task.mytask.upload.UploadContract
import com.raldaren.v2.manager.task.mytask.upload.UploadFragment

/**
 * 任务要求页。没有自己的 presenter，也不经 Dagger 注入：UploadPresent 交进来后由它填写内容
 */
class TaskRequire : Fragment() {
    @BindView(R.id.task_arrange_count)
    lateinit var taskArrangeCount: TextView
    @BindView(R.id.time_require)
    lateinit var timeRequire: TextView
    @BindView(R.id.task_arrange_time)
    lateinit var taskArrangeTime: TextView
    @BindView(R.id.task_arrange_require)
    lateinit var taskArrangeRequire: TextView
    @BindView(R.id.task_arrange_reward)
    lateinit var taskArrangeReward: TextView
    @BindView(R.id.task_arrange_note)
    lateinit var taskArrangeNote: TextView
    @BindView(R.id.contact)
    lateinit var contactTextView: TextView

    /**
     * Set by the creator of the page; to be used for the first view, it must be set before
     * onCreateView runs.
     */
    var present: UploadContract.UploadPresent? = null
    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_task_require, container, false)
        unbinder = ButterKnife.bind(this, view)
        contactTextView.setOnClickListener {
            NotifyDialog.Builder(context!!)
                    .setTitle("联系客服")
                    .setContent("请联系客服号:support_demo01")
                    .setOnConfirmClickListener(object : NotifyDialog.onConfirmClickListener {
                        // The confirm button has no action of its own.
                        override fun onClick(view: View, editText: String) {
                        }
                    }).build().shown()
        }
        // 系统重建的页没有人交 presenter 进来，用所在 UploadFragment 的
        (present ?: (parentFragment as? UploadFragment)?.mPresent)?.loadTaskRequire(this)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding after the view is destroyed drops the views of the old layout. The lateinit
        // view fields must not be read again until the next onCreateView binds them.
        unbinder?.unbind()
        unbinder = null
    }
}
