/*
 * Holds a movie name with date and daysum lists, all lateinit.
 */
package com.raldaren.v2.repository.dao.entity

class NationalLinearData{
    lateinit var moviename:String
    lateinit var date: ArrayList<String>
    lateinit var daysum: ArrayList<Int>
}
