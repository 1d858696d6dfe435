/*
 * Carries the fields of a task request; each is lateinit, so reading one before it is set throws
 * UninitializedPropertyAccessException.
 */
package com.raldaren.v2.repository.dao.entity

class OneKeyTask{
    lateinit var selectmovie:List<String>
    lateinit var price:String
    lateinit var shownum:String
    lateinit var isselectall:String
    lateinit var taskdetails:String
    lateinit var userid:String
    lateinit var movieid:String
    lateinit var tasktime:String
}
