/*
 * Groups a named file category with its file list and selection flag, which is selected by
 * default.
 */
package com.velrivex.wifitwo.data

import androidx.databinding.BaseObservable

/**
 * Data class equality covers every constructor field, including the mutable list.
 */
data class WxQq(
    val src: Int,
    val name: String,
    var status: Int,
    var size: Long,
    val type: FileType = FileType.CACHE,
    var lists: MutableList<FileBean> = mutableListOf(),
    var select: Boolean = true
) : BaseObservable()
