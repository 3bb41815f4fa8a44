/*
 * Describes one app with its name, package, icon, selection flag and byte counts.
 */
package com.velrivex.wifitwo.data

import android.graphics.drawable.Drawable
import java.io.Serializable

data class AppEntity(
    val appName: String = "",
    val packagerName: String = "",
    val appIcon: Drawable? = null,
    var check: Boolean = false,
    val appBytes: Long = 0L,
    val dataBytes: Long = 0L,
    val cacheBytes: Long = 0L,
    val firstInstallTime: Long = 0L
) : Serializable
