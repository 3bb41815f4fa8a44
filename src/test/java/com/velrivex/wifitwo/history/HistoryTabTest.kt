/*
 * Stores two speed-test rows through CacheManager before MainActivity starts, opens the History
 * tab and checks that both are listed newest first with their formatted date, time, SSID, sizes
 * and delay. It then removes them one at a time with swipe-and-tap until the empty view shows.
 * swipeAndTapDel sends raw MotionEvents to the RecyclerView, so each delete goes through the
 * item's own touch handling. waitUntil is needed after each step because the list load and each
 * delete finish off the main thread.
 */
package com.velrivex.wifitwo.history

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.wifitwo.AppRunner
import com.velrivex.wifitwo.MainActivity
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.data.WifiSpeedBean
import com.velrivex.wifitwo.db.CacheManager
import com.velrivex.wifitwo.screen.idle
import com.velrivex.wifitwo.screen.texts
import com.velrivex.wifitwo.screen.waitUntil
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The History tab lists the stored speed tests; swipe an item and tap `del` to remove it. */
@RunWith(AppRunner::class)
class HistoryTabTest {

    @Test
    fun listsNewestFirstAndDeletesBySwipe() {
        // down and up are byte counts: 2 * 1024 * 1024 is expected as "2 MB" and 256 * 1024 as
        // "256 KB", while the delay string is shown as given.
        store(Calendar.MARCH, 5, 9, 7, "HomeNet", 2L * 1024 * 1024, 256L * 1024, "12")
        // This row is later in the year, so it must be listed first, and its `<unknown ssid>` is
        // expected to be shown as "没权限".
        store(Calendar.NOVEMBER, 23, 18, 45, "<unknown ssid>", 512L * 1024, 64L * 1024, "30")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.nav_history).performClick()
        idle()
        val rv: RecyclerView = activity.requireViewById(R.id.rv)
        val empty: View = activity.requireViewById(R.id.emptyView)
        // Polls until both rows are laid out, because asserting right after idle() could still see
        // an empty list.
        waitUntil { rv.childCount == 2 }
        // take(6) keeps only the first six TextViews in layout order, so any further text in the
        // item is not checked.
        assertEquals(listOf("11月23日", "18:45", "没权限", "512 KB", "64 KB", "30"), texts(rv.getChildAt(0)).take(6))
        assertEquals(listOf("3月5日", "09:07", "HomeNet", "2 MB", "256 KB", "12"), texts(rv.getChildAt(1)).take(6))
        assertEquals(View.GONE, empty.visibility)

        swipeAndTapDel(rv)
        waitUntil { rv.childCount == 1 }
        assertEquals("3月5日", texts(rv.getChildAt(0))[0])
        swipeAndTapDel(rv)
        waitUntil { empty.visibility == View.VISIBLE }
        assertEquals(0, rv.adapter!!.itemCount)
    }

    private fun store(month: Int, day: Int, hour: Int, minute: Int, ssid: String, down: Long, up: Long, delay: String) =
        CacheManager.insertWifiSpeedBean(WifiSpeedBean().also {
            it.time = Calendar.getInstance().apply { set(2024, month, day, hour, minute) }.timeInMillis
            it.ssid = ssid
            it.speedDown = down
            it.speedUp = up
            it.delay = delay
        })

    /** Drags the first item to the left through the RecyclerView, then taps the `del` it reveals. */
    private fun swipeAndTapDel(rv: RecyclerView) {
        val item = rv.getChildAt(0)
        val del = item.requireViewById<View>(R.id.del)
        val y = item.top + item.height / 2f
        val t = SystemClock.uptimeMillis()
        // The down lands 10 px inside the right edge. Ten 30 px moves at 10 ms steps then drag the
        // item 300 px to the left, and the up at t + 120 ends at width - 310, where the last move
        // stopped.
        touch(rv, t, MotionEvent.ACTION_DOWN, rv.width - 10f, y)
        for (i in 1..10) touch(rv, t + i * 10, MotionEvent.ACTION_MOVE, rv.width - 10f - i * 30, y)
        touch(rv, t + 120, MotionEvent.ACTION_UP, rv.width - 310f, y)
        idle()
        assertEquals(del.width, item.scrollX)
        // Gives del's centre in RecyclerView coordinates: the item's left, plus del's offset
        // inside the item, minus the scroll that slid del into view. For example, item.left 0,
        // del.left 1080 and scrollX = width = 200 give 0 + 1080 - 200 + 100 = 980.
        val x = item.left + del.left - item.scrollX + del.width / 2f
        touch(rv, t + 500, MotionEvent.ACTION_DOWN, x, y)
        touch(rv, t + 550, MotionEvent.ACTION_UP, x, y)
        idle()
    }

    private fun touch(rv: RecyclerView, time: Long, action: Int, x: Float, y: Float) =
        MotionEvent.obtain(time, time, action, x, y, 0).also { rv.dispatchTouchEvent(it) }.recycle()
}
