/*
 * Tests the duplicate scan that WorkManager runs and the RepetitionActivity screen. Each test
 * starts with an empty external folder and storage granted. It makes files either through media
 * store rows (media) or on disk only (file), then runs scanStorage so the worker stores
 * duplicates. It then checks the stored rows through CacheManager.queryFileBean, or drives the
 * screen by ticking rows and pressing one-key clear.
 */
package com.velrivex.wifitwo.clear

import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.wifitwo.AppRunner
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.CommonPath
import com.velrivex.wifitwo.data.FileBean
import com.velrivex.wifitwo.data.FileType
import com.velrivex.wifitwo.db.CacheManager
import com.velrivex.wifitwo.screen.idle
import com.velrivex.wifitwo.screen.texts
import com.velrivex.wifitwo.screen.waitUntil
import com.velrivex.wifitwo.ui.clear.RepetitionActivity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The duplicate scan WorkManager runs, and the duplicate images screen. */
@RunWith(AppRunner::class)
class RepetitionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val root = File(CommonPath.external_path)

    @Before
    fun device() {
        // External storage is a single folder for the whole run, so wiping it keeps files from
        // earlier tests out of this scan.
        root.deleteRecursively()
        grantStorage()
    }

    @Test
    fun scanStoresTheRepeatsOfEachContent() {
        val a = media("Pictures/", "a.jpg", "same")
        val b = media("DCIM/Camera/", "b.png", "same")
        media("Pictures/", "c.jpg", "other")
        // Same content as a and b, but with no media store row and a dot name. The expected image
        // rows leave it out.
        file(".hidden.jpg", "same")
        val v1 = media("Movies/", "v1.mp4", "film")
        val v2 = media("DCIM/", "v2.mp4", "film")

        // Scanning twice checks that a second worker run adds no rows, since each expected list
        // still has exactly two paths.
        scanStorage()
        scanStorage()

        val images = rows(FileType.IMAGES)
        assertEquals(listOf(a.path, b.path).sorted(), images.map { it.path }.sorted())
        assertEquals(listOf(v1.path, v2.path).sorted(), rows(FileType.VIDEO).map { it.path }.sorted())
        // a and b both contain "same", so both rows carry one md5.
        assertEquals(1, images.map { it.md5Str }.distinct().size)
        assertTrue(images.none { it.isWeChat })
    }

    @Test
    fun clearTabOpensTheDuplicatesAndOneKeyClearDeletesTheTicked() {
        // 2048 bytes of content is what the group header shows as "2 KB".
        val a = media("Pictures/", "a.jpg", "x".repeat(2048))
        val b = media("DCIM/Camera/", "b.jpg", "x".repeat(2048))
        val main = scanStorage()
        main.binding.bnv.selectedItemId = R.id.nav_clear
        idle()
        // Child 4 of rv2 on the Clear tab is expected to start RepetitionActivity. The recorded
        // intent is then replayed to build that screen.
        main.findViewById<RecyclerView>(R.id.rv2).getChildAt(4).performClick()
        val screen = Robolectric.buildActivity(RepetitionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Three items make one group: a header followed by its two files.
        waitUntil { screen.contentAdapter.itemCount == 3 }

        val header = texts(screen.binding.rv.getChildAt(0))
        assertEquals("2 KB", header[1])
        assertTrue(header[0] in setOf(a.name, b.name))
        screen.binding.rv.getChildAt(1).performClick()
        val open = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "image/jpeg", open.action to open.type)
        // Item 2 is the second file of the group. After it is cleared, the header and one file
        // remain, for a count of 2.
        val ticked = screen.contentAdapter.getItem(2)
        clear(screen, 2)
        waitUntil { screen.contentAdapter.itemCount == 2 }

        assertFalse(File(ticked.path).exists())
        // The survivor is whichever of a and b was not ticked, and both the cache rows and the
        // media store must hold only that file.
        assertEquals(listOf(setOf(a.path, b.path).minus(ticked.path).single()), rows(FileType.IMAGES).map { it.path })
        assertEquals(listOf(setOf(a.path, b.path).minus(ticked.path).single()), mediaPaths().filter { it.endsWith(".jpg") })
    }

    @Test
    fun aFileLeftAloneInItsGroupLeavesTheListWithTheNextClearAndStaysOnDisk() {
        media("Pictures/", "a.jpg", "one")
        media("DCIM/Camera/", "b.jpg", "one")
        val d = media("Pictures/", "d.jpg", "two")
        val e = media("DCIM/Camera/", "e.jpg", "two")
        scanStorage()
        val screen = Robolectric.buildActivity(RepetitionActivity::class.java).setup().get()
        // Two groups of two give 6 items: a header and two files for each group.
        waitUntil { screen.contentAdapter.itemCount == 6 }
        // Item 1 is the first file of the first group, which is left alone once item 2 is cleared.
        val lone = screen.contentAdapter.getItem(1)

        clear(screen, 2)
        waitUntil { screen.contentAdapter.itemCount == 5 }
        assertTrue(File(lone.path).exists())
        // A clear with nothing ticked still drops the one-file group (header and file), leaving 3
        // items. Its file stays on disk and in the media store, but not among the cached rows.
        clear(screen)
        waitUntil { screen.contentAdapter.itemCount == 3 }

        assertTrue(File(lone.path).exists())
        assertEquals(setOf(d.path, e.path), rows(FileType.IMAGES).map { it.path }.toSet())
        assertEquals(setOf(lone.path, d.path, e.path), mediaPaths().toSet())
    }

    @Test
    fun noRepeatsShowTheEmptyView() {
        val screen = Robolectric.buildActivity(RepetitionActivity::class.java).setup().get()
        waitUntil { screen.binding.emptyView.visibility == View.VISIBLE }
    }

    /** Ticks the files at these positions, then one-key clear. */
    private fun clear(screen: RepetitionActivity, vararg ticked: Int) {
        ticked.forEach { screen.binding.rv.getChildAt(it).findViewById<View>(R.id.select).performClick() }
        screen.binding.oneKeyClear.performClick()
        // Lets the clear's posted work run before the caller waits on the list count.
        idle(600)
    }

    private fun media(dir: String, name: String, text: String): File {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.RELATIVE_PATH, dir)
        }
        // The provider fills DATA from the relative path and name. Reading it back and writing the
        // file there keeps the disk and the row in agreement.
        val uri = app.contentResolver.insert(MediaStore.Files.getContentUri("external"), values)!!
        val path = app.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) }
        return File(path).apply { parentFile!!.mkdirs(); writeText(text) }
    }

    private fun file(path: String, text: String) = File(root, path).apply { parentFile!!.mkdirs(); writeText(text) }

    private fun rows(type: FileType): List<FileBean> = runBlocking { CacheManager.queryFileBean(false, type).first() }
}
