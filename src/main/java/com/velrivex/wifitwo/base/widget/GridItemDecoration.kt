/*
 * Reserves space between grid cells, sized by two divider drawables, and paints the dividers into
 * that space. getItemOffsets gives each cell its share of the gaps from its column and row, and
 * onDraw fills every gap between a child's margin box and its decorated bounds.
 */
package com.velrivex.wifitwo.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格分割线：horizontalDivider 画在行与行之间（取其高度），verticalDivider 画在列与列之间（取其宽度）。
 * includeEdge 为 true 时四周外边缘也留出并画上分割线。非网格列表按一列处理。
 */
class GridItemDecoration(
    private val context: Context,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    private var horizontalDivider: Drawable? = null
    private var verticalDivider: Drawable? = null
    private val bounds = Rect()

    fun setHorizontalDivider(drawable: Drawable?) {
        horizontalDivider = drawable
    }

    fun setVerticalDivider(drawable: Drawable?) {
        verticalDivider = drawable
    }

    /**
     * Zero when no divider is set or its size is negative, e.g. a color drawable reporting -1.
     */
    private val rowSpace: Int get() = horizontalDivider?.intrinsicHeight?.coerceAtLeast(0) ?: 0
    private val columnSpace: Int get() = verticalDivider?.intrinsicWidth?.coerceAtLeast(0) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val manager = parent.layoutManager as? GridLayoutManager
        val spanCount = manager?.spanCount ?: 1
        val column = manager?.spanSizeLookup?.getSpanIndex(position, spanCount) ?: 0
        val row = manager?.spanSizeLookup?.getSpanGroupIndex(position, spanCount) ?: position
        val h = columnSpace
        val v = rowSpace
        if (includeEdge) {
            // Each cell gets h + h/spanCount in total, while the touching sides of neighbours add
            // up to h; e.g. spanCount 3, h 30: the columns get left/right 30/10, 20/20 and 10/30.
            outRect.left = h - column * h / spanCount
            outRect.right = (column + 1) * h / spanCount
            // Only the first row gets a top gap; other rows rely on the bottom gap of the row
            // above.
            outRect.top = if (row == 0) v else 0
            outRect.bottom = v
        } else {
            // Outer edges get 0 and inner gaps still add up to h; e.g. spanCount 3, h 30: 0/20,
            // 10/10, 20/0.
            outRect.left = column * h / spanCount
            outRect.right = h - (column + 1) * h / spanCount
            outRect.top = if (row > 0) v else 0
            outRect.bottom = 0
        }
    }

    // 把每个 item 四周留出的空白用对应的分割线填上
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val left = child.left - params.leftMargin
            val top = child.top - params.topMargin
            val right = child.right + params.rightMargin
            val bottom = child.bottom + params.bottomMargin
            horizontalDivider?.let {
                // Horizontal strips span the full decorated width, so they also fill the corners
                // between column gaps.
                draw(c, it, bounds.left, bounds.top, bounds.right, top)
                draw(c, it, bounds.left, bottom, bounds.right, bounds.bottom)
            }
            verticalDivider?.let {
                draw(c, it, bounds.left, top, left, bottom)
                draw(c, it, right, top, bounds.right, bottom)
            }
        }
    }

    private fun draw(c: Canvas, drawable: Drawable, left: Int, top: Int, right: Int, bottom: Int) {
        // Skips empty strips, e.g. the top strip of a cell with no top offset.
        if (right <= left || bottom <= top) return
        drawable.setBounds(left, top, right, bottom)
        drawable.draw(c)
    }
}
