package com.raldaren.v2.filmmaker.task.fast

import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.filmmaker.my.account.adapter.ChargeAdapter
import com.raldaren.v2.filmmaker.task.ration.taskBootStrapOf
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.NewMovie
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.TaskBootStrapEntity
import com.raldaren.v2.repository.dao.entity.WisdomTaskEntity
import com.raldaren.v2.repository.dao.entity.local.TaskBootStrap
import javax.inject.Inject
import rx.Observer

/**
 * Fills the smart-task form (hall count choices, the movie, the publishing limits) and hands the
 * task on to its confirm screen.
 */
class FastTaskPresent @Inject constructor() : BasePresent<FastTaskContract.FastTaskView>(), FastTaskContract.FastTaskPresent {
    private var movie: NewMovie? = null
    private var chargeAdapter: ChargeAdapter? = null
    private val taskRepository = TaskRepository()

    override fun setMovie(movie: NewMovie?) {
        this.movie = movie
    }

    /**
     * The hall-count adapter is built once and reused on later loads. The limits are requested
     * again on every load.
     */
    override fun load() {
        if (chargeAdapter == null) {
            // Each choice keeps the bare count as its value and shows it with "场", e.g. "50" shows
            // as "50场".
            chargeAdapter = ChargeAdapter(HALL_COUNTS.map { ChargeAdapter.ChargeItemEntity(it, "${it}场") })
        }
        view.setAdapter(chargeAdapter!!)
        movie?.let { view.setMovie(it) }
        val map = HashMap<String, String>()
        // The limits depend on the user type, sent as a string.
        map["type"] = "" + user.usertype
        taskRepository.loadTaskBootStrap(map, object : Observer<ServerAnswer<ArrayList<TaskBootStrapEntity>>> {
            override fun onNext(t: ServerAnswer<ArrayList<TaskBootStrapEntity>>?) {
                // Any other code, a null answer or an error (onError is empty) leaves the form
                // without limits and shows nothing.
                if (t != null && t.code == 1000 && t.data != null) {
                    // Like the custom form, the fast form multiplies by the charge as a fraction.
                    view.setBootStrapData(taskBootStrapOf(t.data!!, 100f))
                }
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {}
        })
    }

    /**
     * FastTaskFragment passes the hall count first and the price per hall second; the service
     * charge sent is price times count times the charge rate.
     */
    override fun addTask(count: Int, cost: Int, taskTime: String, movie: NewMovie, bootStrap: TaskBootStrap) {
        val task = WisdomTaskEntity()
        task.movieid = movie.getid()
        // A null film name is sent as an empty name.
        task.moviename = movie.filmname ?: ""
        task.price = cost.toString()
        task.shownum = count.toString()
        task.tasktime = taskTime
        task.userid = user.userid.toString()
        // Int times Int times Float gives a Float, e.g. price 30, 10 halls, charge 5 divided by
        // 100 is 0.05, giving "15.0".
        task.ServerCharge = (cost * count * bootStrap.serviceCharge).toString()
        ARouter.getInstance().build("/maker/wisdom_task_confirm")
                .withSerializable("item", task)
                .withBoolean("selectAll", false)
                .navigation()
    }

    companion object {
        /**
         * The order here is the order of the choices on screen.
         */
        private val HALL_COUNTS = listOf("10", "20", "50", "100", "200", "500")
    }
}
