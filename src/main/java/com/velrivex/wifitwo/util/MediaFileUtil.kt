/*
 * Sorts paths into image or video by file extension alone, ignoring case. For example,
 * "a/photo.JPG" becomes "jpg" and counts as an image, while a path with no extension matches
 * neither.
 */
package com.velrivex.wifitwo.util

import java.io.File

object MediaFileUtil {
    private val imageExtensions = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
    private val videoExtensions = setOf("mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv")

    fun isImageFileType(path: String): Boolean = File(path).extension.lowercase() in imageExtensions

    fun isVideoFileType(path: String): Boolean = File(path).extension.lowercase() in videoExtensions
}
