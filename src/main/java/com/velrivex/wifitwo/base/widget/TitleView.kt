/*
 * Title bar view that inflates title_view into itself and holds a title label, a back icon and a
 * back label. Only the XML constructor reads the TitleView attributes. By default a click on the
 * back icon finishes the host activity and hides the soft keyboard. The back label forwards its
 * clicks to the icon, so a handler installed with backClick also covers the label.
 */
package com.velrivex.wifitwo.base.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.util.GlobalUtil

class TitleView : RelativeLayout, View.OnClickListener {

    private var ivTopBack: ImageView? = null
    private var tvTopTitle: TextView? = null
    private var tvTopBack: TextView? = null
    private var isBack: Boolean? = null
    private var isOut: Boolean? = null
    private var backSrc: Drawable? = null
    private var mContext: Context?=null

    constructor(context: Context) : super(context) {
        initValues(context)
    }

    /**
     * XML attributes set the title text and its color (black by default), whether the back views
     * show (hidden by default) and the back icon, which falls back to ic_arrow_back_black.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initValues(context)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
        tvTopTitle!!.text = typedArray.getString(R.styleable.TitleView_tvTitle)
        tvTopTitle!!.setTextColor(
            typedArray.getColor(R.styleable.TitleView_tvTitleColor, ContextCompat.getColor(context, android.R.color.black))
        )
        isBack = typedArray.getBoolean(R.styleable.TitleView_tvIsBack, false)
        isOut = typedArray.getBoolean(R.styleable.TitleView_tvIsOut, false)
        backSrc = typedArray.getDrawable(R.styleable.TitleView_tvBackSrc) ?: ContextCompat.getDrawable(context, R.drawable.ic_arrow_back_black)
        typedArray.recycle()
        ivTopBack!!.visibility = if (!isBack!!) View.GONE else View.VISIBLE
        ivTopBack!!.setImageDrawable(backSrc)
        // The back label follows the icon's visibility and uses the same text color as the title.
        tvTopBack!!.visibility = ivTopBack!!.visibility
        tvTopBack!!.setTextColor(tvTopTitle!!.currentTextColor)

    }

    /**
     * This constructor does not read attributes, so the title and back views keep whatever the
     * inflated layout gives them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initValues(context)
    }

    private fun initValues(context: Context) {
        mContext = context
        // Passing this as the root attaches the layout's children to this view, so the
        // findViewById calls below must come after it.
        View.inflate(context, R.layout.title_view, this)
        tvTopTitle = findViewById(R.id.tv_title_title)
        ivTopBack = findViewById(R.id.iv_title_back)
        tvTopBack = findViewById(R.id.tv_title_back)

        ivTopBack!!.setOnClickListener(this)
        // Clicks are forwarded to the icon, so whichever listener the icon currently holds also
        // handles the label.
        tvTopBack!!.setOnClickListener { ivTopBack!!.performClick() }
    }

    fun setTitle(name: Int) {
        tvTopTitle?.text = GlobalUtil.getString(name)
    }

    fun setTitle(name: String) {
        tvTopTitle?.text = name
    }

    /**
     * Replaces the default listener on the icon, which drops the finish-and-hide-keyboard
     * behavior.
     */
    fun backClick(onClick:() -> Unit){
        ivTopBack!!.setOnClickListener {
            onClick()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_title_back -> {
                //如果是Activity需要关闭并结束事件，并且打开了软键盘则需要关闭它
                (mContext as Activity).finish()
                if ((mContext as Activity).currentFocus != null) {
                    val imm =
                        mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        (mContext as Activity).currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }

        }
    }
}
