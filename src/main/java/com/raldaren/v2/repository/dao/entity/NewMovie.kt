/*
 * Holds one movie record as mutable properties and implements Serializable, so instances can go
 * through Java serialization. The id lives in a private field that is reached only through getid
 * and setid. Non-null string fields start as empty strings, nullable ones start as null, and both
 * material lists start empty, so callers can read or append to them without null checks.
 */
package com.raldaren.v2.repository.dao.entity

import java.io.Serializable

class NewMovie() : Serializable {

    private var filmid: String = ""
    var title: String? = null
    var filmname: String? = null
    var img: String? = null
    var leadingrole: String? = null
    var imgbig: String? = null
    var director: String? = null
    var nationalprecent: String? = null
    var movieabstract: String? = null
    var cuserid: String = ""
    var muserid: String = ""
    var state: String = ""
    var isdel: String = ""
    var ctime: String? = null
    var mtime: String? = null
    var paibutton: String? = null
    var showtime: String? = null
    var chiprate: String = ""
    var lastchiprate: String = ""
    var chiptype: String = ""
    var dvalue: String = ""
    var recommond: String = ""
    var averagevalue: String = ""
    var material: ArrayList<MaterialModel> = ArrayList()
    var notice: ArrayList<MaterialModel> = ArrayList()
    var wanttorow: String = ""
    var wantrow: String = ""
    var notrow: String = ""
    var releaseInfo: String = ""
    var countryabout: String = ""
    var boxoffice: String = ""
    var filmingtimes: String = ""
    var taskstate: String = ""

    /**
     * Returns filmid, which is an empty string until setid is called.
     */
    fun getid(): String{
        return filmid
    }

    fun setid(filmid: String){
        this.filmid = filmid
    }



    fun setMovieabstract()
    {
        movieabstract=movieabstract
    }

}
