/*
 * Extensions on View to hide or show it, and a click listener that ignores clicks arriving within
 * interval milliseconds of the last accepted one.
 */
package com.velrivex.wifitwo.base.ext

import android.os.SystemClock
import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 防重复点击：interval 毫秒内的重复点击被忽略
 */
fun View.setOnSingleClickListener(interval: Long = 600L, block: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= interval) {
            lastClickTime = now
            block(it)
        }
    }
}
