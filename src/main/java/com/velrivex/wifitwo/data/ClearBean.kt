/*
 * Pairs an integer icon with a title and subtitle.
 */
package com.velrivex.wifitwo.data

data class ClearBean(
    val icon: Int,
    val title:String,
    val subTitle:String
)
