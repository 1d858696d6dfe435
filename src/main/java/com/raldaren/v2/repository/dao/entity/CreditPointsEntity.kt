/*
 * Holds one credit-point record. Every field is a lateinit String, so each must be assigned before
 * it is read.
 */
package com.raldaren.v2.repository.dao.entity

/**
 * Description:信誉点
 * * {

‘id’:’信誉点id’,

‘userid’:’用户id’,

‘usertype’:’1.离线用户2.代理人3.团队长4.支部领导5.大区经理6.子公司8.后台’,

‘content’:’描述’,

‘creditpoint’:’信誉点可以加减’,

‘creattime’:’创建时间’
}
 */

class CreditPointsEntity{
     lateinit var creattime:String

     lateinit var creditpoint:String

     lateinit var id:String

     lateinit  var userid:String

     lateinit  var content:String

     lateinit  var usertype:String

}
