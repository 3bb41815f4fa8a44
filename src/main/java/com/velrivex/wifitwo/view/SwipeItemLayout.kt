/*
 * Lays out a swipe-to-reveal row and drives it from RecyclerView touch events. The row only
 * measures, places its children side by side and clamps its scroll offset. All gesture state lives
 * in the listener, which tracks the row under the finger, the single row left open, and whether
 * the gesture is dragging or ignored. Opening and closing are immediate scrollTo calls with no
 * animation.
 */
package com.velrivex.wifitwo.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 侧滑菜单 item：第 0 个子 View 是内容，占满宽度；其余子 View 是菜单，排在内容右边。
 * 向左滑动菜单宽度即为打开，滑回 0 为关闭。手势由 [OnSwipeItemTouchListener] 在 RecyclerView 上处理。
 */
class SwipeItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    // 菜单总宽度，即完全打开时的滑动距离
    private val menuWidth: Int
        get() = (1 until childCount).sumOf { getChildAt(it).measuredWidth }

    /**
     * Any positive offset counts as open, so a partly dragged row does too.
     */
    private val isOpen: Boolean
        get() = scrollX > 0

    private fun moveTo(x: Int) {
        // With a 200 px menu, asking for 260 stops at 200 and asking for -40 stops at 0. With no
        // menu children the range is 0..0.
        scrollTo(x.coerceIn(0, menuWidth), 0)
    }

    /**
     * Measures twice. The content first decides the row size; then it is measured again at exactly
     * the inner width. Every menu child gets the same exact height, with its width from layout
     * params capped at the inner width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = getChildAt(0)
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val width = resolveSize(content.measuredWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(content.measuredHeight + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)

        val innerWidth = width - paddingLeft - paddingRight
        val heightSpec = MeasureSpec.makeMeasureSpec(height - paddingTop - paddingBottom, MeasureSpec.EXACTLY)
        content.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), heightSpec)
        val menuSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST)
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            child.measure(getChildMeasureSpec(menuSpec, 0, child.layoutParams.width), heightSpec)
        }
    }

    /**
     * Menus start past the right edge and appear only as scrollX moves everything left. For
     * example, a 1080 px row with a 200 px menu and no padding puts the menu at 1080..1280, and
     * scrollX 200 shows it fully.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(left, paddingTop, left + child.measuredWidth, paddingTop + child.measuredHeight)
            left += child.measuredWidth
        }
    }

    override fun onDetachedFromWindow() {
        // A row removed from the window comes back closed when it is attached again.
        scrollTo(0, 0)
        super.onDetachedFromWindow()
    }

    /**
     * 横向拖动（超过 touch slop）根布局为 SwipeItemLayout 的 item 时接管手势，item 跟随手指；
     * 松手时拖过菜单一半或向左快速滑动则打开，否则关闭。点在别处会先关闭已打开的 item。
     */
    class OnSwipeItemTouchListener(context: Context) : RecyclerView.OnItemTouchListener {
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
        /**
         * Obtained on each DOWN and recycled in reset, so it exists only during a gesture.
         */
        private var velocityTracker: VelocityTracker? = null
        private var openItem: SwipeItemLayout? = null
        private var touchItem: SwipeItemLayout? = null
        private var downX = 0f
        private var downY = 0f
        /**
         * A drag that begins on an open row continues from that row's current offset.
         */
        private var downScrollX = 0
        private var dragging = false
        private var ignoring = false // 本次手势不做侧滑（竖向滑动，或只用来关闭菜单）

        /**
         * Returning true takes over the gesture, and RecyclerView then sends the remaining events
         * to onTouchEvent.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    reset()
                    downX = e.x
                    downY = e.y
                    touchItem = rv.findChildViewUnder(e.x, e.y) as? SwipeItemLayout
                    val open = openItem
                    if (open != null && open !== touchItem && open.isOpen) {
                        // 点在别的 item 或空白处：只收起已打开的菜单，这次手势不再往下传
                        open.moveTo(0)
                        openItem = null
                        touchItem = null
                        ignoring = true
                        // The remaining events reach onTouchEvent with dragging false, so they
                        // only reset on UP.
                        return true
                    }
                    downScrollX = touchItem?.scrollX ?: 0
                    velocityTracker = VelocityTracker.obtain().apply { addMovement(e) }
                }
                MotionEvent.ACTION_MOVE -> {
                    velocityTracker?.addMovement(e)
                    val item = touchItem ?: return false
                    if (ignoring) return false
                    val dx = e.x - downX
                    val dy = e.y - downY
                    // With a slop of 8, dx -20 and dy 5 start a drag. dx -5 and dy 12 instead mark
                    // the gesture as vertical.
                    if (abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                        dragging = true
                        // A leftward (negative) dx raises scrollX. From a closed row, dx -60 gives
                        // an offset of 60.
                        item.moveTo(downScrollX - dx.toInt())
                        return true
                    }
                    // Later MOVE events then return early, so the list scrolls while the row stays
                    // still.
                    if (abs(dy) > touchSlop) ignoring = true
                }
                MotionEvent.ACTION_UP -> {
                    // 点按已打开的 item（如删除按钮）：点击照常传给按钮，同时收起菜单
                    val item = touchItem
                    if (item != null && item === openItem) {
                        item.moveTo(0)
                        openItem = null
                    }
                    reset()
                }
                MotionEvent.ACTION_CANCEL -> reset()
            }
            return false
        }

        /**
         * Events arrive here only after interception. When interception happened on DOWN, reset
         * already cleared the tracker, so addMovement is skipped.
         */
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            velocityTracker?.addMovement(e)
            val item = touchItem
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    if (dragging && item != null) item.moveTo(downScrollX - (e.x - downX).toInt())
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Cancel also settles the row, so an interrupted drag still ends fully open or
                    // closed.
                    if (dragging && item != null) settle(item)
                    reset()
                }
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        /**
         * A fast fling decides by its direction; otherwise the position decides. Velocity is
         * measured in px per second. For example, with a 200 px menu, a slow release at offset 120
         * opens the row and one at 80 closes it.
         */
        private fun settle(item: SwipeItemLayout) {
            val tracker = velocityTracker
            tracker?.computeCurrentVelocity(1000)
            val xVelocity = tracker?.xVelocity ?: 0f
            val open = when {
                xVelocity < -minFlingVelocity -> true
                xVelocity > minFlingVelocity -> false
                else -> item.scrollX > item.menuWidth / 2
            }
            if (open) {
                item.moveTo(item.menuWidth)
                // This keeps at most one row open by closing the one opened earlier.
                if (openItem !== item) openItem?.moveTo(0)
                openItem = item
            } else {
                item.moveTo(0)
                if (openItem === item) openItem = null
            }
        }

        /**
         * openItem is left as it is, because it lasts beyond a single gesture.
         */
        private fun reset() {
            dragging = false
            ignoring = false
            touchItem = null
            velocityTracker?.recycle()
            velocityTracker = null
        }
    }
}
