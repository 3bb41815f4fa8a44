package com.velrivex.wifitwo.clear

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.velrivex.wifitwo.MainActivity
import com.velrivex.wifitwo.ui.clear.RepetitionWorker
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// What the tests of the cleaners share: the main looper, waiting for background work, the screen's texts.

fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Runs the main looper until [ok], while real threads (WorkManager, executors, Room) work. */
fun until(ok: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!ok()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        idle()
        Thread.sleep(20)
    }
    idle()
}

fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication())
    .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/** Starts MainActivity with storage granted and waits for the duplicate scan it hands to WorkManager. */
fun scanStorage(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val work = WorkManager.getInstance(main)
    until { work.getWorkInfosByTag(RepetitionWorker::class.java.name).get().any { it.state == WorkInfo.State.SUCCEEDED } }
    return main
}

/** The texts shown in a list row, in order. */
fun texts(view: View): List<String> = (0 until (view as ViewGroup).childCount).flatMap { i ->
    when (val child = view.getChildAt(i)) {
        is TextView -> listOf(child.text.toString())
        is ViewGroup -> texts(child)
        else -> emptyList()
    }
}
