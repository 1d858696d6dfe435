/*
 * Pairs a province name with a selection flag that starts out false.
 */
package com.raldaren.v2.repository.dao.entity

class SelectedProvinceEntity(val province: String) {
    var selected = false
}
