package com.raldaren.v2.repository.dao.entity

/**
 * Description:每日任务
 *
 * {

“tasktype”:”1.邀请4个人,2.两天内完成签到,3.连续7天签到,4.自己至少购买3份,5.邀请3个人完成至少3份购买”,

“taskdescription”:”必带邀请函”,

“finishcount”:”1完成了1,2完成3,3完成7,4:完成1,5完成5”,

“finishlimit”:”1=4,2=2,3=7,4=1,5=3”,

“state”:”0不显示，1显示”,

“btnshow”:”按钮点不点”,

“whalebi”:”领取后获得鲸币”,

“isautoaccept”:”是否自动”,

“userstate”:”用户自身状态0未接受1已接受2完成”
}
 */

class DailyTaskEntity{
    /**
     * id":"",
       "userstate":"",
       "tasktype":"",
       "whalebi":"",
       "taskdescription":"",
       "usertype":"",
       "state":"",
       "finishcount":""
       "btnshow":"",
       "isautoaccept":"",
       "finishlimit":""
     */

    var id : Int = 0
    /**
     * Per the header doc, 0 not accepted, 1 accepted, 2 finished.
     */
    var userstate : Int = 0
    var usertype : Int = 0
    /**
     * 0 hides the task, 1 shows it.
     */
    var state : Int = 0
    var isautoaccept : Int = 0
    var finishcount : Int = 0
    /**
     * Task is complete when finishcount reaches finishlimit, e.g. type 3 needs 7 of 7 days.
     */
    var finishlimit : Int = 0
    var tasktype : Int = 0
    var whalebi : Int = 0
    var taskdescription : String?=null
    var btnshow : String?=null
    var name : String?=null
    var needfisish: Int =0
}
