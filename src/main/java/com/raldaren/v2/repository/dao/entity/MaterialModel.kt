/*
 * Serializable holder for three lateinit strings; reading any of them before it is assigned
 * throws.
 */
package com.raldaren.v2.repository.dao.entity

import java.io.Serializable

class MaterialModel : Serializable {

    lateinit var id: String
    lateinit var type: String
    /**
     * 描述，标题
     */
    lateinit var title: String
}
