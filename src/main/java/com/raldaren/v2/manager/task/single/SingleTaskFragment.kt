/*
 * Shows one movie task's details and lets the user choose how many shares to claim before handing
 * the task and that count to the presenter. The presenter supplies data in a fixed order: setTask
 * fills the bound views, then setBootStrapData sets the allowed range, which may overwrite it. So
 * onCreateView must run first, and setTask must come before setBootStrapData. hallNum holds the
 * chosen count. The two adjust buttons keep it within the bootstrap's minimum and maximum, and
 * setUpHallNum redraws the count and the total reward after each change.
 */
package com.raldaren.v2.manager.task.single

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.Util
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity
import com.raldaren.v2.repository.dao.entity.local.TaskBootStrap

class SingleTaskFragment : BaseFragment<SingleTaskContract.SingleTaskPresent>(),SingleTaskContract.SingleTaskView{

    /**
     * Null until setTask runs. Every use except setUpHallNum dereferences it with !!, so those
     * paths need setTask to have run.
     */
    private var task:MovieTaskEntity?=null
    /**
     * Assigned only at the end of setBootStrapData, and the click handlers read it, so a click
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var taskBootStrap:TaskBootStrap
    /**
     * Count sent to acceptTask. The click handlers keep it between the bootstrap's minimum and
     * maximum.
     */
    private var hallNum = 1

    @BindView(R.id.task_image_view)
    lateinit var taskImageView:ImageView

    @BindView(R.id.movie_name)
    lateinit var movieName:TextView

    @BindView(R.id.maxcount_desc)
    lateinit var maxCountDesc:TextView

    @BindView(R.id.waiting)
    lateinit var waiting:TextView

    @BindView(R.id.task_desc)
    lateinit var taskDesc:TextView

    @BindView(R.id.task_require)
    lateinit var taskRequire:TextView

    @BindView(R.id.task_count)
    lateinit var taskCount:TextView

    @BindView(R.id.task_arrange_time)
    lateinit var taskRunningTime:TextView

    @BindView(R.id.task_arrange_count)
    lateinit var taskArrangeCount:TextView

    @BindView(R.id.task_arrange_require)
    lateinit var taskArrangeRequire:TextView

    @BindView(R.id.task_arrange_reward)
    lateinit var taskArrangeReward:TextView

    @BindView(R.id.task_arrange_reward_desc)
    lateinit var taskArrangeRewardDesc:TextView

    @BindView(R.id.time_require)
    lateinit var timeRequire:TextView

    @BindView(R.id.task_note)
    lateinit var taskNote:TextView

    @BindView(R.id.golden_decrease)
    lateinit var goldenDecrease:ImageView

    @BindView(R.id.golden_hall_number)
    lateinit var goldenHallNumber:TextView

    @BindView(R.id.golden_increase)
    lateinit var goldenIncrease:ImageView

    @BindView(R.id.accept_task)
    lateinit var acceptTask:Button

    @BindView(R.id.task_time)
    lateinit var movieTime:TextView


    /**
     * Needs setTask to have run first, because it reads the task with !!.
     */
    override fun setBootStrapData(taskBootStrap: TaskBootStrap) {
        val task = this.task!!
        // tasks of type 4 can only be claimed as a single share
        if(task.type==4.toString()){
            taskArrangeRequire.text = "排片率要求: ${task.screenings}"
            maxCountDesc.text = "最多领取1份"
            // Changes the passed bootstrap itself, so the click handlers see 1..1 and neither
            // button can move hallNum.
            taskBootStrap.maximumTaskCount = 1
            taskBootStrap.minimumTaskCount = 1
            goldenHallNumber.text="1份"
            hallNum = 1
        }else{
            taskArrangeRequire.text = "场次要求: 最多排${taskBootStrap.maximumTaskCount}场"
            maxCountDesc.text = "最多领取${taskBootStrap.maximumTaskCount}场"
            goldenHallNumber.text="${taskBootStrap.minimumTaskCount}场"
            // Starts the count at the minimum. For example, with a minimum of 2 and a maximum of
            // 6, the label shows "2场" and the buttons allow 2 through 6.
            hallNum = taskBootStrap.minimumTaskCount
            setUpHallNum()
        }

        // Stored last, so the handlers read the limits as adjusted above.
        this.taskBootStrap = taskBootStrap
    }

    /**
     * setupView writes to bound views, so onCreateView must already have run.
     */
    override fun setTask(task: MovieTaskEntity) {
        this.task = task
        setupView()
        setUpHallNum()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = inflater.inflate(R.layout.fragment_single_task, container, false)
        unbinder = ButterKnife.bind(this, contentView)
        // If no task is set yet, this only updates the count label.
        setUpHallNum()
        goldenDecrease.setOnClickListener (object:View.OnClickListener{
            override fun onClick(view: View?) {
                // At the minimum the click does nothing and shows no toast, unlike the increase
                // button.
                if (hallNum > taskBootStrap.minimumTaskCount) {
                    hallNum--
                    setUpHallNum()
                }
            }
        })

        goldenIncrease.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                if (hallNum < taskBootStrap.maximumTaskCount) {
                    hallNum++
                    setUpHallNum()
                } else {
                    showToast("最多可接取${taskBootStrap.maximumTaskCount}场任务")
                }
            }
        })

        acceptTask.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // Passes the current task as it stands, even if setTask has not run yet.
                mPresent.acceptTask(task,hallNum)
            }
        })
        return contentView
    }

    /**
     * Redraws the count label and the total reward, which is hallNum times the price. For example,
     * hallNum 3 and price 12.5 show 37.5. The reward text is skipped while the task is null.
     */
    private fun setUpHallNum() {
        goldenHallNumber.text = "${hallNum}场"
        task?.let {
            taskArrangeRewardDesc.text = "任务全部完成将获得${hallNum * it.price.toDouble()}元"
        }
    }

    fun setupView() {
        taskCount.text = "导演: ${task!!.director}"
        taskRequire.text = "主演: ${task!!.leadingrole}"
        movieTime.text = "上映时间: ${task!!.showtime}"
        Util.loadImage(context!!,taskImageView,task!!.img,10)
        movieName.text = task!!.moviename
        // Shares still open, which is the total minus those already received; for example, 20 and
        // 5 give "剩余15份".
        val num = task!!.shownum.toInt() - task!!.receiveCount.toInt()
        waiting.text = String.format("剩余%s份",num.toString())

        taskArrangeCount.text = String.format("排片数量: 共计%s场",task!!.shownum)
        timeRequire.text = String.format("时段要求: %s",task!!.taskdetails)
        taskRunningTime.text = String.format("任务时间: %s",task!!.tasktime)
        // Type 4 tasks state the reward per venue (元/家), all others per screening (元/场).
        if (task!!.type == 4.toString()) {
            taskArrangeReward.text = String.format("任务奖励: %s元/家",task!!.price)
        } else {
            taskArrangeReward.text = String.format("任务奖励: %s元/场",task!!.price)
        }
        // The description view is always hidden.
        taskDesc.visibility = View.GONE
    }

}
