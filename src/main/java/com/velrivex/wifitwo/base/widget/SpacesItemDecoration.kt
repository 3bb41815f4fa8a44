/*
 * Draws a solid line after each item except the first headerCount and the last footerCount items,
 * and reserves room for it through item offsets. Nothing is reserved or drawn until setParam gives
 * a positive height, since the height starts at 0. orientation decides whether the line sits below
 * each item or to its right.
 */
package com.velrivex.wifitwo.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.wifitwo.base.util.dp2px

/**
 * 列表分割线：item 之间画一条指定颜色和高度的线，可设左右边距，跳过头部和尾部的 item
 */
class SpacesItemDecoration @JvmOverloads constructor(
    private val context: Context,
    private val orientation: Int = RecyclerView.VERTICAL,
    private val headerCount: Int = 0,
    private val footerCount: Int = 0
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dividerHeight = 0
    private var leftMargin = 0
    private var rightMargin = 0

    /**
     * @param leftMargin  左边距（dp），横向列表为上边距
     * @param rightMargin 右边距（dp），横向列表为下边距
     */
    fun setParam(
        @ColorRes color: Int,
        height: Int,
        leftMargin: Float = 0f,
        rightMargin: Float = 0f
    ): SpacesItemDecoration {
        paint.color = ContextCompat.getColor(context, color)
        // Height is taken in pixels as given, unlike the margins, which are converted from dp.
        dividerHeight = height
        this.leftMargin = dp2px(leftMargin)
        this.rightMargin = dp2px(rightMargin)
        return this
    }

    /**
     * E.g. 10 items, 1 header, 2 footers: positions 1 to 7 get a line and 0, 8 and 9 don't; views
     * without an adapter position are skipped too.
     */
    private fun skip(position: Int, itemCount: Int): Boolean =
        position == RecyclerView.NO_POSITION || position < headerCount || position >= itemCount - footerCount

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // No adapter counts as 0 items, so every item is skipped.
        val itemCount = parent.adapter?.itemCount ?: 0
        if (skip(parent.getChildAdapterPosition(view), itemCount)) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight)
        } else {
            outRect.set(0, 0, dividerHeight, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (dividerHeight <= 0) return
        val itemCount = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (skip(parent.getChildAdapterPosition(child), itemCount)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == RecyclerView.VERTICAL) {
                // The extent comes from the parent, not the child, so the line spans the full
                // padded width whatever the item's width.
                val left = parent.paddingLeft + leftMargin
                val right = parent.width - parent.paddingRight - rightMargin
                // Adding the child's translation keeps the line with an item whose translation is
                // set, as during item animations.
                val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                c.drawRect(
                    left.toFloat(), top.toFloat(), right.toFloat(), (top + dividerHeight).toFloat(), paint
                )
            } else {
                val top = parent.paddingTop + leftMargin
                val bottom = parent.height - parent.paddingBottom - rightMargin
                val left = child.right + params.rightMargin + child.translationX.toInt()
                c.drawRect(
                    left.toFloat(), top.toFloat(), (left + dividerHeight).toFloat(), bottom.toFloat(), paint
                )
            }
        }
    }
}
