package com.raldaren.v2.filmmaker.task

/**
 * Argument key strings; whoever reads an argument must use the same string that wrote it.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
