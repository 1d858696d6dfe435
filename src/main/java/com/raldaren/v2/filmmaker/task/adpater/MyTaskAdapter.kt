/*
 * Lists the user's film tasks in a RecyclerView, one row per MovieTaskEntity in taskList.
 * onCreateViewHolder inflates a single row layout and wraps it in ShowingMovieHolder, whose init
 * binds the row's views. onBindViewHolder hands the entity at the row's position to bindItem.
 * bindItem then fills in the poster, name, time, requirement, counts, reward, type icon and state
 * icon, and sets the row's tap action. taskList must be assigned before the list is shown, because
 * getItemCount reads it.
 */
package com.raldaren.v2.filmmaker.task.adpater

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.raldaren.film.R
import com.raldaren.v2.base.Util
import com.raldaren.v2.filmmaker.task.detail.TaskDetailList
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity

/**
 * 我的 任务列表
 *
 */
class MyTaskAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing data for every row. It is lateinit, so reading it before assignment throws.
     */
    lateinit var taskList: ArrayList<MovieTaskEntity>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same layout and viewType is ignored. Every holder is therefore a
        // ShowingMovieHolder, which the cast in onBindViewHolder relies on.
        var view = LayoutInflater.from(parent.context).inflate(R.layout.layout_my_task_list, parent, false)
        return ShowingMovieHolder(view)
    }

    /**
     * Looks up the entity by adapter position and leaves all view filling to the holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        val displayMetrics = itemView.context.resources.displayMetrics
        val dimen = 10 * displayMetrics.density + 0.5f
        val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(dimen.toInt()))

        (holder as ShowingMovieHolder).bindItem(taskList[position])
    }

    override fun getItemCount(): Int {
        return taskList.size
    }


    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    inner class ShowingMovieHolder(item: View) : RecyclerView.ViewHolder(item) {

        @BindView(R.id.my_task_image) lateinit var myTaskImage: ImageView  //显示的电影的海报

        @BindView(R.id.my_task_name) lateinit var myTaskName: TextView  //电影名称

        @BindView(R.id.my_task_time) lateinit var myTaskTime: TextView  //任务时间

        @BindView(R.id.my_task_require) lateinit var myTaskRequire: TextView  //任务要求

        @BindView(R.id.my_task_count) lateinit var myTaskCount: TextView  //任务数量

        @BindView(R.id.my_task_reward) lateinit var myTaskReward: TextView //任务奖励

        @BindView(R.id.my_task_task_desc) lateinit var myTaskTaskDesc: TextView  //剩余时间与剩余场次

        @BindView(R.id.my_task_type) lateinit var myTaskType: ImageView  //任务类型 智慧、排片率、定制 任务

        @BindView(R.id.my_task_state) lateinit var myTaskState: ImageView  //跑动 完成 审核 任务

        /**
         * Binding in init sets the lateinit view fields before bindItem can touch them.
         */
        init {
            ButterKnife.bind(this, item)
        }


        fun bindItem(movieTaskEntity: MovieTaskEntity) {

            this.itemView.setOnClickListener {

                val intent = Intent(it.context, TaskDetailList::class.java)
                intent.putExtra("task", movieTaskEntity)
                it.context.startActivity(intent)
            }


            //处理 当前是什么 类型的 任务  智慧 排片率 定制
            when (movieTaskEntity.type.toInt()) {
                // Type 1 tasks carry no requirement, so their requirement line is hidden.
                1 -> {
                    //智慧任务
                    myTaskType.setImageResource(R.mipmap.icon_task_wisdom)
                    myTaskRequire.visibility = View.GONE
                }
                2 -> {
                    //定制任务
                    myTaskType.setImageResource(R.mipmap.icon_task_custom)
                    // Custom tasks show taskdetails as the show-count requirement.
                    myTaskRequire.text = "场次要求：" + movieTaskEntity.taskdetails
                    myTaskRequire.visibility = View.VISIBLE
                }
                4 -> {
                    //排片率
                    myTaskType.setImageResource(R.mipmap.icon_task_ration)
                    myTaskRequire.text = "排片率要求：" + movieTaskEntity.screenings
                    myTaskRequire.visibility = View.GONE
                    myTaskRequire.visibility = View.VISIBLE
                }
            }

            //加载显示 电影的封面
            Util.loadImage(itemView.context, myTaskImage, movieTaskEntity.img, 8)

            //设置 电影的任务的 执行时间
            myTaskTime.text = "任务时间：" + movieTaskEntity.tasktime

            // 设置电影的名称
            myTaskName.text = "《" + movieTaskEntity.moviename + "》"

            //设置 已领取场次 / 总场次
            myTaskCount.text = "任务数量：${movieTaskEntity.receiveCount}/${movieTaskEntity.shownum}场"

            //设置 该任务的奖励
            when (movieTaskEntity.type.toInt()) {
                // Type 4 tasks pay per cinema; every other type pays per show.
                4 -> {
                    myTaskReward.text = "任务奖励：" + movieTaskEntity.price + "元/家"
                }
                else -> {
                    myTaskReward.text = "任务奖励：" + movieTaskEntity.price + "元/场"
                }
            }




            // Shows left are the total minus the number claimed. For example, shownum 10 and
            // receiveCount 4 give "剩余6场".
            val remainingTime = movieTaskEntity.remainingTime
            val showCount = movieTaskEntity.shownum.toInt()
            val receiveCount = movieTaskEntity.receiveCount.toInt()
            myTaskTaskDesc.text = "距离任务结束还有" + remainingTime + ",剩余" + (showCount - receiveCount) + "场"


            //这里需要判断 当前领取任务 的状态
            if (movieTaskEntity.taskstate.toString() == "3") {
                //表示已经完成了
                myTaskState.setImageResource(R.mipmap.icon_task_states_finished)
            } else if (movieTaskEntity.taskstate.toString() == "1") {
                //表示正在出于审核状态
                myTaskState.setImageResource(R.mipmap.icon_task_states_audit)
            } else {
                //其它状态 都是出于 跑动状态
                myTaskState.setImageResource(R.mipmap.icon_task_states_running)
            }


            // Tapping a row opens the task detail route through ARouter. The whole entity is
            // passed as the serializable extra "taskItem".
            itemView.setOnClickListener {
                //跳转到 任务详情
                ARouter.getInstance().build("/maker/task_detail").withSerializable("taskItem", movieTaskEntity).navigation()
            }
        }
    }
}
