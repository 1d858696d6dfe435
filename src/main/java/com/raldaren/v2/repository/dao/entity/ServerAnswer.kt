/*
 * Generic reply wrapper that holds a nullable data payload plus code, states and count.
 */
package com.raldaren.v2.repository.dao.entity

class ServerAnswer<T> {

    var data: T? = null
    var code = 0
    var states = ""
    var count = 0

}
