/*
 * Pairs a certificate flag string with the related LineEntity movie info.
 */
package com.raldaren.v2.repository.dao.entity

/**
 *@描述：是否已拍证明材料
 */
class CertificateEntity {
    lateinit var iscertificate:String
    lateinit var movieinfo: LineEntity
}
