package com.velrivex.wifitwo.clear

import android.Manifest
import android.provider.MediaStore
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.velrivex.wifitwo.MainActivity
import com.velrivex.wifitwo.screen.waitUntil
import com.velrivex.wifitwo.ui.clear.RepetitionWorker
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// What the tests of the cleaners share: storage granted, and the duplicate scan run by WorkManager.

fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication())
    .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/** Starts MainActivity with storage granted and waits for the duplicate scan it hands to WorkManager. */
fun scanStorage(): MainActivity {
    val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
    // Counts successes by the worker's tag, so an earlier run cannot end the wait.
    val done = { work.getWorkInfosByTag(RepetitionWorker::class.java.name).get().count { it.state == WorkInfo.State.SUCCEEDED } }
    val before = done()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Needs one more success than before the activity started.
    waitUntil { done() > before }
    return main
}

/** The paths of the media store's rows. */
fun mediaPaths(): List<String> = RuntimeEnvironment.getApplication().contentResolver
    .query(MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!
    .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
