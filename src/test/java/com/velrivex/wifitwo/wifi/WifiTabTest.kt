/*
 * Runs the Wi-Fi tab with its speed-test downloads served by a MockWebServer, whose address the
 * app reads from the wifitwo.speed.url system property. Each request blocks in the dispatcher
 * until the test releases a permit on gate, so the test decides how many 100 KB files arrive in
 * each simulated second. The shadowed TrafficStats reports whatever total the test sets for every
 * uid, and second() advances the main looper so that the once-a-second readout is taken. leave()
 * tears down the activity, frees any blocked requests and waits for the download directory to
 * disappear before shutting down the server.
 */
package com.velrivex.wifitwo.wifi

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.net.TrafficStats
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.velrivex.wifitwo.AppRunner
import com.velrivex.wifitwo.MainActivity
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.db.CacheManager
import com.velrivex.wifitwo.screen.idle
import com.velrivex.wifitwo.screen.texts
import com.velrivex.wifitwo.screen.waitUntil
import com.velrivex.wifitwo.ui.wifi.WifiViewModel
import com.velrivex.wifitwo.util.FileUtil
import java.io.File
import java.time.Duration
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit.SECONDS
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowTrafficStats
import org.robolectric.shadows.ShadowWifiInfo

/** On the Wi-Fi tab: network quality from `ping`, the speed test. */
@RunWith(AppRunner::class)
@Config(shadows = [WifiTabTest.UidTrafficStats::class])
class WifiTabTest {

