/*
 * Holds two file-private argument key constants for this package.
 */
package com.raldaren.v2.manager.my

private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"
