/*
 * Describes one disk entry as a serializable record in which every property has a default value.
 */
package com.velrivex.wifitwo.data

import java.io.Serializable

/**
 * Changing the var fields alters equals and hashCode, so an entry can be lost from hashed
 * collections.
 */
data class DiskBean(
    val path: String = "",
    var size: Long = 0,
    val type: FileType = FileType.FILE,
    val name: String = "",
    val icon: Int = 0,
    var check: Boolean = false,
    var bili: Float = 0.1f,
    var childNum : Long = 0L
) :Serializable
