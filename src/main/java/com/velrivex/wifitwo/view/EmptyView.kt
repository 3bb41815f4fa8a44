/*
 * A vertical, centred placeholder that inflates its own icon and text children and lets callers
 * change the icon or show and hide the title.
 */
package com.velrivex.wifitwo.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.velrivex.wifitwo.R

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    style:Int = 0
) : LinearLayout(context, attrs, defStyleAttr,style) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, true)
    }

    /**
     * Init blocks and property initializers run in declaration order, so these lookups find the
     * children only because the init block above has already inflated them.
     */
    private val icon = findViewById<ImageView>(R.id.empty_icon)
    private val title: TextView = findViewById(R.id.empty_text)


    fun setEmptyIcon(@DrawableRes iconRes: Int) {
        icon.setImageResource(iconRes)
    }

    /**
     * Null or empty text, including the default, hides the title with GONE so it takes no space.
     */
    fun setTitle(text: String? = null) {
        if (TextUtils.isEmpty(text)) {
            title.visibility = View.GONE
        } else {
            title.text = text
            title.visibility = View.VISIBLE
        }
    }
}
