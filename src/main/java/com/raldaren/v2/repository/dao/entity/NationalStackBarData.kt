/*
 * Holds a movie's id, name and info strings, all lateinit.
 */
package com.raldaren.v2.repository.dao.entity

class NationalStackBarData {
    lateinit var movieid:String
    lateinit var moviename:String
    lateinit var info:ArrayList<String>
}
