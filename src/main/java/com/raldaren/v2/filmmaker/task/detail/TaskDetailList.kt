package com.raldaren.v2.filmmaker.task.detail

import android.os.Bundle
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity

/**
 * Route /maker/task_detail: the task in "taskItem" and the cinemas that took it.
 */
class TaskDetailList : BaseActivity<TaskDetailContract.TaskDetailView, TaskDetailPresent>() {
    lateinit var offset: ConstraintLayout
    lateinit var messageImageView: ImageView
    private lateinit var task: MovieTaskEntity
    private lateinit var fragment: TaskDetailFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_detail)
        unbinder = ButterKnife.bind(this)
        setUpTitle("任务详情")
        // A missing or wrong-typed "taskItem" throws at this cast.
        task = intent.getSerializableExtra("taskItem") as MovieTaskEntity
        fragment = TaskDetailFragment()
        // The task goes to the fragment both as an argument and through setTask in onStart.
        fragment.arguments = Bundle().apply { putSerializable("taskItem", task) }
        fragment.setPresent(mPresent)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    /**
     * The fragment shows the task once its views exist (after the start above) and before it
     * resumes, which is when it asks for the detail.
     */
    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning to the screen sets the task again.
        fragment.setTask(task)
    }
}
