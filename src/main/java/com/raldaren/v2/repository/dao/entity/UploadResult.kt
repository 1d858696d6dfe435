/*
 * Immutable success value paired with a mutable image URL and path.
 */
package com.raldaren.v2.repository.dao.entity

class UploadResult (val success:String, var imgUrl: String, var imgpath: String)
