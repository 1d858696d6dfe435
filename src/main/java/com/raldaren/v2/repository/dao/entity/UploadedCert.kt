/*
 * Java-serializable record of a cinema task, with every field a lateinit string that must be set
 * before it is read.
 */
package com.raldaren.v2.repository.dao.entity

import java.io.Serializable

class UploadedCert : Serializable {
    lateinit var mid: String
    lateinit var cinemaid: String
    lateinit var cinema: String
    lateinit var state: String
    lateinit var taskcount: String
    lateinit var amountcompleted: String
    lateinit var starttime: String
    lateinit var adress: String
    lateinit var mobilephone: String
}
