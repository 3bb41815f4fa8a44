/*
 * Converts dp to rounded pixels and reads the screen width from the app context's display metrics.
 */
package com.velrivex.wifitwo.base.util

fun dp2px(dp: Float): Int =
    (dp * GlobalUtil.context.resources.displayMetrics.density + 0.5f).toInt()

fun getScreenWidth(): Int = GlobalUtil.context.resources.displayMetrics.widthPixels
