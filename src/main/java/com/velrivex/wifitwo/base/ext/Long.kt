/*
 * Extension functions that turn a byte count or a millisecond duration into display text. The
 * three size functions share one step: the whole power of 1024 below the value picks both the unit
 * index and the divisor.
 */
package com.velrivex.wifitwo.base.ext

import java.text.DecimalFormat
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.log10
import kotlin.math.pow

//转换单位（B，G，M） long类型拓展
fun Long.transformUnit(): String {
    if (this <= 0) return "0"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")//单位
    // Example: 1536 gives a log ratio of about 1.06, truncated to 1, so 1536/1024 prints "1.5 KB".
    val digitGroups =
        (log10(this.toDouble()) / log10(1024.0))
            .toInt()//计算单位
    val df = DecimalFormat("#,##0.#")
    return df.format(this.toDouble() / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
}

fun Long.transformToUnit(): String {
    // Non-positive input yields "MB", unlike the "0" returned by the other two functions.
    if (this <= 0) return "MB"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")//单位
    val digitGroups =
        (log10(this.toDouble()) / log10(1024.0))
            .toInt()//计算单位
    return units[digitGroups]
}

fun Long.transformToSize(): String {
    if (this <= 0) return "0"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")//单位
    val digitGroups =
        (log10(this.toDouble()) / log10(1024.0))
            .toInt()//计算单位
    val df = DecimalFormat("#,##0.#")
    return df.format(this.toDouble() / 1024.0.pow(digitGroups.toDouble())).toString()
}

/**
 * 转换时间
 */

fun Long.transformToTime(): String {
    // GMT+8 is a whole-hour offset, so the calendar's minute and second match those of the raw
    // duration.
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
    calendar.timeInMillis = this
    val minute = calendar.get(Calendar.MINUTE)
    val minuteSpace = if (minute.toString().length == 1) "0$minute" else minute.toString()
    val second = calendar.get(Calendar.SECOND)
    val secondSpace = if (second.toString().length == 1) "0$second" else second.toString()
    // Hours come from the raw millis, not the calendar, so they are not capped at 23; 3725000 ms
    // gives "1:02:05".
    val hour = this / 3600000
    return if (hour > 0) "$hour:$minuteSpace:$secondSpace" else "$minuteSpace:$secondSpace"
}
