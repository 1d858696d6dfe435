/*
 * Holds one banner record; its lateinit string fields throw if read before they are assigned.
 */
package com.raldaren.v2.repository.dao.entity

/**
 *@描述：轮播图实体类
 */
class BannerEntity {
    /**
     * articleid : 1
     * id : 1
     * type : 5
     * outsildeurl :
     */

    var articleid:Int = 0
    var id:Int=0
    var type:Int=0
    lateinit var imgurl:String
    lateinit var outsildeurl:String
    var isdel:Int=0
    lateinit var title:String

}
