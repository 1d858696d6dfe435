/*
 * Holds one pie-chart entry of national data: a movie's id, name, counts, date and color. Five
 * fields are private, with setters that take only non-null strings and getters that return null
 * until set.
 */
package com.raldaren.v2.repository.dao.entity

class NationalPieData {
    // These fields stay null until set, but their setters only accept non-null values
    private var Per_num:String? = null
    /**
     * Has no get/set pair, so callers assign it directly, and it may stay null.
     */
    var color:String? = null
    private var movieid:String? = null
    private var moviename:String? = null
    private var movienum:String? = null
    private var nowdate:String? = null

    fun setMovieid(movieid:String) {
        this.movieid = movieid
    }

    fun getMovieid():String? {
        return movieid
    }

    fun setMoviename(moviename:String) {
        this.moviename = moviename
    }

    fun getMoviename():String? {
        return moviename
    }

    fun setMovienum(movienum:String) {
        this.movienum = movienum
    }

    fun getMovienum():String? {
        return movienum
    }

    fun setPer_num(Per_num:String) {
        this.Per_num = Per_num
    }

    fun getPer_num():String? {
        return Per_num
    }

    /**
     * Accessor names use NowDate while the field is nowdate, so callers go through setNowDate and
     * getNowDate.
     */
    fun setNowDate(nowdate:String) {
        this.nowdate = nowdate
    }

    fun getNowDate():String? {
        return nowdate
    }
}
