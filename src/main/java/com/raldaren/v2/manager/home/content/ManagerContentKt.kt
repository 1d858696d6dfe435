/*
 * Declares two private string keys visible only within this file.
 */
package com.raldaren.v2.manager.home.content

private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"
