/*
 * Pairs a month label with its list of MonthDetail entries.
 */
package com.raldaren.v2.repository.dao.entity

class YearDetail {
    lateinit var month: String
    lateinit var monthdata: ArrayList<MonthDetail>
}
