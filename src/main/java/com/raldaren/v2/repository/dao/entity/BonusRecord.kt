/*
 * Holds one red-envelope record; all five lateinit strings throw if read before assignment.
 */
package com.raldaren.v2.repository.dao.entity

/**
 *@描述： 红包记录实体类
 */
class BonusRecord {
     lateinit var winnerprize:String
    lateinit var id:String
    lateinit var usetime:String
    lateinit var prize:String
    lateinit var odds:String
}
