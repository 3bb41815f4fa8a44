/*
 * Pairs an integer icon value with a text label as an immutable value.
 */
package com.velrivex.wifitwo.data

data class UtilBean(
    val icon: Int, val text: String
)
