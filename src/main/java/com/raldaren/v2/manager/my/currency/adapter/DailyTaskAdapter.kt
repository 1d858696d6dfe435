/*
 * Shows each daily task as a row with a title, a progress line and one action button, and sends
 * claim or finish requests from that button. The adapter only maps positions to
 * DailyTaskViewHolder. Each holder gets its own UserRepository from a freshly built Dagger
 * component. It derives the button's label, enabled state and click action from userstate and
 * progress. When the server answers, it posts a DailyTaskEvent with SUCCESS or FAIL on the default
 * EventBus. The adapter never changes its own list after a request.
 */
package com.raldaren.v2.manager.my.currency.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldaren.film.R
import com.raldaren.film.activity.base.FilmApplication
import com.raldaren.v2.base.eventbus.DailyTaskEvent
import com.raldaren.v2.base.inject.AppModule
import com.raldaren.v2.base.inject.DaggerAppComponent
import com.raldaren.v2.repository.DailyTaskRepository
import com.raldaren.v2.repository.UserRepository
import com.raldaren.v2.repository.dao.entity.DailyTaskEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import rx.Observer

/**
 * 每日任务列表。userstate：0 未领取（可领取），1 已领取（完成次数达到要求后可完成），2 已完成
 */
class DailyTaskAdapter(var dailyTaskList: List<DailyTaskEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_daily_task_item, parent, false)
        return DailyTaskViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dailyTaskList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DailyTaskViewHolder).bind(dailyTaskList[position])
    }

    class DailyTaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The init block below fills this in, and request() reads the current user from it, so
         * injection has to finish before any click.
         */
        @Inject
        lateinit var userRepository: UserRepository

        private val title: TextView = itemView.findViewById(R.id.title)
        private val desc: TextView = itemView.findViewById(R.id.desc)
        private val button: Button = itemView.findViewById(R.id.confirm)

        init {
            DaggerAppComponent.builder()
                    .appModule(AppModule(FilmApplication.CONTEXT()))
                    .build().inject(this)
        }

        fun bind(task: DailyTaskEntity) {
            // A null name or description becomes an empty string; String.format would otherwise
            // print the word null for it.
            title.text = String.format("%s（+%s鲸币）", task.name ?: "", task.whalebi)
            desc.text = String.format("%s %s/%s", task.taskdescription ?: "", task.finishcount, task.finishlimit)
            // Holders are recycled, so the previous row's listener and enabled state are cleared
            // first. Without this, a reused button could still claim or finish the task it showed
            // before.
            button.setOnClickListener(null)
            button.isEnabled = false
            // Order matters here, because userstate 1 with progress at its limit must be tested
            // before plain userstate 1. For example, finishcount 3 of finishlimit 3 gives an
            // enabled finish button. Finishcount 2 of 3 shows the in-progress label on a disabled
            // button. Any userstate other than 0 or 1 falls through to the completed label.
            when {
                task.userstate == 0 -> {
                    button.text = "领取"
                    button.isEnabled = true
                    button.setOnClickListener { accept(task) }
                }
                task.userstate == 1 && task.finishcount >= task.finishlimit -> {
                    button.text = "完成"
                    button.isEnabled = true
                    button.setOnClickListener { finish(task) }
                }
                task.userstate == 1 -> button.text = "进行中"
                else -> button.text = "已完成"
            }
        }

        /**
         * Claiming goes through a new DailyTaskRepository, while finishing goes through the
         * injected UserRepository. Both use the same request map and the same observer.
         */
        private fun accept(task: DailyTaskEntity) {
            DailyTaskRepository().acceptDailyTask(request(task), answer)
        }

        private fun finish(task: DailyTaskEntity) {
            userRepository.finishDailyTask(request(task), answer)
        }

        /**
         * Both requests send only the user id and the task id. The user!! call throws if
         * UserRepository holds no user.
         */
        private fun request(task: DailyTaskEntity): HashMap<String, String> {
            val map = HashMap<String, String>()
            map["userid"] = userRepository.user!!.userid.toString()
            map["daytaskid"] = task.id.toString()
            return map
        }

        /**
         * A single observer per holder serves every request from that holder. Only code 1000
         * counts as SUCCESS; any other code, a null answer or an error is reported as FAIL.
         */
        private val answer = object : Observer<ServerAnswer<String>> {
            override fun onNext(t: ServerAnswer<String>?) {
                val status = if (t?.code == 1000) DailyTaskEvent.SUCCESS else DailyTaskEvent.FAIL
                EventBus.getDefault().post(DailyTaskEvent(status))
            }

            override fun onError(e: Throwable?) {
                EventBus.getDefault().post(DailyTaskEvent(DailyTaskEvent.FAIL))
            }

            override fun onCompleted() {
            }
        }
    }
}
