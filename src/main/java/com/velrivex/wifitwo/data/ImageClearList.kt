/*
 * Pairs an integer source value with a title string; equality compares both.
 */
package com.velrivex.wifitwo.data

data class ImageClearList(
    val src: Int,
    val title: String,
)
