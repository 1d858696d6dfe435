/*
 * Pairs a read-only list of picture Strings with an Int position that is not checked against the
 * list's size.
 */
package com.raldaren.v2.base.eventbus

import java.util.ArrayList

class ShowFlowMessage(
     val pictures: ArrayList<String>,
     val position: Int
)
