package com.raldaren.v2.filmmaker.task.ration

import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.TaskBootStrapEntity
import com.raldaren.v2.repository.dao.entity.local.TaskBootStrap
import com.raldaren.v2.repository.dao.entity.send.PublishRationTaskEntity
import javax.inject.Inject
import rx.Observer

/**
 * Loads the publishing limits (movieTask/getTaskExtend) for the ration form and hands a filled task
 * on to its confirm screen.
 */
class RationPresent @Inject constructor() : BasePresent<RationContract.RationView>(), RationContract.RationPresent {
    @Inject
    lateinit var taskRepository: TaskRepository

    override fun load() {
        val map = HashMap<String, String>()
        map["type"] = "" + user.usertype
        taskRepository.loadTaskBootStrap(map, object : Observer<ServerAnswer<ArrayList<TaskBootStrapEntity>>> {
            override fun onNext(t: ServerAnswer<ArrayList<TaskBootStrapEntity>>?) {
                // Any other code, a null answer or an error (onError is empty) leaves the form
                // without limits.
                if (t != null && t.code == 1000 && t.data != null) {
                    // The ration form shows and sends the service charge as a percentage.
                    view.setBootStrapData(taskBootStrapOf(t.data!!, 1f))
                }
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {}
        })
    }

    /**
     * newTask is passed on as the "selectAll" extra. The userid set here overwrites whatever the
     * form put there.
     */
    override fun publishRationTask(publishRationTaskEntity: PublishRationTaskEntity, newTask: Boolean) {
        publishRationTaskEntity.userid = user.userid.toString()
        ARouter.getInstance().build("/maker/ration_task_confirm")
                .withSerializable("item", publishRationTaskEntity)
                .withBoolean("selectAll", newTask)
                .navigation()
    }
}

/**
 * The limits as the task forms read them, by the entity types CustomTaskPresent reads: 1 golden
 * hall, 2 common hall, 3 service charge (a percentage, divided by chargeDivisor), 4 ration, 5
 * screens, 6 ration price.
 */
fun taskBootStrapOf(entities: List<TaskBootStrapEntity>, chargeDivisor: Float): TaskBootStrap {
    // Limits with no matching entity keep the TaskBootStrap defaults.
    val taskBootStrap = TaskBootStrap()
    for (entity in entities) {
        // Types other than 1 to 6 are ignored. If a type repeats, the later entity wins.
        when (entity.type) {
            1 -> {
                taskBootStrap.goldenMax = entity.upperLimit.toInt()
                taskBootStrap.goldenMin = entity.lowerLimit.toInt()
            }
            2 -> {
                taskBootStrap.commonMax = entity.upperLimit.toInt()
                taskBootStrap.commonMin = entity.lowerLimit.toInt()
            }
            // e.g. a charge of 5 gives 0.05 with divisor 100 and 5.0 with divisor 1.
            3 -> taskBootStrap.serviceCharge = entity.coverCharge.toFloat() / chargeDivisor
            4 -> {
                taskBootStrap.rationMax = entity.upperLimit.toInt()
                taskBootStrap.rationMin = entity.lowerLimit.toInt()
            }
            5 -> {
                taskBootStrap.screenMax = entity.upperLimit.toInt()
                taskBootStrap.screenMin = entity.lowerLimit.toInt()
            }
            6 -> {
                taskBootStrap.rationPriceMax = entity.upperLimit.toInt()
                taskBootStrap.rationPriceMin = entity.lowerLimit.toInt()
            }
        }
    }
    return taskBootStrap
}
