/*
 * Prize result item holding a picture, a picture list, an id and a prize, all lateinit.
 */
package com.raldaren.v2.repository.dao.entity

class PrizeResultItemEntity{
    lateinit var picture:String
    lateinit var picturelist:ArrayList<String>
    lateinit var id:String
    lateinit var lotteryprize:String

}
