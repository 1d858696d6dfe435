package com.raldaren.v2.repository.dao.entity

/**
 *
 *
 * userid	string	用户id
 * nickname	string	昵称
 * headimg	string	头像地址
 * value	string	值
 * usertype	string
 * iscertificate	string
 */


class UserPart {
    /**
     * Every field is nullable and kept as a string, including userid and usertype, unlike the Int
     * fields in User.
     */
    var userid: String? = null
    var nickname: String? = null
    var headimg: String? = null
    var value: String? = null
    var usertype: String? = null
    var iscertificate: String? = null
}
