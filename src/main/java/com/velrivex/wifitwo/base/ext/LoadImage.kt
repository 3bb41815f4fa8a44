/*
 * Binds an ImageClearList item's drawable resource as the TextView's top compound drawable, above
 * its text.
 */
package com.velrivex.wifitwo.base.ext

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.velrivex.wifitwo.base.util.GlobalUtil
import com.velrivex.wifitwo.data.ImageClearList

/**
 * 相册每组下面item加载图片id
 */
@BindingAdapter(value = ["loadImage"])
fun TextView.loadImage(bean: ImageClearList) {
    // The let only forwards src; if the drawable is null, the top slot is cleared.
    val drawable = bean.src.let { GlobalUtil.getContext().getDrawable(it) }
    drawable?.let {
        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
    }
    this.setCompoundDrawables(null, drawable, null, null)
}
