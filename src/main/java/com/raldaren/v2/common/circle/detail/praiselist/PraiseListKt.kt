/*
 * Declares two file-private string constants for argument keys.
 */
package com.raldaren.v2.common.circle.detail.praiselist

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
