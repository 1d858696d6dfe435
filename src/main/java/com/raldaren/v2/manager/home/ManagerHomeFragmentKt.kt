/*
 * Declares two private string constants, compiled into a JVM class named ManagerHomeFragmentKt.
 */
@file:JvmName("ManagerHomeFragmentKt")

package com.raldaren.v2.manager.home

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
