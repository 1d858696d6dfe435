/*
 * Holds one comment record that carries two UserPart objects, userInfo and commentUser, along with
 * post text and counters. It extends CommListEntity.
 */
package com.raldaren.v2.repository.dao.entity

import com.raldaren.v2.common.tablayout.content.CommListEntity

class CircleCommentMeEntity : CommListEntity(){

    /**
     * id : 3
     * buildvalue : 看看尺寸
     * picture : [""]
     * isthumb : 0
     * commentcount : 0
     * createtime : 2019-05-22 14:36:57
     * thumbcount : 0
     * state : 0
     * anonymous : 0
     * seecount : 0
     * superid : 0
     * type : 0
     * commenttype : 0
     * value : 1050063785263509504
     */

    lateinit  var id: String
    lateinit  var buildvalue: String
    lateinit  var userInfo: UserPart
    lateinit  var commentUser: UserPart
    lateinit  var isthumb: String
    /**
     * Counts such as commentcount and thumbcount are strings, so convert them before doing
     * arithmetic.
     */
    lateinit  var commentcount: String
    lateinit  var createtime: String
    lateinit  var thumbcount: String
    lateinit  var state: String
    lateinit  var anonymous: String
    lateinit  var seecount: String
    lateinit  var superid: String
    lateinit  var type: String
    lateinit  var commenttype: String
    lateinit  var value: String
    /**
     * Must be assigned before use; the sample above shows it may hold one empty string, so check
     * each entry, not just the size.
     */
    lateinit  var picture: ArrayList<String>
}
