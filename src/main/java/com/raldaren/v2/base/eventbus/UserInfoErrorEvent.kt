/*
 * Declares an empty class with no state, so only its type distinguishes an instance.
 */
package com.raldaren.v2.base.eventbus

class UserInfoErrorEvent
