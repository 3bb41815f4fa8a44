/*
 * Drives SplashActivity from the manifest's launch intent, through the consent dialog and the
 * permission request, to the hand-off to MainActivity. It also checks the privacy page and
 * MainActivity's bottom-navigation tabs. Whether consent is remembered is tested by launching a
 * second time: after agreeing the dialog must not come back, but after refusing it must.
 * answerPermissions replays the system's permission result into the splash activity. The shadowed
 * main looper only runs queued work when a test idles it, so delayed steps must be stepped over
 * explicitly.
 */
package com.velrivex.wifitwo.start

import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.work.WorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velrivex.wifitwo.AppRunner
import com.velrivex.wifitwo.MainActivity
import com.velrivex.wifitwo.R
import com.velrivex.wifitwo.ui.clear.ClearFragment
import com.velrivex.wifitwo.ui.clear.RepetitionWorker
import com.velrivex.wifitwo.ui.history.HistoryFragment
import com.velrivex.wifitwo.ui.privacy.PrivacyPolicyActivity
import com.velrivex.wifitwo.ui.splash.SplashActivity
import com.velrivex.wifitwo.ui.wifi.WifiFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Start and privacy consent, the privacy page, the main tabs. */
@RunWith(AppRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    /** Starts the manifest's launcher activity as the home screen does. */
    private fun launch(): SplashActivity {
        // Resolving the launch intent through the package manager also proves that the manifest's
        // launcher is the splash screen.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /**
     * getLatestDialog can return a dialog that was already dismissed, so isShowing filters it out;
     * null means no dialog is up.
     */
    private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun Dialog.click(id: Int) = findViewById<View>(id)!!.performClick()

    /**
     * Both permissions must come in the one request; comparing sets ignores their order.
     */
    private fun answer(splash: Activity, grant: Boolean) =
        assertEquals(setOf(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE), answerPermissions(splash, grant).toSet())

    private fun assertGoesToMain(splash: Activity) {
        // Advances 100 ms so that a hand-off posted with a short delay has run before the started
        // intent is read.
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    private fun startMain(): MainActivity {
        // With storage granted beforehand, MainActivity starts without a pending storage request,
        // which is also the state in which the scan work is expected.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { looper.idle() }
    }

    @Test
    fun agreeAsksPermissionsThenMainAndLaterStartsSkipTheDialog() {
        val splash = launch()
        shownDialog()!!.click(R.id.tv_agree)
        answer(splash, grant = true)
        assertGoesToMain(splash)

        val again = launch()
        assertNull(shownDialog())
        assertGoesToMain(again)
    }

    @Test
    fun refuseClosesTheAppAndIsNotRemembered() {
        val splash = launch()
        shownDialog()!!.click(R.id.tv_cancel)
        assertTrue(splash.isFinishing)
        // A full second of queued work is run, so any delayed start of MainActivity would have
        // happened by now; none may.
        looper.idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(splash).nextStartedActivity)
        // Refusing consent must not even reach the permission request.
        assertNull(shadowOf(splash).lastRequestedPermission)

        // The refusal is not persisted, so a fresh launch must show the dialog again.
        launch()
        assertNotNull(shownDialog())
    }

    @Test
    fun deniedForGoodOpensTheAppSettingsAndItsReturnGoesToMain() {
        val splash = launch()
        shownDialog()!!.click(R.id.tv_agree)
        answer(splash, grant = false)
        // A denial leads to the app details settings screen being started for a result, not to
        // MainActivity, and the splash stays open.
        val settings = shadowOf(splash).nextStartedActivityForResult
        assertEquals(1025, settings.requestCode)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertEquals("package:${app.packageName}", settings.intent.dataString)
        assertFalse(splash.isFinishing)

        // Even a RESULT_CANCELED coming back from settings must carry on to MainActivity.
        shadowOf(splash).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertGoesToMain(splash)
    }

    @Test
    fun privacyPageFromTheDialogLinkAndTheSettingsTabLoadsThePolicyAddress() {
        val splash = launch()
        // The dialog's text must hold exactly one ClickableSpan, and clicking it has to start the
        // privacy activity from the splash.
        val text = shownDialog()!!.findViewById<TextView>(R.id.tv_1)!!
        (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(text)
        val fromDialog = shadowOf(splash).nextStartedActivity

        val main = startMain()
        main.findViewById<BottomNavigationView>(R.id.bnv)!!.selectedItemId = R.id.nav_setting
        looper.idle()
        main.findViewById<View>(R.id.privacyPolicy)!!.performClick()
        val fromSettings = shadowOf(main).nextStartedActivity

        for (intent in listOf(fromDialog, fromSettings)) {
            assertEquals(PrivacyPolicyActivity::class.java.name, intent.component!!.className)
        }
        // Only the settings-tab intent is built into an activity, since both intents were just
        // checked to target the same class. The loaded address includes the app_name string.
        val page = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, fromSettings).setup().get()
        val url = shadowOf(page.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl
        assertEquals("https://privacy.policy.example/${app.getString(R.string.app_name)}/index.html", url)
    }

    @Test
    fun tabsKeepTheirFragmentsBackReturnsToWifiAndStorageEnqueuesTheScan() {
        val main = startMain()
        // Exactly one work tagged with RepetitionWorker's class name must be enqueued once
        // MainActivity has started with storage granted.
        val works = WorkManager.getInstance(app).getWorkInfosByTag(RepetitionWorker::class.java.name).get()
        assertEquals(1, works.size)

        val bnv = main.findViewById<BottomNavigationView>(R.id.bnv)!!
        // The tab fragments live in the navFragment host's child manager, and shown() requires
        // exactly one of them to be visible at a time.
        val tabs = main.supportFragmentManager.findFragmentById(R.id.navFragment)!!.childFragmentManager
        fun shown() = tabs.fragments.single { !it.isHidden }
        fun select(id: Int) {
            bnv.selectedItemId = id
            looper.idle()
        }
        fun back() {
            main.onBackPressed()
            looper.idle()
        }

        val wifi = shown()
        assertTrue(wifi is WifiFragment)
        select(R.id.nav_history)
        val history = shown()
        assertTrue(history is HistoryFragment && wifi.isHidden)
        select(R.id.nav_clear)
        assertTrue(shown() is ClearFragment && history.isHidden)
        // Back from any other tab returns straight to the Wi-Fi tab and reselects its menu item,
        // skipping History.
        back()
        assertSame(wifi, shown())
        assertEquals(R.id.nav_wifi, bnv.selectedItemId)
        select(R.id.nav_history)
        // assertSame proves that switching tabs hides and shows the same fragment instances rather
        // than creating new ones.
        assertSame(history, shown())
        back()
        assertSame(wifi, shown())
        assertFalse(main.isFinishing)
        // Only back on the Wi-Fi tab finishes the activity.
        back()
        assertTrue(main.isFinishing)
    }
}
