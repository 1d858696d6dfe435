/*
 * Holds one comment record and extends CommListEntity, so it fits wherever that type is expected.
 */
package com.raldaren.v2.repository.dao.entity

import com.raldaren.v2.common.tablayout.content.CommListEntity

class CircleCommentEntity : CommListEntity(){
    /**
     * superid : 1
     * createtime : 2019-05-16 19:51:02
     * id : 1
     * articleid : 1
     * type : 1
     * value : -
     */

    lateinit var superid: String
    lateinit var createtime: String
    lateinit    var userInfo: User
    lateinit var id: String
    lateinit var articleid: String
    lateinit var type: String
    lateinit var value: String
    /**
     * Starts false; it is the only field that needs no assignment before reading.
     */
    var isSelected: Boolean = false
}
