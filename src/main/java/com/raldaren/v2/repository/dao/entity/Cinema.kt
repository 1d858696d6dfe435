/*
 * Holds cinema details as lateinit strings, plus an isSelected flag starting false.
 */
package com.raldaren.v2.repository.dao.entity

/**
 *@描述： 影院实体类
 */
class Cinema {
    lateinit var cinemaid:String
    lateinit var cinema:String
    lateinit var adress:String
    lateinit var mobilephone:String
    lateinit var starttime:String
    lateinit var taskcount:String
    var isSelected: Boolean = false
}
