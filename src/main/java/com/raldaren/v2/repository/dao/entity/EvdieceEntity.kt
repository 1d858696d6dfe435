package com.raldaren.v2.repository.dao.entity

/**
 * All fields are lateinit; reading any one unset throws instead of returning null.
 */
class EvdieceEntity{
    /**
     *  "id" :"",
       [必保]主键ID

       "sdate" :"",
       [必保]创建时间

       "mid" :"",
       [必保]保单ID

       "img" :"",
       [必保]图片

       "receiveid" :"",
       [必保]员工ID

       "taskid" :""
       [必保]证据ID
     */

    lateinit var id: String

    lateinit var sdate: String

    lateinit var mid: String

    lateinit var img: String

    lateinit var receiveid: String

    lateinit var taskid: String
}
