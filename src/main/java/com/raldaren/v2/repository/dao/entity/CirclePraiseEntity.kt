package com.raldaren.v2.repository.dao.entity

import com.raldaren.v2.common.tablayout.content.CommListEntity

/**
 * Description:
 *
 * {

“id”:”圈子点赞id”,

“articleid”:”圈子id”,

“value”:”精点id” //当type=4时候使用

“type”:”被赞类型,1.圈子,2.保单,3.晒图,4.精典”

    “userInfo”{
    //发表评论用户信息
    “createtime”:”点赞时间”,

    “id”:”用户id”,

    “addr”:”用于地址”,

    “nickname”:”用户昵称”,

    “headimg”:”用户头像”,

    “usertype”:”当前登录的用户类型,1.离线用户,2.代理人,3.团队长,4.支部,5.大区总,6.子公司,7.后台”
    }


}{
 *
 */

class CirclePraiseEntity :CommListEntity(){
    /**
     "id" :"",
     点赞id

     "articleid" :"",
     圈子id

     "value"：""
     精点ID

     "type"："",
     类型 1.圈子2.保单3.晒图4.精点

     "createtime":""
     点赞时间
     */

    lateinit var id : String

    lateinit var articleid : String

    /**
     * Per the header doc, "4" is the only type for which value carries an id.
     */
    lateinit var type : String

    /**
     * Reading userInfo throws if the response had no userInfo object.
     */
    lateinit var userInfo : User

    lateinit var value : String

    lateinit var createtime : String


}