    /** Robolectric answers UNSUPPORTED per uid; the device counts this app's downloads for its uid. */
    @Implements(TrafficStats::class)
    class UidTrafficStats : ShadowTrafficStats() {
        companion object {
            /**
             * Routes getUidRxBytes to the device-wide total, so any uid sees the value that tests
             * set with ShadowTrafficStats.setTotalRxBytes.
             */
            @JvmStatic @Implementation(methodName = "getUidRxBytes")
            fun uidRxBytes(uid: Int): Long = TrafficStats.getTotalRxBytes()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val gate = Semaphore(0) // a permit lets the server send one download
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun serve() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Waits up to 30 s for a permit. The result of tryAcquire is ignored, so after a
                // timeout the file is sent anyway.
                gate.tryAcquire(30, SECONDS)
                return MockResponse().setBody(Buffer().write(ByteArray(FILE)))
            }
        }
        // Set in @Before so the address is in place before any test builds MainActivity.
        System.setProperty("wifitwo.speed.url", server.url("/wechat.apk").toString())
    }

    @After
    fun leave() {
        // Only tests that called start() have a controller to tear down.
        if (this::controller.isInitialized) controller.pause().stop().destroy()
        // Ten permits cover the most downloads that one speed test makes, so no dispatcher thread
        // is left blocked when the server shuts down.
        gate.release(10)
        waitUntil { !File(FileUtil.downloadDir).exists() } // leaving the tab deletes the downloads
        server.shutdown()
        System.clearProperty("wifitwo.speed.url")
    }

    @Test
    fun networkQualityFromPing() {
        val activity = start()
        second()
        // The ping result arrives off the main thread, so the test polls all of the window's texts
        // after advancing the looper one second.
        waitUntil { "抖动：0ms" in texts(activity.window.decorView) } // the first run's jitter
        assertTrue(texts(activity.window.decorView).any { it.matches(Regex("延迟：[0-9]ms")) }) // average over 127.0.0.1
        // Asking the provider with the activity as owner returns the tab's own WifiViewModel,
        // which exposes the parsed ping result directly.
        val bean = ViewModelProvider(activity)[WifiViewModel::class.java].wifiLiveData.value!!
        assertEquals("0%", bean.packetLoss)
        assertEquals("没权限", bean.ssid) // Android's <unknown ssid>: no location permission yet
    }

    @Test
    fun speedTestShowsAndStoresItsResult() {
        // Connection info, location permission and GPS together let the click start the test
        // instead of opening settings, and let the SSID be read.
        shadowOf(wifi()).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("HomeNet") })
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        gps(true)
        val activity = start()
        val button = activity.requireViewById<TextView>(R.id.startingSpeed)
        button.performClick()
        idle()
        assertEquals("测速中", button.text)
        var received = 0 // each second some downloads arrive and the device's counter grows by them
        // Each pair is the number of files released in that second and the speed expected for it.
        // The counter grows by files * 100 KB, so 3 files must show as "300 KB".
        for ((files, shown) in listOf(1 to "100 KB", 3 to "300 KB", 2 to "200 KB", 1 to "100 KB")) {
            gate.release(files)
            received += files * FILE
            // The files must be on disk before the counter is raised, so that the readout taken by
            // second() matches what was actually downloaded.
            waitUntil { downloaded() == received.toLong() }
            ShadowTrafficStats.setTotalRxBytes(received)
            second()
            assertEquals(shown, activity.requireViewById<TextView>(R.id.downSpeed).text.toString())
        }
        // After the four seconds above, six more seconds finish the download phase and the upload
        // estimate, and the button text is then restored.
        repeat(6) { second() } // the download ends, then five seconds of upload estimate
        assertEquals("开始测速", button.text)
        gate.release(3) // the app downloads the rest of its ten files
        waitUntil { downloaded() == 10L * FILE }

        val row = runBlocking { CacheManager.queryWifiSpeedBean().first() }.single()
        // The stored download speed is the busiest second's 3 * FILE bytes, not the 700 KB average
        // over the four seconds.
        assertEquals(3L * FILE, row.speedDown)
        // The upload value must lie between 3 * FILE / 10 = 30720 and 3 * FILE * 13 / 100 = 39936
        // bytes, which is 10% to 13% of the download speed.
        assertTrue("${row.speedUp}", row.speedUp in 3L * FILE / 10..3L * FILE * 13 / 100)
        assertEquals("HomeNet", row.ssid)
    }

    @Test
    fun leavingTheTabDuringTheUploadStoresNoResult() {
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        gps(true)
        start().requireViewById<TextView>(R.id.startingSpeed).performClick()
        gate.release(10)
        waitUntil { downloaded() == 10L * FILE }
        // Seven seconds put the test two seconds into the upload phase. Pausing there and waiting
        // five more seconds must leave nothing stored.
        repeat(7) { second() } // five seconds of download, then two of upload
        controller.pause()
        repeat(5) { second() }
        assertEquals(0, runBlocking { CacheManager.queryWifiSpeedBean().first() }.size)
    }

    @Test
    fun wifiOffOrGpsOffSendToTheSettings() {
        @Suppress("DEPRECATION") wifi().setWifiEnabled(false)
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        gps(false)
        val activity = start()
        val button = activity.requireViewById<TextView>(R.id.startingSpeed)
        button.performClick()
        // With Wi-Fi off, the click starts Wi-Fi settings for a result, and coming back with Wi-Fi
        // still off shows a toast.
        val wifiSettings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_WIFI_SETTINGS, wifiSettings.action)
        shadowOf(activity).receiveResult(wifiSettings, Activity.RESULT_CANCELED, null) // Wi-Fi still off
        idle()
        assertEquals("请打卡wifi,才能正常使用", ShadowToast.getTextOfLatestToast())

        @Suppress("DEPRECATION") wifi().setWifiEnabled(true)
        button.performClick()
        idle()
        // With Wi-Fi on but GPS off, a dialog comes first; agreeing opens the location settings,
        // and the test never starts.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_agree).performClick()
        idle()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertEquals("开始测速", button.text)
    }

    /**
     * Sums the sizes of the files in the download directory, giving 0 when the directory does not
     * exist.
     */
    private fun downloaded() = File(FileUtil.downloadDir).listFiles()?.sumOf { it.length() } ?: 0L

    private fun gps(on: Boolean) =
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, on)

    private fun wifi() = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private fun start(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller.get()
    }

    /**
     * Advancing one simulated second runs the tab's timed steps, while background work still needs
     * waitUntil.
     */
    private fun second() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private companion object {
        // Size of each served file, 100 * 1024 = 102400 bytes, which is also the byte step used in
        // the speed checks.
        const val FILE = 100 * 1024
    }
}
