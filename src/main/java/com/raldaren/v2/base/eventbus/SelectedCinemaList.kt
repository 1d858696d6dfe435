/*
 * Holds a mutable java.util.ArrayList of Cinema, stored as passed in and not copied.
 */
package com.raldaren.v2.base.eventbus

import com.raldaren.v2.repository.dao.entity.Cinema

import java.util.ArrayList

class SelectedCinemaList(
    var cinemaList: ArrayList<Cinema>
)
