/*
 * Holds one record of plain fields, each given a default so a blank instance can be filled in step
 * by step. Some fields are public properties. The rest are private and reachable only through the
 * get/set function pairs below. Each of those setters takes a non-null String while its getter
 * returns String?, so a getter yields null only until its setter has been called.
 */
package com.raldaren.v2.repository.dao.entity

class LineEntity {
    var id: Int = 0
    /**
     * Private fields get no generated accessors, so the explicit get/set functions further down
     * are the only way to read or write them.
     */
    private var filmname: String? = null
    private var city: String? = null
    private var province: String? = null

    var certificatetype: String? = null

    var userid: String? = null
    private var startTime: String? = null
    private var affiliatedtheater: String? = null
    private var movienature: String? = null
    /**
     * Numeric fields start at zero, so an unset count looks the same as a real zero.
     */
    var screensnumber: Int = 0
    private var mobilephone: String? = null
    var filmcount: Long = 0
    var seatenumber: Int = 0
    private var businesslicense: String? = null

    private var telephone: String? = null

    private var adress: String? = null
    var boxoffice: Double = 0.0

    private var contact: String? = null

    var bigornot: Int = 0

    /**
     * Setters store the argument as given, with no trimming or checks, and none of them can set a
     * field back to null.
     */
    fun setBusinesslicense(businesslicense: String) {
        this.businesslicense = businesslicense
    }

    fun getBusinesslicense(): String? {
        return businesslicense
    }

    fun setStartTime(time: String) {
        startTime = time
    }

    fun getStartTime(): String? {
        return startTime
    }

    fun setFilmname(filmname: String) {
        this.filmname = filmname
    }

    fun getFilmname(): String? {
        return filmname
    }

    fun setAdress(adress: String) {
        this.adress = adress
    }

    fun getAdress(): String? {
        return adress
    }

    fun setContact(contact: String) {
        this.contact = contact
    }

    fun getContact(): String? {
        return contact
    }

    fun setMobilephone(mobilephone: String) {
        this.mobilephone = mobilephone
    }

    fun getMobilephone(): String? {
        return mobilephone
    }

    fun setTelephone(telephone: String) {
        this.telephone = telephone
    }

    fun getTelephone(): String? {
        return telephone
    }

    fun setAffiliatedtheater(affiliatedtheater: String) {
        this.affiliatedtheater = affiliatedtheater
    }

    fun getAffiliatedtheater(): String? {
        return affiliatedtheater
    }

    fun setProvince(province: String) {
        this.province = province
    }

    fun getProvince(): String? {
        return province
    }

    fun setCity(city: String) {
        this.city = city
    }

    fun getCity(): String? {
        return city
    }

    fun setMovienature(movienature: String) {
        this.movienature = movienature
    }

    fun getMovienature(): String? {
        return movienature
    }
}
