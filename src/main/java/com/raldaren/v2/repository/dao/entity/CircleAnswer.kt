/*
 * status defaults to an empty string; desc is nullable and starts null.
 */
package com.raldaren.v2.repository.dao.entity

class CircleAnswer {
    /**
     * status : 2
     * desc : 已参与
     */

    var status = ""
    var desc: String? = null
}
