/*
 * Has no state at all, so only its type tells instances apart.
 */
package com.raldaren.v2.base.eventbus

class LogOutEvent
