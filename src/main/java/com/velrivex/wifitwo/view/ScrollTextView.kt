/*
 * A single-line TextView that scrolls overflowing text as an endless marquee, set up the same way
 * by either constructor.
 */
package com.velrivex.wifitwo.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ScrollTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        formatText()
    }

    private fun formatText() {

        //单行显示
        setSingleLine(true)

        setLines(1)

        setFocusable(true)

        setFocusableInTouchMode(true)

        isSelected = true

        setSelectAllOnFocus(true)

        // -1 makes the marquee repeat without limit.
        marqueeRepeatLimit = -1

        ellipsize = TextUtils.TruncateAt.MARQUEE
    }


    /**
     * Always reporting focus keeps the marquee scrolling even while another view holds the real
     * focus.
     */
    override fun isFocused(): Boolean {
        return true
    }
}
