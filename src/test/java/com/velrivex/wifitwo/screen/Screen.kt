package com.velrivex.wifitwo.screen

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs what is posted to the main looper, after advancing its clock by [ms]. */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Waits for the app's background threads until [condition] holds, running the main looper meanwhile. */
fun waitUntil(condition: () -> Boolean) {
    // The limit is wall time, because the background threads run in real time and do not follow
    // the looper clock.
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        // Running the looper without advancing its clock delivers what the background threads
        // posted.
        idle()
    }
    // One more pass runs anything posted along with the result that met the condition.
    idle()
}

/** The texts of the TextViews under [view], in layout order. */
fun texts(view: View): List<String> =
    if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else listOfNotNull((view as? TextView)?.text?.toString())
