package com.velrivex.wifitwo.view

// Only dp2px is used (by SpeedDialView).
object CircleBarView {
    fun dp2px(dp: Float): Int = com.velrivex.wifitwo.base.util.dp2px(dp)
}
