/*
 * Tests SystemClearActivity against an in-memory media store. Before each test, MediaStoreProvider
 * is registered under MediaStore.AUTHORITY. file() writes a file of an exact size on external
 * storage and adds a matching row. open() starts the screen with the intent that launch sends and
 * waits until its first page is laid out. The tests then compare the title, the rows shown or the
 * items held by SystemClearPagingAdapter, tick and clear rows, and follow the intents started by
 * tapping a file.
 */
package com.velrivex.wifitwo.clear

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentResolver.QUERY_ARG_LIMIT
import android.content.ContentResolver.QUERY_ARG_OFFSET
import android.content.ContentResolver.QUERY_ARG_SQL_SELECTION
import android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS
import android.content.ContentResolver.QUERY_ARG_SQL_SORT_ORDER
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.wifitwo.AppRunner
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.data.FileType
import com.velrivex.wifitwo.screen.idle
import com.velrivex.wifitwo.screen.texts
import com.velrivex.wifitwo.screen.waitUntil
import com.velrivex.wifitwo.ui.clear.system.SystemClearActivity
import com.velrivex.wifitwo.ui.clear.system.SystemClearPagingAdapter
import java.io.File
import java.io.RandomAccessFile
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** SystemClearActivity lists the media store's files of a type, opens them, clears the ticked ones. */
@RunWith(AppRunner::class)
class SystemClearTest {

