/*
 * Declares a type with no properties or methods, so an instance holds no data beyond its type.
 */
package com.raldaren.v2.base.inject

class RefreshCommentEvent
