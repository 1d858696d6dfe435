/*
 * Holds a movie's summary fields, and being Serializable it can go through Java object
 * serialization. Seven fields start null; the other six start as empty strings.
 */
package com.raldaren.v2.repository.dao.entity

import java.io.Serializable

class Movieinfo : Serializable  {
    var chiprate: String? = null
    var director: String? = null
    var filmname: String? = null
    var img: String? = null
    var leadingrole: String? = null
    var nationalprecent: String? = null
    var showtime: String? = null
    var boxoffice: String = ""
    var taskisvalid: String = ""
    var filmid: String = ""
    var wanttorow:String = ""
    var countrydbout:String = ""
    var filmingtimes:String = ""
}
