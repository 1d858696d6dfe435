/*
 * Empty base type bounding the row models the shared list adapter accepts.
 */
package com.raldaren.v2.common.tablayout.content

abstract class CommListEntity {
}
