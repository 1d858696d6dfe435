/*
 * Shows movie tasks in a RecyclerView, one row for each entry of taskList, which must be assigned
 * before the list first asks for its size. Each new row is inflated, the adapter injects
 * userRepository through a Dagger component, and ShowingMovieHolder binds its views by id with
 * ButterKnife. bindItem fills the row from a MovieTaskEntity, picks which requirement lines to
 * show by task type, and colours a status label by task state. It also installs a click listener
 * that opens the task detail route only for the task's owner.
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
import com.raldaren.film.R
import com.raldaren.film.activity.base.FilmApplication
import com.raldaren.v2.base.Util
import com.raldaren.v2.base.inject.AppModule
import com.raldaren.v2.base.inject.DaggerAppComponent
import com.raldaren.v2.filmmaker.task.detail.TaskDetailList
import com.raldaren.v2.repository.UserRepository
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity

import java.util.ArrayList

import javax.inject.Inject

class WholeTaskAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Because this is lateinit, reading it before it is set, as getItemCount does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var taskList: ArrayList<MovieTaskEntity>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = LayoutInflater.from(parent.context).inflate(R.layout.layout_whole_task_item, parent,false)
        // This runs before any row is bound, so userRepository is set by the time a click listener
        // reads it; it repeats for every row that is created.
        DaggerAppComponent.builder().appModule(AppModule(FilmApplication.CONTEXT())).build().inject(this)
        return ShowingMovieHolder(item)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The RecyclerView supplies a position below getItemCount, so the index stays within
        // taskList.
        val showingMovieEntity = taskList[position]
        (holder as ShowingMovieHolder).bindItem(showingMovieEntity)
    }

    override fun getItemCount(): Int {
        return taskList.size
    }

    /**
     * Set by the inject call in onCreateViewHolder; the owner check in bindItem reads its current
     * user on each click.
     */
    @Inject
    lateinit var userRepository: UserRepository


    inner class ShowingMovieHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        @BindView(R.id.my_task_image)
        lateinit var myTaskImage : ImageView
        @BindView(R.id.my_task_name)
        lateinit var myTaskName : TextView
        @BindView(R.id.my_task_time)
        lateinit var myTaskTime : TextView
        @BindView(R.id.my_task_require)
        lateinit var myTaskRequire : TextView
        @BindView(R.id.my_task_count)
        lateinit var myTaskCount : TextView
        @BindView(R.id.whole_task_states)
        lateinit var wholeTaskStates : TextView

        init {
            // Assigns the lateinit view fields above from itemView; bindItem depends on them
            // already being set.
            ButterKnife.bind(this,itemView)
        }

        fun bindItem(movieTaskEntity: MovieTaskEntity) {
            itemView.setOnClickListener{
                val intent = Intent(itemView.context,TaskDetailList::class.java)
                intent.putExtra("task",movieTaskEntity)
                itemView.context.startActivity(intent)
            }
            myTaskCount.text = "任务数量：${movieTaskEntity.shownum}场"
            // Type 1 shows only the count line, type 2 shows the count and the taskdetails
            // requirement, and type 4 shows only the screenings requirement. Any other type leaves
            // both lines with whatever text and visibility the recycled row last had.
            when (movieTaskEntity.type.toInt()) {
                1 -> {
                    myTaskRequire.visibility = View.GONE
                    myTaskCount.visibility = View.VISIBLE
                }
                2 -> {
                    myTaskRequire.text = "场次要求：${movieTaskEntity.taskdetails}"
                    myTaskRequire.visibility = View.VISIBLE
                    myTaskCount.visibility = View.VISIBLE
                }
                4 -> {
                    myTaskRequire.text = "排片率要求：${movieTaskEntity.screenings}"
                    myTaskRequire.visibility = View.VISIBLE
                    myTaskCount.visibility = View.GONE
                }
            }
            Util.loadImage(itemView.context,myTaskImage,movieTaskEntity.img,8)
            myTaskTime.text = "任务时间：${movieTaskEntity.tasktime}"
            myTaskName.text = "《${movieTaskEntity.moviename}》"

            // taskstate is compared as text. "3" and "1" each get their own gray label, and every
            // other value, including unknown ones, gets the third label in primaryBlue.
            if (movieTaskEntity.taskstate.toString() == "3"){
                wholeTaskStates.text = "已完成"
                wholeTaskStates.setTextColor(itemView.context.resources.getColor(R.color.gray))
            }else if (movieTaskEntity.taskstate.toString() == "1"){
                wholeTaskStates.text = "待审核"
                wholeTaskStates.setTextColor(itemView.context.resources.getColor(R.color.gray))
            }else{
                wholeTaskStates.text = "进行中"
                wholeTaskStates.setTextColor(itemView.context.resources.getColor(R.color.primaryBlue))
            }

            // Replaces the listener above: only the task's owner opens the task detail
            itemView.setOnClickListener {
                // Both ids are compared as strings after userInfo.userid goes through toLong. A
                // click from a different current user does nothing, and user!! throws if the
                // repository holds no user.
                if (movieTaskEntity.userInfo.userid.toLong().toString() == userRepository.user!!.userid.toString()){
                    // The entity is sent as a Serializable extra under "taskItem", so the detail
                    // screen reads it back by that key.
                    ARouter.getInstance().build("/maker/task_detail").withSerializable("taskItem", movieTaskEntity).navigation()
                }
            }
        }
    }
}
