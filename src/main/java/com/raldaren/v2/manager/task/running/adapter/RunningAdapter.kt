/*
 * Shows movie tasks in a RecyclerView, with one layout_manager_task row for each MovieTaskEntity,
 * and opens another screen when a row is tapped. onCreateViewHolder inflates the row into a
 * FinishedViewHolder, whose init binds its view fields through ButterKnife. onBindViewHolder then
 * fills the row from the entity at that position through bindItem. A row's texts, icons and
 * visibilities depend on the entity's numeric type, and a tapped entity is passed on as a
 * Serializable extra.
 */
package com.raldaren.v2.manager.task.running.adapter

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

/**
 * itemList is read directly by position and size, so a change to it shows on screen only after the
 * adapter is notified.
 */
class RunningAdapter(var itemList: ArrayList<MovieTaskEntity>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_manager_task, parent, false)
        return FinishedViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FinishedViewHolder).bindItem(itemList[position])
        // This listener is set after bindItem, so it is the one the row keeps, since a View holds
        // a single click listener; a tap opens UploadActivity with the item at this position.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val activity = holder.itemView.context as AppCompatActivity
                val intent = Intent(activity, UploadActivity::class.java)
                intent.putExtra("task", itemList[position] as Serializable)
                activity.startActivity(intent)
            }
        })
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class FinishedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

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
         * Binding has to happen here, before bindItem reads the lateinit view fields, because
         * reading them unset throws.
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
            // Type 4 shows the screenings requirement and the flat price. Types 1 and 2 show
            // receiveCount times price; for example, a receiveCount of 3 and a price of 50 give
            // 150. They also show the count, and type 2 fills the requirement from taskdetails
            // while type 1 hides it. Any other type matches no branch, so these views keep what a
            // recycled holder last showed.
            when (movieTaskEntity.type.toInt()) {
                4 -> {
                    myTaskType.setImageResource(R.mipmap.icon_task_ration)
                    myTaskRequire.text = "排片率要求：" + movieTaskEntity.screenings
                    myTaskTaskDesc.text = "完成任务奖励：" + movieTaskEntity.price + " 元"
                    myTaskRequire.visibility = View.VISIBLE
                    myTaskCount.visibility = View.GONE
                }
                1 -> {
                    myTaskType.setImageResource(R.mipmap.icon_task_wisdom)
                    myTaskRequire.visibility = View.GONE
                    myTaskTaskDesc.text =
                            "完成任务奖励：" + movieTaskEntity.receiveCount.toInt() * movieTaskEntity.price.toInt() + " 元"
                    myTaskCount.visibility = View.VISIBLE
                }
                2 -> {
                    myTaskType.setImageResource(R.mipmap.icon_task_custom)
                    myTaskRequire.text = "场次要求：" + movieTaskEntity.taskdetails
                    myTaskTaskDesc.text =
                            "完成任务奖励：" + movieTaskEntity.receiveCount.toInt() * movieTaskEntity.price.toInt() + " 元"
                    myTaskRequire.visibility = View.VISIBLE
                    myTaskCount.visibility = View.VISIBLE
                }
            }
            Util.loadImage(itemView.context, myTaskImage, movieTaskEntity.img, 8)
            myTaskTime.text = "任务时间：" + movieTaskEntity.tasktime
            myTaskName.text = "《" + movieTaskEntity.moviename + "》"
            myTaskCount.text = "已领数量：" + movieTaskEntity.receiveCount + "场"
            // Type 4 gets the '元/家' suffix and every other type gets '元/场', in step with the flat
            // versus multiplied reward above.
            if (movieTaskEntity.type.toInt() == 4) {
                myTaskReward.text = "任务奖励：" + movieTaskEntity.price + "元/家"
            } else {
                myTaskReward.text = "任务奖励：" + movieTaskEntity.price + "元/场"
            }
            // The state icon is hidden on every row.
            myTaskState.visibility = View.GONE
            itemView.setOnClickListener {
                ARouter
                        .getInstance()
                        .build("/maker/task_detail")
                        .withSerializable("taskItem", movieTaskEntity)
                        .navigation()
            }
        }
    }
}
