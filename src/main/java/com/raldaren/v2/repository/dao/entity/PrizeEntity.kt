/*
 * Pairs a list of prize items with a content string; both are lateinit.
 */
package com.raldaren.v2.repository.dao.entity

class PrizeEntity{
     lateinit var prizedata:ArrayList<PrizeItemEntity>
     lateinit var content:String
}
