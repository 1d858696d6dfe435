package com.raldaren.v2.repository.dao.entity

import java.io.Serializable

/**
 * A screening task as the movieTask endpoints list it (film maker and cinema manager task lists).
 * Counts and prices come as text and are converted where they are shown; type "1", "2" or "4" picks
 * how a screen describes the task, taskstate "1" is under audit and "3" finished.
 */
class MovieTaskEntity : Serializable {
    var taskid: String = ""
    var type: String = ""
    var taskstate: String = ""
    var moviename: String? = null
    var img: String? = null
    var director: String? = null
    var leadingrole: String? = null
    var showtime: String? = null
    var tasktime: String? = null
    var remainingTime: String? = null
    /**
     * price, shownum and receiveCount start as "0", so a task built without them still converts to
     * the number 0 where it is shown; recharge starts empty instead.
     */
    var price: String = "0"
    var recharge: String = ""
    var shownum: String = "0"
    var receiveCount: String = "0"
    var screenings: String? = null
    var taskdetails: String? = null
    var taskcity: String? = null
    var taskrange: String? = null
    /** The task's publisher; the whole-task list opens the detail only for its owner. */
    lateinit var userInfo: User
}
