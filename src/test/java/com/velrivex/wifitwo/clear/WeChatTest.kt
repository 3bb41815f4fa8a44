/*
 * Tests WchatActivity and the fragments of its navigation graph on a file tree built under
 * CommonPath folders. For each test instance, the field initialisers wipe the card, then write
 * cache, log and account files of known sizes in KB. device() adds pictures and screenshots.
 * start() launches the activity and waits until ScanSDViewModel's thread pool has finished every
 * task. fragment() reads the destination currently shown by the NavHostFragment. Each test drives
 * one screen and checks sizes, ticks and which files stay on disk.
 */
package com.velrivex.wifitwo.clear

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.wifitwo.AppRunner
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.base.CommonPath
import com.velrivex.wifitwo.screen.idle
import com.velrivex.wifitwo.screen.texts
import com.velrivex.wifitwo.screen.waitUntil
import com.velrivex.wifitwo.ui.clear.ScanSDViewModel
import com.velrivex.wifitwo.ui.clear.wchat.WchatActivity
import com.velrivex.wifitwo.ui.clear.wchat.WeChatFragment
import com.velrivex.wifitwo.ui.clear.wchat.WeChatImageVideoClearFragment
import com.velrivex.wifitwo.ui.clear.wchat.WeChatRepetitionFragment
import com.velrivex.wifitwo.ui.clear.wchat.WechatImageFragment
import java.io.File
import java.util.concurrent.ThreadPoolExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The WeChat cleaner, WchatActivity and the fragments of its navigation graph. */
@RunWith(AppRunner::class)
class WeChatTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test and initialises fields in order, so the card is
     * wiped before the files below are written.
     */
    private val card = File(CommonPath.external_path).apply { deleteRecursively() }
    private val account = CommonPath.wx_android_data_path + "0123456789abcdef0123456789abcdef"
    private val cache = file(CommonPath.wx_android_data_cache + "/a.tmp", 4)
    private val crash = file(CommonPath.laj1 + "/c.log", 2)
    private val xlog = file(CommonPath.laj7 + "/x.xlog", 2)
    private val voice = listOf(file("$account/voice2/v1.amr", 1), file("$account/voice2/v2.amr", 1))
    private val emoji = file("$account/emoji/e.gif", 1)
    private val video = file("$account/video/m.mp4", 2)
    private val download = file(CommonPath.wx_android_data_download + "/d.pdf", 1)
    /**
     * Both files share size and fill 'i', so their contents are identical. Other files take their
     * fill from the last character of the path.
     */
    private val twins = listOf(file("$account/image2/i1.jpg", 1, 'i'), file("$account/image2/i2.jpg", 1, 'i'))

    @Before
    fun device() {
        grantStorage()
        file(CommonPath.wx_pictures_wx + "/p.jpg", 1)
        file(CommonPath.dcim_screenshots + "s1.png", 1)
        file(CommonPath.pictures_screenshots + "s2.png", 1)
    }

    @Test
    fun scanShowsTheSizesAndOneKeyClearRemovesTheJunk() {
        val screen = start()
        val top = screen.fragment<WeChatFragment>().binding

        // junk: cache and the junk folders, 8 KB; images: the pictures in WeChat's folders, e.gif, i1.jpg, i2.jpg and p.jpg
        assertEquals("8 KB", top.topCleanSize.text.toString())
        // 18 is the 8 KB of junk plus the five rows below: 4 + 2 + 2 + 1 + 1. e.gif is counted
        // both among the images and in EMOJI.
        assertEquals("18" to "KB\n占用空间", top.totalSize.text.toString() to top.unit.text.toString())
        val rows = (0 until top.rv.childCount).map { texts(top.rv.getChildAt(it)) }
        assertEquals(
            listOf(listOf("聊天图片", "4 KB"), listOf("聊天小视频", "2 KB"), listOf("聊天语音", "2 KB"), listOf("EMOJI", "1 KB"), listOf("文件", "1 KB")),
            rows
        )
        top.oneKeyClear.performClick()
        screen.waitScan()

        // Only the junk is deleted, and every category file is expected to remain.
        assertFalse(cache.exists() || crash.exists() || xlog.exists())
        assertTrue(voice.all { it.exists() } && emoji.exists() && video.exists() && download.exists())
        assertEquals("0", top.topCleanSize.text.toString())
        assertEquals(View.VISIBLE to View.GONE, top.success.visibility to top.totalSize.visibility)
    }

    @Test
    fun withoutTheTickOneKeyClearAsksToChoose() {
        val top = start().fragment<WeChatFragment>().binding
        // The first click unticks the junk, so the clear only shows a toast. The second click
        // ticks it again, which is checked on the right-hand compound drawable (index 2).
        top.topCleanSize.performClick()
        top.oneKeyClear.performClick()

        assertEquals("请选择", ShadowToast.getTextOfLatestToast())
        assertTrue(cache.exists() && crash.exists())
        top.topCleanSize.performClick()
        assertTrue(tick(top.topCleanSize.compoundDrawables[2]))
    }

    @Test
    fun aCategoryListSelectsAllOrNoneAndClearsTheTicked() {
        val screen = start()
        // Row 2 is the voice row, which opens a list holding v1.amr and v2.amr.
        screen.fragment<WeChatFragment>().binding.rv.getChildAt(2).performClick()
        idle()
        val list = screen.fragment<WeChatImageVideoClearFragment>().binding
        assertEquals(listOf("v1.amr", "v2.amr"), (0 until list.rv.childCount).map { texts(list.rv.getChildAt(it))[0] }.sorted())

        list.allSelect.performClick()
        idle()
        assertEquals("取消" to listOf(true, true), list.allSelect.text.toString() to ticks(list.rv))
        idle(200)
        list.allSelect.performClick()
        idle()
        assertEquals("全选" to listOf(false, false), list.allSelect.text.toString() to ticks(list.rv))
        list.rv.getChildAt(0).findViewById<View>(R.id.select).performClick()
        idle()
        list.oneKeyClear.performClick()
        screen.waitScan()

        // One of the two voice files is ticked and deleted, and the list then shows only the
        // survivor.
        assertEquals(1, voice.count { it.exists() })
        assertEquals(voice.filter { it.exists() }.map { it.name }, (0 until list.rv.childCount).map { texts(list.rv.getChildAt(it))[0] })
        list.titleView.findViewById<View>(R.id.iv_title_back).performClick()
        idle()
        assertTrue(screen.fragment<Fragment>() is WeChatFragment)
    }

    @Test
    fun imagePageCountsScreenshotsAndListsTheWeChatRepeats() {
        // Runs the duplicate scan before this screen starts. The repeats page below is then
        // expected to show the two twins.
        scanStorage()
        val screen = start()
        screen.fragment<WeChatFragment>().binding.imageClearUp.performClick()
        idle()
        val images = screen.fragment<WechatImageFragment>().binding
        // 2 counts s1 and s2. 4 matches the four 1 KB images behind the "4 KB" images row.
        assertEquals("2张" to "4张", images.screenshotsNum.text.toString() to images.otherNum.text.toString())

        images.oneKeyClear.performClick()
        idle()
        val repeats = screen.fragment<WeChatRepetitionFragment>()
        // One group: a header and both twins.
        waitUntil { repeats.contentAdapter.itemCount == 3 }
        val header = texts(repeats.binding.rv.getChildAt(0))
        assertTrue(header[0] in twins.map { it.name } && header[1] == "1 KB")
        repeats.binding.rv.getChildAt(2).findViewById<View>(R.id.select).performClick()
        val ticked = repeats.contentAdapter.getItem(2).path
        repeats.binding.oneKeyClear.performClick()
        // Once one twin is cleared its group has a single file, so the list empties and the other
        // twin stays on disk.
        waitUntil { repeats.binding.emptyView.visibility == View.VISIBLE }

        assertFalse(File(ticked).exists())
        assertTrue(twins.single { it.path != ticked }.exists())
    }

    private fun file(path: String, kb: Int, fill: Char = path.last()) =
        File(path).apply { parentFile!!.mkdirs(); writeText(fill.toString().repeat(kb * 1024)) }

    private fun start(): WchatActivity {
        val screen = Robolectric.buildActivity(WchatActivity::class.java, Intent(app, WchatActivity::class.java)).setup().get()
        screen.waitScan()
        return screen
    }

    private fun WchatActivity.waitScan() {
        val pool = ViewModelProvider(this)[ScanSDViewModel::class.java].executorService as ThreadPoolExecutor
        // The counts are equal only when every task submitted to the pool has completed.
        waitUntil { pool.completedTaskCount == pool.taskCount }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> WchatActivity.fragment(): F {
        val host = supportFragmentManager.findFragmentById(R.id.wechatNav) as NavHostFragment
        // The primary navigation fragment is the destination shown now. The cast is unchecked, so
        // a wrong type fails where the caller uses it.
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    private fun ticks(rv: RecyclerView) = (0 until rv.childCount).map {
        tick(rv.getChildAt(it).findViewById<ImageView>(R.id.select).drawable)
    }

    /**
     * A shared constant state means the drawable shown was loaded from round_select.
     */
    private fun tick(shown: Drawable) = shown.constantState == app.getDrawable(R.drawable.round_select)!!.constantState
}
