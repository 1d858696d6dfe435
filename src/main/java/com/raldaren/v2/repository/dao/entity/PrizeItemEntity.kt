/*
 * Open prize item holding id, prize and picture strings, all lateinit.
 */
package com.raldaren.v2.repository.dao.entity

open class PrizeItemEntity{
    lateinit var  id:String
    lateinit var  prize:String
    lateinit var  picture:String
}
