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
    private var isBack: Boolean? = null
    private var isOut: Boolean? = null
    private var backSrc: Drawable? = null
    private var mContext: Context?=null

    constructor(context: Context) : super(context) {
        initValues(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initValues(context)
        val inflate = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
        tvTopTitle!!.text = inflate.getString(4)
        tvTopTitle!!.setTextColor(
            inflate.getColor(5, ContextCompat.getColor(context, android.R.color.black))
        )
        isBack = inflate.getBoolean(1, false)
        isOut = inflate.getBoolean(2, false)
        backSrc = inflate.getDrawable(0) ?: ContextCompat.getDrawable(context, R.drawable.ic_arrow_back_black)
        inflate.recycle()
        ivTopBack!!.visibility = if (!isBack!!) View.GONE else View.VISIBLE
        ivTopBack!!.setImageDrawable(backSrc)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initValues(context)
    }

    private fun initValues(context: Context) {
        mContext = context
        View.inflate(context, R.layout.title_view, this)
        tvTopTitle = findViewById<View>(R.id.tv_title_title) as TextView
        ivTopBack = findViewById<View>(R.id.iv_title_back) as ImageView

        ivTopBack!!.setOnClickListener(this)
    }

    fun setTitle(name: Int) {
        tvTopTitle?.text = GlobalUtil.getString(name)
    }

    fun setTitle(name: String) {
        tvTopTitle?.text = name
    }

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
