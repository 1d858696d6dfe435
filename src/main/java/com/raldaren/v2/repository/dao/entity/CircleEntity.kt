/*
 * Mutable Serializable holder for one circle post. Its numeric fields start at 0, and its text,
 * user and picture fields start at null until filled.
 */
package com.raldaren.v2.repository.dao.entity

import java.io.Serializable

class CircleEntity: Serializable{
    var buildvalue: String? = null
    var state: Int = 0
    var createtime: String? = null
    var allPage: Int = 0
    var usertype: Int = 0
    var thumbcount: Int = 0
    var headimg: String? = null
    var type: Int = 0
    var isthumb: Int = 0
    var seecount: Int = 0
    var userid: Int = 0
    var id: Int = 0
    var commentcount: Int = 0
    var anonymous: Int = 0
    var userInfo: User? = null
    var picture: ArrayList<String>? = null
}
