/*
 * Shows a list of MovieTaskEntity records as task cards in a RecyclerView, with every row inflated
 * from one layout into a FinishedViewHolder. onBindViewHolder passes the entity at the position to
 * setUpDate. setUpDate picks the type icon and requirement line from the task type, formats the
 * reward, count and remaining-time texts, and sets a click handler that opens the accept-task
 * route with the entity. ButterKnife fills the holder's view fields in its init block, so they are
 * ready before any setUpDate call.
 */
package com.raldaren.v2.manager.task.adapter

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
import com.raldaren.film.R
import com.raldaren.v2.base.Util
import com.raldaren.v2.filmmaker.task.detail.TaskDetailList
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity

import java.io.Serializable

/**
 * 做个创建接单人任务适配器
 */
class AcceptTaskAdapter(var itemList: List<MovieTaskEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_manager_accept_task, parent, false)
        return FinishedViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder builds only FinishedViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as FinishedViewHolder).setUpDate(itemList[position])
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


        init {
            // Runs the generated binding for this holder, which sets every lateinit view field.
            // Reading one of those fields before this point throws.
            ButterKnife.bind(this, itemView)
        }

        fun setUpDate(movieTaskEntity: MovieTaskEntity) {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {

                    val intent = Intent(itemView.context, TaskDetailList::class.java)
                    intent.putExtra("task", movieTaskEntity as Serializable)
                    itemView.context.startActivity(intent)
                }
            })
            // 任务类型：1智能排片 2场次自定义 4排片率
            when (movieTaskEntity.type.toInt()) {
                1 -> {
                    myTaskType.setImageResource(R.mipmap.icon_task_wisdom)
                    myTaskRequire.visibility = View.GONE
                }
                2 -> {
                    myTaskType.setImageResource(R.mipmap.icon_task_custom)
                    myTaskRequire.visibility = View.VISIBLE
                    myTaskRequire.setText("场次要求：${movieTaskEntity.taskdetails}")
                }
                4 -> {
                    myTaskType.setImageResource(R.mipmap.icon_task_ration)
                    myTaskRequire.visibility = View.VISIBLE
                    myTaskRequire.text = "排片率要求：${movieTaskEntity.taskdetails}"
                }
            }
            Util.loadImage(itemView.context, myTaskImage, movieTaskEntity.img, 8)
            myTaskTime.text = "任务时间：${movieTaskEntity.tasktime}"
            myTaskName.text = "《${movieTaskEntity.moviename}》"
            // Type 4 counts cinemas rather than screenings. For example, price 50 and shownum 10
            // give 任务奖励：50元/10家 and 任务数量：10家. Other types show the price per screening and
            // receiveCount over shownum.
            if (movieTaskEntity.type.toInt() == 4) {
                myTaskReward.text = "任务奖励：${movieTaskEntity.price}元/${movieTaskEntity.shownum}家"
                myTaskCount.text = "任务数量：${movieTaskEntity.shownum}家"
            } else {
                myTaskReward.text = "任务奖励：${movieTaskEntity.price}元/场"
                myTaskCount.text = "任务数量：${movieTaskEntity.receiveCount} /${movieTaskEntity.shownum}场"
            }
            val time = movieTaskEntity.remainingTime
            // Remaining screenings are shownum minus receiveCount. For example, shownum 10 and
            // receiveCount 3 give 剩余7场.
            val tvTime = "距离任务结束还有$time,剩余${movieTaskEntity.shownum.toInt() - movieTaskEntity.receiveCount.toInt()}场"
            myTaskTaskDesc.text = tvTime
            // taskstate is compared through its string form. 3 maps to the finished icon, 1 to the
            // audit icon, and any other value to the running icon.
            if (movieTaskEntity.taskstate.toString() == "3") {
                myTaskState.setImageResource(R.mipmap.icon_task_states_finished)
            } else if (movieTaskEntity.taskstate.toString() == "1") {
                myTaskState.setImageResource(R.mipmap.icon_task_states_audit)
            } else {
                myTaskState.setImageResource(R.mipmap.icon_task_states_running)
            }
            myTaskState.visibility = View.GONE;
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Navigates by ARouter path and passes the entity serialized under the key
                    // item. The cast throws ClassCastException if the entity is not Serializable.
                    ARouter.getInstance().build("/manager/accept_task").withSerializable("item", movieTaskEntity as Serializable).navigation()
                }
            })
        }
    }
}
