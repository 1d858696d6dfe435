package com.raldaren.v2.repository.dao.entity

/**
 * One limit of task publishing (movieTask/getTaskExtend); type 1 to 6 says which limit, coverCharge
 * is a percentage.
 */
class TaskBootStrapEntity {
    var type: Int = 0
    /**
     * Limits and charge come as text, "0" when absent; coverCharge "5", for example, means 5%.
     */
    var upperLimit: String = "0"
    var lowerLimit: String = "0"
    var coverCharge: String = "0"
}
