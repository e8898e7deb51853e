package com.belteren.popfox.ai.ui

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.fragment.app.DialogFragment
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.freshInstall
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.ui.common.dialog.PrivacyDialog
import com.belteren.popfox.ai.ui.course.fragment.CourseFragment
import com.belteren.popfox.ai.ui.download.DownloadService
import com.belteren.popfox.ai.ui.expand.fragment.ExpandCourseFragment
import com.belteren.popfox.ai.ui.home.fragment.HomeFragment
import com.belteren.popfox.ai.ui.home.openTab
import com.belteren.popfox.ai.ui.light.fragment.LightCourseFragment
import com.belteren.popfox.ai.ui.mine.fragment.MineFragment
import com.belteren.popfox.ai.util.GlobalUtil
import com.google.gson.JsonParser
import com.iflytek.cloud.SpeechUtility
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** S2 (main screen) and S3 (self-update). */
@RunWith(RobolectricTestRunner::class)
class MainJobTest : StandInTest() {
    @Before
    fun fresh() = freshInstall()

    @After
    fun clean() = freshInstall()

    private val app get() = RuntimeEnvironment.getApplication()

    private val tabs: List<Class<*>> = listOf(HomeFragment::class.java, LightCourseFragment::class.java, ExpandCourseFragment::class.java,
        CourseFragment::class.java, MineFragment::class.java)

    private fun MainActivity.shownTab() =
        supportFragmentManager.fragments.single { it.javaClass in tabs && !it.isHidden }.javaClass

    @Test
    fun tabsCourseOnEvent9002AndDoubleBackExit() {
        // A later run: the privacy policy was agreed before, so the new process starts the SDKs.
        PrivacyDialog.setConfirmPrivacy(true)
        app.onCreate()
        assertNotNull(SpeechUtility.getUtility())
        logIn()
        // A badge earned and not yet shown pops up on the Mine tab; till then its popup is hidden.
        server.store.userByPhone("13800000000")!!.add("_badges", JsonParser.parseString("""[{"id":"b1","activationTime":"2024-05-01 10:00:00"}]"""))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = main.bindingLottie.bottomNavigationBar
        val badge = main.bindingLottie.badge
        assertEquals(View.GONE, badge.root.visibility)
        // Home and Course are tapped on their label or icon, whose tap its Group takes; a switch hides the Light and
        // Expand buttons, so those tabs are reached as the app reaches them, by MainActivity.start(context, type).
        val goes = listOf<() -> Unit>({ bar.tvHomePage.performClick() }, { openTab(main, 1) }, { openTab(main, 2) }, { bar.ivCoursePage.performClick() })
        for ((go, fragment) in goes.zip(tabs)) {
            go()
            ShadowLooper.idleMainLooper()
            assertEquals(fragment, main.shownTab())
        }
        bar.tvMinePage.performClick()
        waitUntil { badge.root.visibility == View.VISIBLE }
        assertEquals("初次见面", badge.name.text.toString())
        badge.imgClose.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, badge.root.visibility)
        bar.ivHomePage.performClick()
        EventBus.getDefault().post(DataEvent(9002))
        ShadowLooper.idleMainLooper()
        assertEquals(CourseFragment::class.java, main.shownTab())
        assertTrue(bar.tvCoursePage.isSelected)

        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("再按"))
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun newerReleaseDownloadsAndOpensTheInstaller() {
        server.store.section("config").getAsJsonObject("currentVersion").addProperty("versionCode", "2")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The system's part: binding MainActivity to the DownloadService it starts.
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        val intent = Intent(app, DownloadService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), service.onBind(intent))

        // Robolectric puts the external storage root and its public folders in different places.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory("Download").parentFile!!.toPath())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.supportFragmentManager.findFragmentByTag("UpdateDialog") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("UpdateDialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.dialog_update_confirm)!!.performClick()

        var install: Intent? = null
        waitUntil(30) {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
                ?.let { install = it }
            install != null
        }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        val apk = main.binder!!.getQueueTask()
        assertTrue(apk.length() > 0)
        assertEquals(DownloadService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun noNewerReleaseOrASkippedOneDownloadsNothing() {
        val posted = mutableListOf<Int>()
        val subscriber = object { @Subscribe fun on(event: DataEvent) { posted += event.code } }
        EventBus.getDefault().register(subscriber)
        try {
            // The server's release is the one installed: no dialog, the home tab goes on (event 1001).
            server.store.section("config").getAsJsonObject("currentVersion").addProperty("versionCode", GlobalUtil.appVersionCode.toString())
            val main = Robolectric.buildActivity(MainActivity::class.java).setup()
            waitUntil { 1001 in posted }
            assertNull(main.get().supportFragmentManager.findFragmentByTag("UpdateDialog"))
            main.destroy()

            // A newer optional release the user skips: the dialog closes and the home tab goes on.
            posted.clear()
            server.store.section("config").getAsJsonObject("currentVersion").addProperty("versionCode", "2")
            val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            waitUntil { next.supportFragmentManager.findFragmentByTag("UpdateDialog") != null }
            assertFalse(1001 in posted)
            val dialog = next.supportFragmentManager.findFragmentByTag("UpdateDialog") as DialogFragment
            dialog.requireView().findViewById<View>(R.id.dialog_update_skip)!!.performClick()
            ShadowLooper.idleMainLooper()
            assertTrue(1001 in posted)
            assertNull(next.supportFragmentManager.findFragmentByTag("UpdateDialog"))
            assertTrue(generateSequence { shadowOf(app).nextStartedService }.none { it.component?.className == DownloadService::class.java.name })
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    @Test
    fun theUpdateDialogHoldsBackTheHomePopUpAd() {
        server.store.section("config").getAsJsonObject("currentVersion").addProperty("versionCode", "2")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.supportFragmentManager.findFragmentByTag("UpdateDialog") != null }
        // Logging in asks the home tab for the day's pop-up ad, whose picture it downloads.
        logIn()
        // The picture is in; the home tab skips the ad while the update dialog is up.
        waitUntil(20) { ShadowLog.getLogs().any { it.msg.contains("isSuccess:true,isUpdate:true") } }
        assertNull(main.supportFragmentManager.findFragmentByTag("activity_dialog"))
    }
}
