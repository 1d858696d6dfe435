/*
 * Holds a task note, a service charge and paired minimum and maximum counts, all starting empty or
 * zero.
 */
package com.raldaren.v2.repository.dao.entity.local

class TaskBootStrap {
    var taskNote: String = ""
    var serviceCharge: Float = 0.0f
    var maximumTaskCount = 0
    var minimumTaskCount = 0
    var commonMax = 0
    var commonMin = 0
    var goldenMin = 0
    var goldenMax = 0
    var screenMin = 0
    var screenMax = 0
    var rationMin = 0
    var rationMax = 0
    var rationPriceMax = 0
    var rationPriceMin = 0
}
