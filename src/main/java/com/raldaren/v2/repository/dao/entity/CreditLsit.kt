/*
 * Groups YearDetail entries under one year. Reading either field before it is assigned throws.
 */
package com.raldaren.v2.repository.dao.entity

class CreditLsit{
     lateinit var year:String

     lateinit var detail: ArrayList<YearDetail>
}
