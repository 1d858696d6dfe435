/*
 * Declares a class with no fields, so an instance carries only its type.
 */
package com.raldaren.v2.base.eventbus

class EndRefreshEvent
