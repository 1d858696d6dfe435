/*
 * Holds an uploaded image's path and URL, both lateinit strings.
 */
package com.raldaren.v2.repository.dao.entity

class UploadImageEntity {
    /**
     * imgpath : uploadImages/1281370401992388608.jpg
     */
    lateinit var imgpath: String
    lateinit var imgUrl: String
}
