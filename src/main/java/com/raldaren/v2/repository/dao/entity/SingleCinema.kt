/*
 * Holds one cinema's text fields; reading any of them before it is assigned throws.
 */
package com.raldaren.v2.repository.dao.entity

class SingleCinema {
    lateinit var adress: String
    lateinit var city: String
    lateinit var affiliatedtheater: String
    lateinit var filmname: String
}
