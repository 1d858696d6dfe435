/*
 * Carries one movie's detail record as string fields, plus a nested TaskInfo for task figures.
 * Nine fields start null: eight are private and reached through get/set pairs, while releaseInfo
 * is a public nullable property. The other public fields default to empty strings, except task and
 * wantrow, which are lateinit and throw if read before being assigned.
 */
package com.raldaren.v2.repository.dao.entity

class MovieDetailEntity {
    // These fields stay null until set, but their setters only accept non-null values
    private var ctime: String? = null
    private var director: String? = null
    private var img: String? = null
    private var leadingrole: String? = null
    private var movieabstract: String? = null
    private var nationalprecent: String? = null
    var releaseInfo: String? = null
    private var showtime: String? = null
    private var title: String? = null
    /**
     * Because TaskInfo is an inner class, the value must be built through an existing entity, e.g.
     * entity.task = entity.TaskInfo().
     */
    lateinit var task:TaskInfo

    /**
     * Unlike the fields below, it has no empty-string default, so it must be set before any read.
     */
    lateinit var wantrow:String
    var lastchiprate:String = ""
    var muserid:String = ""
    var chiprate:String = ""
    var chiptype:String = ""
    var recommond:String = ""
    var boxoffice:String = ""
    var averagevalue:String = ""
    var countryabout:String = ""
    var id:String = ""
    var state:String = ""
    var dvalue:String = ""
    var filmingtimes:String = ""
    var cuserid:String = ""
    var taskstate:String = ""

    fun setLeadingrole(leadingrole:String) {
        this.leadingrole = leadingrole
    }

    fun getLeadingrole():String? {
        return leadingrole
    }

    fun setImg(img:String) {
        this.img = img
    }

    fun getImg():String? {
        return img
    }

    fun setDirector(director:String) {
        this.director = director
    }

    fun getDirector():String? {
        return director
    }

    fun setNationalprecent(nationalprecent:String) {
        this.nationalprecent = nationalprecent
    }

    fun getNationalprecent():String? {
        return nationalprecent
    }

    fun setTitle(title:String) {
        this.title = title
    }

    fun getTitle():String? {
        return title
    }

    fun setMovieabstract(movieabstract:String) {
        this.movieabstract = movieabstract
    }

    fun getMovieabstract():String? {
        return movieabstract
    }

    fun setShowtime(showtime:String) {
        this.showtime = showtime
    }

    fun getShowtime():String? {
        return showtime
    }

    fun setCtime(ctime:String) {
        this.ctime = ctime
    }

    fun getCtime():String? {
        return ctime
    }

    /**
     * Each instance keeps a reference to the MovieDetailEntity that created it; all three fields
     * start as empty strings.
     */
    inner class TaskInfo{
        var shownum:String = ""
        var price:String = ""
        var taskdetails:String = ""
    }

}
