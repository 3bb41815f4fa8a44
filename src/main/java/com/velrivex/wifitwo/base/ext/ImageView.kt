/*
 * Data-binding adapters that put images into ImageViews and compound drawables onto TextViews. The
 * ImageView "loadPic" overloads are chosen by the type of the bound value: a String URL goes
 * through Glide, while an Int resource or a Drawable is set directly. The TextView adapters
 * resolve drawables from the application context and size each one to its minimum width and
 * height, because setCompoundDrawables draws nothing without bounds.
 */
package com.velrivex.wifitwo.base.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.util.GlobalUtil
import com.velrivex.wifitwo.base.util.dp2px
import com.velrivex.wifitwo.data.FileBean
import com.velrivex.wifitwo.data.FileType
import com.velrivex.wifitwo.data.UtilBean
import com.velrivex.wifitwo.data.WxQq

/**
 * Loaded once, when the file is first used, so GlobalUtil's context must already be set; the same
 * instance is shared by every bound TextView.
 */
private val util_right_arrow = GlobalUtil.getContext().getDrawable(R.mipmap.ic_wifi_arrow_right)

private val arrow_right = GlobalUtil.getContext().getDrawable(R.drawable.arrow_right)

/**
 * 网络加载图片
 */
@BindingAdapter(value = ["loadPic"])
fun ImageView.loadImage(url: String) {
    // Only an exact lowercase ".gif" ending selects GIF decoding; a URL with a query string after
    // the extension takes the static path.
    if (url.endsWith(".gif")) {
        Glide.with(this.context).asGif().load(url).into(this)
        scaleType = ImageView.ScaleType.CENTER
    } else {
        // Static images get corners rounded by 6dp, which dp2px converts to pixels.
        Glide.with(this.context).load(url).apply(
            RequestOptions.bitmapTransform(RoundedCorners(dp2px(6f)))
        ).into(this)
    }
}

/**
 * 本地资源加载图片
 */
@BindingAdapter(value = ["loadPic"])
fun ImageView.loadImage(@DrawableRes src: Int) {
    setImageResource(src)
}

/**
 * 本地资源加载图片
 */
@BindingAdapter(value = ["loadPic"])
fun ImageView.loadImage(src: Drawable) {
    setImageDrawable(src)
}

//渲染图片
@BindingAdapter(value = ["loadPic"])
fun ImageView.loadPic(bean: FileBean) {
    // Precedence is iconDrawable first, then the icon resource id; an icon of 0 means no resource,
    // so the file path is loaded instead.
    if (bean.iconDrawable != null) {
        Glide.with(this.context)
            .load(bean.iconDrawable)
            .into(this)
    } else {
        if (bean.icon == 0) {
            Glide.with(this.context)
                .load(bean.path)
                .into(this)
        } else {
            Glide.with(this.context)
                .load(bean.icon)
                .into(this)
        }
    }
}

@BindingAdapter(value = ["loadPic"])
fun TextView.loadPic(bean: UtilBean) {
    // If getDrawable returns null, the left slot stays empty but the right arrow is still shown.
    val drawable = GlobalUtil.getContext().getDrawable(bean.icon)
    drawable?.let {
        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
    }
    util_right_arrow?.let {
        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
    }
    this.setCompoundDrawables(drawable, null, util_right_arrow, null)
}

@BindingAdapter(value = ["loadWchatPic"])
fun TextView.loadWchatPic(bean: WxQq) {
    val drawable = GlobalUtil.getContext().getDrawable(bean.src)
    drawable?.let {
        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
    }
    this.setCompoundDrawables(drawable, null, null, null)
}

@BindingAdapter(value = ["loadWchatSize"])
fun TextView.loadWchatSize(bean: WxQq) {
    // Both circle states are fetched on every bind, although only one is used.
    val drawable = GlobalUtil.getContext().getDrawable(R.drawable.round_select)
    val drawable1 = GlobalUtil.getContext().getDrawable(R.drawable.round_normal)

    drawable?.let {
        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
    }
    drawable1?.let {
        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
    }
    arrow_right?.let {
        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
    }
    // Only CACHE items show a selection circle, picked by select; every other type shows the right
    // arrow.
    if (bean.type==FileType.CACHE){
        if (bean.select){
            this.setCompoundDrawables(null, null, drawable, null)
        }else{
            this.setCompoundDrawables(null, null, drawable1, null)
        }
    }else{
        this.setCompoundDrawables(null, null, arrow_right, null)
    }
}

@BindingAdapter(value = ["select"])
fun ImageView.select(check: Boolean) {
    if (check) {
        setImageResource(R.drawable.round_select)
    } else {
        setImageResource(R.drawable.round_normal)
    }
}
