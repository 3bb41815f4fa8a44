/*
 * Opens each tool screen that MainActivity's Wi-Fi and Clear tabs lead to, and checks what it
 * shows as simulated time passes. A screen is reached by clicking its entry, reading the intent
 * MainActivity started and building that activity from the intent. This way the screen receives
 * exactly the extras the app sent. Timed sequences are checked by advancing the main looper with
 * idleFor, so each assertion pins down how far a sequence has got after a given span. Device state
 * such as Wi-Fi info, scan results, DHCP and DNS servers is set on shadows before MainActivity
 * starts.
 */
package com.velrivex.wifitwo.tools

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.LinkProperties
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velrivex.wifitwo.AppRunner
import com.velrivex.wifitwo.MainActivity
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.data.AnimType
import com.velrivex.wifitwo.data.FileType
import com.velrivex.wifitwo.start.answerPermissions
import com.velrivex.wifitwo.ui.anim.AnimClearActivity
import com.velrivex.wifitwo.ui.wifi.NetSpeedActivity
import com.velrivex.wifitwo.ui.wifi.SecurityDetectionActivity
import com.velrivex.wifitwo.ui.wifi.WifiInfoActivity
import java.net.InetAddress
import java.net.NetworkInterface
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.ShadowWifiManager

/** The tools reached from the Wi-Fi and Clear tabs. */
@RunWith(AppRunner::class)
class ToolsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Storage is granted by default; only the clear-items test passes false, so that it can see
     * the app ask for it.
     */
    private fun startMain(storage: Boolean = true): MainActivity {
        if (storage) shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { looper.idle() }
    }

    /** The Clear tab's item at [position], counted across its three lists. */
    private fun MainActivity.clearItem(position: Int): View {
        findViewById<BottomNavigationView>(R.id.bnv)!!.selectedItemId = R.id.nav_clear
        looper.idle()
        // The position counts across rv1, rv2 and rv3: each list's item count is subtracted until
        // the index falls inside one. With counts 3, 6 and 4, position 10 becomes 10 - 3 - 6 = 1,
        // the second item of rv3.
        var index = position
        for (rv in listOf(R.id.rv1, R.id.rv2, R.id.rv3).map { findViewById<RecyclerView>(it)!! }) {
            // findViewHolderForAdapterPosition returns null for an item that is not laid out, so
            // the item must be on screen or the !! fails.
            if (index < rv.adapter!!.itemCount) return rv.findViewHolderForAdapterPosition(index)!!.itemView
            index -= rv.adapter!!.itemCount
        }
        error("no item $position")
    }

    /** Taps [view] and starts the screen it opens, as Android would. */
    private fun <T : Activity> open(main: MainActivity, view: View, type: Class<T>): ActivityController<T> {
        view.performClick()
        // nextStartedActivity removes the intent it returns, so each open takes exactly the intent
        // its own click started.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().also { looper.idle() }
    }

    private fun Activity.root() = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    @Test
    fun clearItemsAskForStorageThenOpenTheirScreens() {
        val main = startMain(storage = false)
        // This denial answers the request MainActivity makes at start, so that the storage request
        // checked next comes from the item click.
        answerPermissions(main, grant = false) // refused when MainActivity asks at start
        main.clearItem(0).performClick()
        // The first Clear item must ask for WRITE_EXTERNAL_STORAGE alone, and its screen is
        // started once that is granted.
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE), answerPermissions(main, grant = true))

        val opened = mutableListOf(shadowOf(main).nextStartedActivity)
        (1 until 13).forEach { main.clearItem(it).performClick(); opened += shadowOf(main).nextStartedActivity }
        fun anim(type: AnimType) = "AnimClearActivity typeStr=${type.value}"
        fun files(type: FileType) = "SystemClearActivity typeFlag=${type.value}"
        assertEquals(listOf("SecurityDetectionActivity", anim(AnimType.WIFI), "WifiInfoActivity",
            files(FileType.IMAGES), files(FileType.VIDEO), files(FileType.DOC), files(FileType.BIG_FILE),
            "RepetitionActivity", files(FileType.SMALL_FILE),
            anim(AnimType.ROCKET), anim(AnimType.CPU), anim(AnimType.BATTERY), anim(AnimType.VIRUS)),
            opened.map { intent ->
                val extras = intent.extras?.let { e -> e.keySet().joinToString { " $it=${e.getInt(it)}" } }
                // Each intent becomes the class's simple name plus " key=value" for every extra,
                // with the values read by getInt. The expected list therefore pairs each screen
                // with the int value of its AnimType or FileType.
                intent.component!!.className.substringAfterLast('.') + extras.orEmpty()
            })
    }

    @Test
    @Config(qualifiers = "h640dp") // all six checks on screen
    fun detectionTicksTheSixChecksThenShowsSuccess() {
        val main = startMain()
        val screen = open(main, main.findViewById(R.id.detection)!!, SecurityDetectionActivity::class.java).get()
        val rv = screen.findViewById<RecyclerView>(R.id.rv)!!
        // Counts how many of the first six rows have a status icon (the row's second child)
        // inflated from round_select.
        fun done() = (0 until 6).count { i ->
            val status = (rv.findViewHolderForAdapterPosition(i)!!.itemView as ViewGroup).getChildAt(1) as ImageView
            shadowOf(status.drawable).createdFromResId == R.drawable.round_select
        }
        val success = listOf(R.id.successImg, R.id.successTv).map { screen.findViewById<View>(it)!! }
        val scanning = listOf(R.id.line, R.id.securityDetectionTag).map { screen.findViewById<View>(it)!! }
        // finished(true) needs both success views visible and both scanning views gone.
        // finished(false) needs neither of those to hold in full.
        fun finished(yes: Boolean) = success.all { it.visibility == View.VISIBLE } == yes &&
            scanning.all { it.visibility == View.GONE } == yes

        assertEquals("正在检查WiFi模块配置", ((rv.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text)
        // One check is ticked on opening, three more by 3 s and the last two by 5 s.
        assertEquals(1, done())
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(4, done())
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(6, done())
        assertTrue(finished(false))
        // The success views appear only after the sixth tick: not yet at 5 s, but by 7.5 s.
        looper.idleFor(Duration.ofMillis(2500))
        assertTrue(finished(true))
    }

    @Test
    fun boostAnimatesFourSecondsThenReportsTheSpeedUp() {
        val main = startMain()
        val screen = open(main, main.findViewById(R.id.net_speed)!!, NetSpeedActivity::class.java).get()
        val tag = screen.findViewById<TextView>(R.id.speedTag)!!
        screen.findViewById<View>(R.id.speed)!!.performClick()
        // At 3 s the tag must still show the in-progress text; by 4.5 s it must report a
        // percentage between 1 and 40.
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals("正在加速", tag.text)
        looper.idleFor(Duration.ofMillis(1500))
        // matchEntire requires the whole text to be the completion message, and the captured
        // digits are the reported gain.
        val percent = Regex("完成提速(\\d+)%").matchEntire(tag.text)!!.groupValues[1].toInt()
        assertTrue(percent in 1..40)
    }

    @Test
    fun boostLeftBeforeItEndsRunsAgainOnReturn() {
        val main = startMain()
        val controller = open(main, main.findViewById(R.id.net_speed)!!, NetSpeedActivity::class.java)
        val speed = controller.get().findViewById<View>(R.id.speed)!!
        speed.performClick()
        looper.idleFor(Duration.ofSeconds(1))
        // Pausing and resuming after 1 s interrupts the boost. A second click must then run a full
        // cycle that ends within 4.5 s.
        controller.pause().resume()
        speed.performClick()
        looper.idleFor(Duration.ofMillis(4500))
        assertTrue(controller.get().findViewById<TextView>(R.id.speedTag)!!.text.startsWith("完成提速"))
    }

    @Test
    fun wifiInformationShowsTheDeviceState() {
        val wifi = shadowOf(app.getSystemService(WifiManager::class.java)!!)
        wifi.setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setSSID("\"Home\"")
            shadowOf(it).setBSSID("aa:bb:cc:00:00:02")
            shadowOf(it).setMacAddress("12:34:56:78:9a:bc")
            shadowOf(it).setRssi(-60)
        })
        // Both scan results share the SSID, but only the second has the connected BSSID. So WPA2
        // is expected as the security type, not the WEP of the other result.
        wifi.setScanResults(listOf(
            ShadowScanResult.newInstance("Home", "aa:bb:cc:00:00:01", "[WEP][ESS]", -80, 2412),
            ShadowScanResult.newInstance("Home", "aa:bb:cc:00:00:02", "[WPA2-PSK-CCMP][ESS]", -60, 2437),
        ))
        ShadowWifiManager.setSignalLevelInPercent(0.5f)
        wifi.setDhcpInfo(DhcpInfo().apply { gateway = 0x0103A8C0 }) // 192.168.3.1, low byte first
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setLinkProperties(cm.activeNetwork, LinkProperties().apply {
            addDnsServer(InetAddress.getByName("223.5.5.5"))
            addDnsServer(InetAddress.getByName("8.8.4.4"))
        })

        val main = startMain()
        val screen = open(main, main.findViewById(R.id.signal)!!, WifiInfoActivity::class.java).get()
        val shown = screen.root() as ViewGroup
        // By the checks below, the first eight children of the content root are, in order: signal,
        // security, MAC, gateway, mask, IP and the two DNS servers.
        val values = (0 until 8).map { (shown.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("49%", "WPA2", "12:34:56:78:9a:bc", "192.168.3.1"), values.take(4))
        assertEquals(listOf("223.5.5.5", "8.8.4.4"), values.takeLast(2))
        // mask and IP come from this machine's network interfaces
        val host = NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }
        // values[5] must be one of this machine's interface addresses; the assertion message shows
        // the value if it is not.
        assertTrue(values[5], values[5] in host.map { it.hostAddress })
        val wlan0 = NetworkInterface.getByName("wlan0")?.inetAddresses?.toList().orEmpty()
        // values[4] must look like a dotted IPv4 value exactly when the host has a wlan0 interface
        // with an IPv4 address, and must not look like one otherwise.
        assertEquals(values[4], wlan0.any { it.address.size == 4 }, Regex("(\\d+\\.){3}\\d+").matches(values[4]))
    }

    @Test
    fun optimisationCountsUpToDoneAndItsDialogClosesTheScreen() {
        val main = startMain()
        // By the order asserted in the first test, item 10 opens AnimClearActivity with
        // AnimType.CPU.
        val screen = open(main, main.clearItem(10), AnimClearActivity::class.java).get() // CPU cooling
        assertEquals(0xff1777de.toInt(), (screen.root().background as ColorDrawable).color)
        val progress = screen.findViewById<TextView>(R.id.progress)!!
        fun percent() = Regex("正在优化：(\\d+) %").matchEntire(progress.text)!!.groupValues[1].toInt()
        looper.idleFor(Duration.ofSeconds(1))
        val first = percent()
        looper.idleFor(Duration.ofSeconds(2))
        // After 1 s the percentage must be above zero, and by 3 s it must have risen further; the
        // message shows both values if not.
        assertTrue("$first then ${percent()}", first in 1 until percent())
        val lottie = screen.findViewById<LottieAnimationView>(R.id.lottie)!! // the asset loads on a worker thread
        // Polls up to 500 times, 10 ms apart, running the looper between polls, until Lottie's
        // background load delivers its composition.
        repeat(500) { if (lottie.composition == null) Thread.sleep(10).also { looper.idle() } }
        assertNotNull(lottie.composition)

        looper.idleFor(Duration.ofSeconds(2))
        // By 5 s the text must read as done and an AlertDialog must be up, and the screen only
        // finishes once the dialog's positive button is pressed.
        assertEquals("优化完成", progress.text)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(screen.isFinishing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        looper.idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun leavingAnOptimisationScreenFinishesIt() {
        val main = startMain()
        val controller = open(main, main.clearItem(1), AnimClearActivity::class.java) // Wi-Fi boost
        assertEquals(app.getColor(R.color.content), controller.get().findViewById<TextView>(R.id.progress)!!.currentTextColor)
        // A pause alone, with no stop or destroy, must make the screen finish itself.
        controller.pause()
        assertTrue(controller.get().isFinishing)
    }
}
