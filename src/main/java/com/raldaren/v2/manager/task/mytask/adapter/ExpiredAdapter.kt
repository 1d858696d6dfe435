/*
 * Shows a list of movie tasks in a RecyclerView, one inflated row per entity in itemList, with a
 * single holder type. onBindViewHolder hands each entity to FinishedViewHolder.bindItem, which
 * fills the ButterKnife-bound views with text and icons chosen by the task's type. Three click
 * listeners are set on each bind in turn. Because setOnClickListener replaces the previous one,
 * only the last is active: it routes to "/maker/task_detail" through ARouter, passing the entity
 * as "taskItem". The adapter reads itemList directly, so changes to it show only after the adapter
 * is notified.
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

class ExpiredAdapter(var itemList: ArrayList<MovieTaskEntity>) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val itemView = LayoutInflater.from(parent.context)
      .inflate(R.layout.layout_manager_task, parent, false)
    return FinishedViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever creates FinishedViewHolder, whatever the
    // viewType.
    val finishedViewHolder = holder as FinishedViewHolder

    // Set before bindItem, so bindItem's later setOnClickListener calls replace this one.
    holder.itemView.setOnClickListener {
      val intent = Intent(holder.itemView.context as AppCompatActivity, UploadActivity::class.java)
      intent.putExtra("task", itemList[position] as Serializable)
      (holder.itemView.context as AppCompatActivity).startActivity(intent)
    }
    finishedViewHolder.bindItem(itemList[position])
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
    @BindView(R.id.my_task_type)
    lateinit var myTaskType: ImageView
    @BindView(R.id.my_task_task_desc)
    lateinit var myTaskTaskDesc: TextView
    @BindView(R.id.my_task_state)
    lateinit var myTaskState: ImageView

    /**
     * ButterKnife.bind fills every lateinit view field here through the matching _ViewBinding
     * class, so bindItem can use them on any bound holder.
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

      // Only types 1, 2 and 4 match a branch. Any other value leaves the icon, the requirement
      // text and the visibility of the requirement and count views as a recycled holder last set
      // them. For types 1 and 2 the reward is receiveCount times price, so 3 received at 50 gives
      // 150.
      when (movieTaskEntity.type.toInt()) {
        1 -> {
          myTaskType.setImageResource(R.mipmap.icon_task_wisdom)
          myTaskRequire.visibility = View.GONE
          myTaskTaskDesc.text =
            "完成任务奖励：" + (movieTaskEntity.receiveCount.toInt() * movieTaskEntity.price.toInt()) + " 元"
          myTaskCount.visibility = View.VISIBLE
        }
        4 -> {
          myTaskType.setImageResource(R.mipmap.icon_task_ration)
          myTaskRequire.text = "排片率要求：" + movieTaskEntity.screenings
          myTaskTaskDesc.text = "完成任务奖励：" + movieTaskEntity.price + " 元"
          myTaskRequire.visibility = View.VISIBLE
          myTaskCount.visibility = View.GONE
        }
        2 -> {
          myTaskType.setImageResource(R.mipmap.icon_task_custom)
          myTaskRequire.text = "场次要求：" + movieTaskEntity.taskdetails
          myTaskTaskDesc.text =
            "完成任务奖励：" + (movieTaskEntity.receiveCount.toInt() * movieTaskEntity.price.toInt()) + " 元"
          myTaskRequire.visibility = View.VISIBLE
          myTaskCount.visibility = View.VISIBLE
        }
      }

      Util.loadImage(itemView.context, myTaskImage, movieTaskEntity.img, 8)
      myTaskTime.text = "任务时间：" + movieTaskEntity.tasktime
      myTaskName.text = "《" + movieTaskEntity.moviename + "》"
      myTaskCount.text = "已领数量：" + movieTaskEntity.receiveCount + "场"
      // Type 4 gets a different unit suffix from every other type. This matches its branch above,
      // which shows the price alone rather than multiplied by receiveCount.
      if (movieTaskEntity.type.toInt() == 4) {
        myTaskReward.text = "任务奖励：" + movieTaskEntity.price + "元/1家"
      } else {
        myTaskReward.text = "任务奖励：" + movieTaskEntity.price + "元/1场"
      }
      // The state icon is hidden on every row.
      myTaskState.visibility = View.GONE

      // This listener stays on the row and replaces the two set earlier in this bind.
      itemView.setOnClickListener {
        ARouter
          .getInstance()
          .build("/maker/task_detail")
          .withSerializable("taskItem", movieTaskEntity as Serializable)
          .navigation()
      }
    }
  }
}
