package com.raldaren.v2.repository.dao.entity

class CircleMessageEntity{
    /**
     * "loginid" : "",
    [必选]当前登录ID

    "loginnickname" : "",
    [必选]当前登录昵称

    "loginheadimg" : "",
    [必选]当前登录头像

    "logincomment" : "",
    [必选]内容

    "contentid" : "",
    [必选]圈子ID

    "usertype" : "",
    [必保]圈子登录账号类型

    "id" : "",
    [必保]ID

    "state" : "",
    [必保]状态

    "contenttype" : "",
    [必保]
    1.被shequ
    2.被youbao
    3.被sheying
    4.被jiangdian

    "contentnickname" : ""，
    [必保]被保单人昵称

    "contenttime" : ""
    [必保]被保单人时间

    "contentuserid" : "",
    [必保]当前登录账号类型

    "isthumb" : ""
    [必保]0不点赞，1点赞
     */

    lateinit var state :String

    /**
     * Every lateinit field throws UninitializedPropertyAccessException if read before being set,
     * e.g. when the response omits that key.
     */
    lateinit var id :String

    lateinit var logincomment :String

    lateinit var loginheadimg :String

    lateinit var contenttime :String

    lateinit var contentid :String

    /**
     * Kept as a string here, unlike the Int isthumb in CircleEntity; per the doc above, "0" means
     * not liked and "1" liked.
     */
    lateinit var isthumb :String

    /**
     * Values "1" to "4" select which kind of content the comment belongs to.
     */
    lateinit var contenttype :String

    lateinit var loginid :String

    lateinit var usertype :String

    lateinit var loginnickname :String

    lateinit var contentnickname :String

    lateinit var contentuserid :String

}
