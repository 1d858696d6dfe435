/*
 * Carries a read-only Int status, where SUCCESS is 1 and FAIL is 2, though the constructor accepts
 * other values too.
 */
package com.raldaren.v2.base.eventbus

class DailyTaskEvent(
     val status: Int
) {
     companion object {
          const val SUCCESS = 1
          const val FAIL = 2
     }
}