    /**
     * The device's media store (Robolectric's fake one does not filter the images/audio/video URIs by type).
     * As since Android 11, a page's LIMIT and OFFSET come as query arguments; in the sort order they are refused.
     */
    class MediaStoreProvider : ContentProvider() {
        /**
         * An in-memory database for each provider instance. Its columns are the ones file() writes
         * and the screen queries.
         */
        private val db by lazy {
            SQLiteDatabase.create(null).apply {
                execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER, date_modified INTEGER, _display_name TEXT, mime_type TEXT, media_type INTEGER)")
            }
        }
        /**
         * Path segment 1 picks media_type (images 1, audio 2, video 3), a numeric last segment
         * narrows to one _id, and the caller's selection is wrapped in parentheses. For example,
         * external/images/media/5 with "a OR b" gives "media_type = 1 AND _id = 5 AND (a OR b)".
         * The files URI has segment "file", which adds no type filter, and with no parts at all
         * every row matches.
         */
        private fun where(uri: Uri, selection: String?) = listOfNotNull(
            mapOf("images" to 1, "audio" to 2, "video" to 3)[uri.pathSegments[1]]?.let { "media_type = $it" },
            uri.lastPathSegment?.toLongOrNull()?.let { "_id = $it" },
            selection?.let { "($it)" }).joinToString(" AND ").ifEmpty { null }

        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            // A LIMIT inside the sort order is refused, so paging has to use the Bundle query
            // below.
            require(order?.contains("limit", ignoreCase = true) != true) { "Invalid token limit" }
            return db.query("files", projection, where(uri, selection), args, null, null, order)
        }
        /**
         * QUERY_ARG_OFFSET and QUERY_ARG_LIMIT become SQLite's "offset, limit" clause, so offset
         * 20 with limit 20 gives "20, 20". A missing offset reads as 0, and without a limit key
         * every row is returned.
         */
        override fun query(uri: Uri, projection: Array<out String>?, args: Bundle?, signal: CancellationSignal?): Cursor =
            db.query("files", projection, where(uri, args?.getString(QUERY_ARG_SQL_SELECTION)), args?.getStringArray(QUERY_ARG_SQL_SELECTION_ARGS),
                null, null, args?.getString(QUERY_ARG_SQL_SORT_ORDER),
                args?.takeIf { it.containsKey(QUERY_ARG_LIMIT) }?.run { "${getInt(QUERY_ARG_OFFSET)}, ${getInt(QUERY_ARG_LIMIT)}" })
        /**
         * The returned URI ends in the new row id, which where() turns into an _id filter for
         * later deletes and queries.
         */
        override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, db.insert("files", null, values))
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = db.delete("files", where(uri, selection), args)
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    private val app = RuntimeEnvironment.getApplication()
    private val files = MediaStore.Files.getContentUri("external")

    @Before
    fun mediaStore() {
        // Replaces Robolectric's fake media store for this test.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }

    @Test
    fun listsTheFilesOfEachSelectionRule() {
        file("Documents/report.pdf", 20 * KB, "application/pdf")
        file("Documents/notes.txt", 2 * KB, "text/plain")
        file("Movies/trip.mp4", 12 * MB, "video/mp4")
        // At 9 MB, backup.bin is expected not to appear as a big file, while trip.mp4 at 12 MB
        // does.
        file("Download/backup.bin", 9 * MB, "application/octet-stream")
        file("Pictures/icon.jpg", 10 * KB, "image/jpeg")
        file("Pictures/photo.jpg", 300 * KB, "image/jpeg")
        file("Pictures/anim.gif", 30 * KB, "image/gif")
        file("Pictures/shot.png", 5 * KB, "image/png")

        val doc = open(FileType.DOC)
        assertEquals("文档" to listOf(listOf("notes.txt", "2 KB"), listOf("report.pdf", "20 KB")), title(doc) to rows(doc))
        val big = open(FileType.BIG_FILE)
        assertEquals("大文件" to listOf(listOf("trip.mp4", "12 MB")), title(big) to rows(big))
        val small = open(FileType.SMALL_FILE) // grid items show no name: read what the adapter holds
        assertEquals("小文件" to listOf("anim.gif", "icon.jpg"), title(small) to listed(small))
        val images = open(FileType.IMAGES)
        // All four image rows are listed under the images type, and none of the documents or the
        // video is.
        assertEquals("图片" to listOf("shot.png", "anim.gif", "photo.jpg", "icon.jpg"), title(images) to listed(images))
    }

    @Test
    fun oneKeyClearDeletesTheTickedFilesAndRows() {
        val docs = listOf(file("Documents/a.pdf", KB, "application/pdf"), file("Documents/b.txt", KB, "text/plain"),
            file("Documents/c.doc", KB, "application/msword"))
        val activity = open(FileType.DOC)
        val rv = rv(activity)
        // Ticks rows 0 and 2. The check below reads each tick icon's resource id to confirm that
        // row 1 stayed unticked.
        for (row in listOf(0, 2)) rv.getChildAt(row).requireViewById<View>(R.id.select).performClick()
        idle()
        val ticks = (0..2).map { shadowOf(rv.getChildAt(it).requireViewById<ImageView>(R.id.select).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.round_select, R.drawable.round_normal, R.drawable.round_select), ticks)

        activity.requireViewById<View>(R.id.oneKeyClear).performClick()
        // a.pdf and c.doc are ticked, so both their files and their rows must go, leaving only
        // b.txt.
        waitUntil { listed(activity) == listOf("b.txt") }
        assertEquals(listOf(false, true, false), docs.map { it.exists() })
        assertEquals(listOf(docs[1].path), mediaPaths())
    }

    @Test
    fun tappingAFileOpensItOrAsksForItsType() {
        val report = file("Documents/report.pdf", 20 * KB, "application/pdf")
        rv(open(FileType.DOC)).getChildAt(0).performClick()
        var view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/pdf", view.action to view.type)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // FileProvider's default columns are display name then size, so indexes 0 and 1 hold the
        // name and length.
        app.contentResolver.query(view.data!!, null, null, null, null)!!.use { // the FileProvider serves the file
            it.moveToFirst()
            assertEquals(report.name to report.length(), it.getString(0) to it.getLong(1))
        }

        // The chooser check below expects a file of this MIME type to be answered with four type
        // choices, not a viewer. Choosing item 0 opens the file as text/plain.
        file("Download/dump.log", 11 * MB, "application/octet-stream")
        rv(open(FileType.BIG_FILE)).getChildAt(0).performClick()
        idle()
        val chooser = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(listOf("文本", "音频", "视频", "图片"), chooser.items.map { it.toString() })
        chooser.clickOnItem(0)
        view = shadowOf(app).nextStartedActivity
        assertEquals(Triple(Intent.ACTION_VIEW, "text/plain", "dump.log"), Triple(view.action, view.type, view.data!!.lastPathSegment))
    }

    /** A real file on external storage and its media-store row. */
    private fun file(path: String, size: Long, mime: String): File {
        val file = File(Environment.getExternalStorageDirectory(), path)
        file.parentFile!!.mkdirs()
        // setLength creates a file of exactly this size without writing any content.
        RandomAccessFile(file, "rw").use { it.setLength(size) }
        app.contentResolver.insert(files, ContentValues().apply {
            put(FileColumns.DATA, file.path)
            put(FileColumns.SIZE, size)
            put(FileColumns.DISPLAY_NAME, file.name)
            put(FileColumns.MIME_TYPE, mime)
            // Maps the MIME prefix to the provider's media types: image gives 1, video gives 3,
            // and anything else gives 0. No audio value is produced here.
            put(FileColumns.MEDIA_TYPE, mapOf("image" to 1, "video" to 3)[mime.substringBefore('/')] ?: 0)
            // DATE_MODIFIED is in seconds, while lastModified is in milliseconds.
            put(FileColumns.DATE_MODIFIED, file.lastModified() / 1000)
        })
        return file
    }

    /** Starts the screen as the Clear tab does and waits for its first page. */
    private fun open(type: FileType): Activity {
        // A bare activity acts as the caller so that launch records its intent, which then builds
        // the screen with the type extra as sent.
        SystemClearActivity.launch(Robolectric.buildActivity(Activity::class.java).get(), type)
        val activity = Robolectric.buildActivity(SystemClearActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Waits until there are items and every item has a laid-out child, so rows() sees the
        // whole first page.
        waitUntil { rv(activity).adapter!!.itemCount.let { it > 0 && it == rv(activity).childCount } }
        return activity
    }

    private fun rv(activity: Activity): RecyclerView = activity.requireViewById(R.id.rv)

    private fun title(activity: Activity) = activity.requireViewById<TextView>(R.id.tv_title_title).text.toString()

    private fun listed(activity: Activity) = (rv(activity).adapter as SystemClearPagingAdapter).snapshot().items.map { it.name }

    private fun rows(activity: Activity) = (0 until rv(activity).childCount).map { texts(rv(activity).getChildAt(it)) }

    private companion object {
        const val KB = 1024L
        /**
         * 1024 × 1024, which is 1,048,576 bytes.
         */
        const val MB = 1024 * KB
    }
}
