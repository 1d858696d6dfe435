/*
 * Shows a list of movie tasks in a RecyclerView, one row per entry of itemList. onCreateViewHolder
 * inflates the row layout, and the holder's init binds its views through ButterKnife.
 * onBindViewHolder then passes the entry at that position to bindItem, which chooses icons, label
 * texts and visibility from the task's type. Afterwards onBindViewHolder sets a row click listener
 * that opens UploadActivity with the task as a Serializable extra. The list is held by reference
 * in a var, so the row count follows its current size.
 */
package com.raldaren.v2.manager.task.mytask.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.film.R
import com.raldaren.v2.base.Util
import com.raldaren.v2.filmmaker.task.detail.TaskDetailList
import com.raldaren.v2.manager.task.mytask.upload.UploadActivity
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity

import java.io.Serializable
import java.util.ArrayList

class FinishedAdapter(var itemList: ArrayList<MovieTaskEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_manager_task, parent, false)
        return FinishedViewHolder(layoutView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a FinishedViewHolder for every view
        // type.
        val viewHolder = holder as FinishedViewHolder
        viewHolder.bindItem(itemList[position])
        holder.itemView.setOnClickListener {
            // The row's context is cast to AppCompatActivity, so the list must be shown inside
            // such an activity. The task is read from itemList[position] when the row is tapped,
            // not when it is bound.
            val activity = holder.itemView.context as AppCompatActivity
            val intent = Intent(activity, UploadActivity::class.java)
            intent.putExtra("task", itemList[position] as Serializable)
            activity.startActivity(intent)
        }

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class FinishedViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.my_task_image)
        lateinit var myTaskImage: ImageView

        @BindView(R.id.my_task_name)
        lateinit var myTaskName: TextView

        @BindView(R.id.my_task_time)
        lateinit var myTaskTime: TextView

        @BindView(R.id.my_task_require)
        lateinit var myTaskRequire: TextView

        @BindView(R.id.my_task_count)
        lateinit var myTaskCount: TextView

        @BindView(R.id.my_task_reward)
        lateinit var myTaskReward: TextView

        @BindView(R.id.my_task_task_desc)
        lateinit var myTaskTaskDesc: TextView

        @BindView(R.id.my_task_type)
        lateinit var myTaskType: ImageView

        @BindView(R.id.my_task_state)
        lateinit var myTaskState: ImageView

        /**
         * Runs when the holder is built and fills the lateinit fields above through the binding
         * class. Reading any of them before this point would throw.
         */
        init {
            ButterKnife.bind(this, itemView)
        }

        fun bindItem(movieTaskEntity: MovieTaskEntity) {

            itemView.setOnClickListener {
                val intent = Intent(itemView.context, TaskDetailList::class.java)
                intent.putExtra("task", movieTaskEntity as Serializable)
                itemView.context.startActivity(intent)
            }
            // Branches on the task type. A type other than 4, 1 or 2 leaves the type icon, the
            // requirement and description texts and their visibility as an earlier binding of this
            // recycled holder left them.
            when (movieTaskEntity.type.toInt()) {
                4 -> {
                    myTaskType.setImageResource(R.mipmap.icon_task_ration)
                    // Type 4 shows screenings as its requirement and the plain unit price as its
                    // reward.
                    myTaskRequire.text = "排片率要求：" + movieTaskEntity.screenings
                    myTaskTaskDesc.text = "完成任务奖励：" + movieTaskEntity.price + " 元"
                    myTaskCount.visibility = View.GONE
                    myTaskRequire.visibility = View.VISIBLE
                }
                1 -> {
                    myTaskType.setImageResource(R.mipmap.icon_task_wisdom)
                    myTaskRequire.visibility = View.GONE
                    // The reward total is receiveCount times price, both converted to Int before
                    // multiplying. For example, receiveCount 3 and price 5 display 15.
                    myTaskTaskDesc.text = "完成任务奖励：" + movieTaskEntity.receiveCount.toInt() * movieTaskEntity.price.toInt() + " 元"
                    myTaskCount.visibility = View.VISIBLE
                }
                2 -> {
                    myTaskType.setImageResource(R.mipmap.icon_task_custom)
                    // Type 2 shows taskdetails as its requirement, while type 1 hides the
                    // requirement view entirely.
                    myTaskRequire.text = "场次要求：" + movieTaskEntity.taskdetails
                    myTaskTaskDesc.text =
                            "完成任务奖励：" + movieTaskEntity.receiveCount.toInt() * movieTaskEntity.price.toInt() + " 元"
                    myTaskCount.visibility = View.VISIBLE
                    myTaskRequire.visibility = View.VISIBLE
                }
            }
            Util.loadImage(itemView.context, myTaskImage, movieTaskEntity.img, 8)
            myTaskTime.text = "任务时间：" + movieTaskEntity.tasktime
            myTaskName.text = "《" + movieTaskEntity.moviename + "》"
            // This text is set for every type, even though the type 4 branch hides the view.
            myTaskCount.text = "已领数量：" + movieTaskEntity.receiveCount + "场"

            // Type 4 gets a different unit suffix after the price than every other type.
            if (movieTaskEntity.type.toInt() == 4)
                myTaskReward.text = "任务奖励：" + movieTaskEntity.price + "元/1家"
            else
                myTaskReward.text = "任务奖励：" + movieTaskEntity.price + "元/1场"
            // The state icon is hidden on every row this adapter binds.
            myTaskState.visibility = View.GONE
            itemView.setOnClickListener {
                ARouter.getInstance().build("/maker/task_detail").withSerializable(
                        "taskItem",
                        movieTaskEntity as Serializable
                ).navigation()
            }
        }
    }

}
