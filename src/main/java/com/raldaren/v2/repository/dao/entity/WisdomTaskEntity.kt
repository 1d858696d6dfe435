/*
 * Serializable holder for one task's string fields; each lateinit property throws if read before
 * assignment.
 */
package com.raldaren.v2.repository.dao.entity

import java.io.Serializable

class WisdomTaskEntity : Serializable {
    lateinit var movieid: String
    lateinit var moviename: String
    lateinit var price: String
    lateinit var userid: String
    lateinit var tasktime: String
    lateinit var shownum: String
    lateinit var ServerCharge: String

}
