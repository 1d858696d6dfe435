package com.raldaren.v2.filmmaker.task.custom

/**
 * Keys for the fragment's argument bundle.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
