/*
 * Has no fields, so an instance carries nothing beyond its class.
 */
package com.raldaren.v2.base.eventbus

class NoMoreDataEvnet
