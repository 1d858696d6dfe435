/*
 * Builds task-publishing data for a movie and fetches the limits and service rate that constrain
 * it. setMovie stores the movie; load shows it, then requests bootstrap entries from
 * TaskRepository and merges them into one TaskBootStrap for the view. Either add method takes that
 * TaskBootStrap back with the form values, fills a PublishTaskEntity, prices its service charge
 * and opens the confirm screen through ARouter.
 */
package com.raldaren.v2.filmmaker.task.custom

import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.NewMovie
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.TaskBootStrapEntity
import com.raldaren.v2.repository.dao.entity.local.TaskBootStrap
import com.raldaren.v2.repository.dao.entity.send.PublishTaskEntity
import javax.inject.Inject
import rx.Observer

class CustomTaskPresent @Inject constructor() : BasePresent<CustomTaskContract.CustonTaskView>(), CustomTaskContract.CustonTaskPresent {


    /**
     * Set only by setMovie and read by load; while null, load skips the movie refresh.
     */
    private var movieItem: NewMovie? = null
    private val taskRepository = TaskRepository()
    /**
     * Used when specific provinces were picked: the list goes into selectProvince and selectAll is
     * passed as false. The movieItem parameter shadows the field, so the field is not read here.
     */
    override fun addCustomTaskSelected(cost: Int, count: Int, type: String, toString: String, movieItem: NewMovie, provinces: ArrayList<String>, selectRange: ArrayList<String>, taskBootStrap: TaskBootStrap) {
        val item = PublishTaskEntity()
        item.userid = userRepository.user!!.userid.toString()
        item.movieid = movieItem.getid()
        item.movieName = movieItem.filmname
        item.tasktime = toString
        item.shownum = count.toString()
        item.price = cost.toString()
        item.taskdetails = type
        item.selectProvince = provinces
        item.selectRange = selectRange
        // For example, cost 10, count 5 and rate 0.05 give 2.5, stored as "2.5"; cost * count is
        // an Int product before it meets the Float rate.
        item.serverCharge = (cost * count * taskBootStrap.serviceCharge).toString()
        ARouter.getInstance().build("/maker/custom_task_confirm").withSerializable("item", item).withBoolean("selectAll", false).navigation()
    }

    /**
     * Same as the selected variant, except that selectProvince is left unset and selectAll is
     * passed as true.
     */
    override fun addCustomTaskAll(cost: Int, count: Int, type: String, toString: String, movie: NewMovie, selectRange: ArrayList<String>, taskBootStrap: TaskBootStrap) {
        val publishTaskEntity = PublishTaskEntity()
        publishTaskEntity.userid = userRepository.user!!.userid.toString()
        publishTaskEntity.movieid = movie.getid()
        publishTaskEntity.movieName = movie.filmname
        publishTaskEntity.tasktime = toString
        publishTaskEntity.shownum = count.toString()
        publishTaskEntity.price = cost.toString()
        publishTaskEntity.taskdetails = type
        publishTaskEntity.selectRange = selectRange
        publishTaskEntity.serverCharge = (cost * count * taskBootStrap.serviceCharge).toString()
        ARouter.getInstance().build("/maker/custom_task_confirm").withSerializable("item", publishTaskEntity).withBoolean("selectAll", true).navigation()
    }

    override fun setMovie(movie: NewMovie) {

        movieItem = movie
    }

    /**
     * Call setMovie first for the movie to appear; the bootstrap request runs on every call.
     */
    override fun load() {
        if (null != movieItem) {
            view.refreshMovie(movieItem!!)
        }
        loadBootStrap()
    }

    fun loadBootStrap() {
        val map = HashMap<String, String>()
        // Sends the current user's type as the "type" parameter.
        map.put("type", "" + userRepository.user!!.usertype)
        taskRepository.loadTaskBootStrap(map, object : Observer<ServerAnswer<ArrayList<TaskBootStrapEntity>>> {
            override fun onNext(t: ServerAnswer<ArrayList<TaskBootStrapEntity>>?) {
                // A null answer raises NullPointerException inside the callback; any code other
                // than 1000 leaves the view untouched.
                if (null == t) throw NullPointerException()
                if (t.code == 1000) {
                    val taskBootStrap = TaskBootStrap()
                    // Each entry fills one group of fields by its type. Types outside 1 to 6 are
                    // ignored, a repeated type overwrites the earlier values, and groups the
                    // answer lacks keep whatever a new TaskBootStrap starts with.
                    for (taskBootStrapEntity in t.data!!) {
                        when (taskBootStrapEntity.type) {
                            1 -> {
                                taskBootStrap.goldenMax = taskBootStrapEntity.upperLimit.toInt()
                                taskBootStrap.goldenMin = taskBootStrapEntity.lowerLimit.toInt()
                            }
                            2 -> {
                                taskBootStrap.commonMin = taskBootStrapEntity.lowerLimit.toInt()
                                taskBootStrap.commonMax = taskBootStrapEntity.upperLimit.toInt()
                            }
                            // For example, a coverCharge of 5 becomes a rate of 0.05, the factor
                            // both add methods multiply into serverCharge.
                            3 -> {
                                // cover charge arrives as a percentage
                                taskBootStrap.serviceCharge = taskBootStrapEntity.coverCharge.toFloat() / 100
                            }
                            4 -> {
                                taskBootStrap.rationMax = taskBootStrapEntity.upperLimit.toInt()
                                taskBootStrap.rationMin = taskBootStrapEntity.lowerLimit.toInt()
                            }
                            5 -> {
                                taskBootStrap.screenMax = taskBootStrapEntity.upperLimit.toInt()
                                taskBootStrap.screenMin = taskBootStrapEntity.lowerLimit.toInt()
                            }
                            6 -> {
                                taskBootStrap.rationPriceMax = taskBootStrapEntity.upperLimit.toInt()
                                taskBootStrap.rationPriceMin = taskBootStrapEntity.lowerLimit.toInt()
                            }
                        }
                    }
                    // Passed on only after every entry is read, so the view gets one merged object
                    // per successful answer.
                    view.setBootStrapData(taskBootStrap)
                }
            }

            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
            }
        })
    }
}
