/*
 * Tests the app's start from SplashActivity. On a first run the splash goes to GuideActivity with
 * a privacy dialog, and the SDKs and the device's activation start only after consent. A later run
 * goes first to profile completion, then to a video ad before MainActivity. freshInstall runs
 * before and after each test, so stored consent and flags carry over from no other test.
 * splashNext builds the splash, waits until it starts another screen and returns that Intent.
 */
package com.belteren.popfox.ai.ui.start

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.freshInstall
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.SplashActivity
import com.belteren.popfox.ai.ui.common.dialog.PrivacyDialog
import com.belteren.popfox.ai.ui.login.PerfectUserInfoActivity
import com.belteren.popfox.ai.util.Tool
import com.iflytek.cloud.SpeechUtility
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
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

/** S1: the app's start, first run and later runs. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest : StandInTest() {
    @Before
    fun fresh() = freshInstall()

    @After
    fun clean() = freshInstall()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts SplashActivity as the launcher does and returns the screen it goes on to. */
    private fun splashNext(): Intent {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent off the queue, so the next peek sees only later
        // starts.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun firstRunShowsGuideAndStartsSdksOnlyAfterConsent() {
        val next = splashNext()
        assertEquals(GuideActivity::class.java.name, next.component!!.className)
        val guide = Robolectric.buildActivity(GuideActivity::class.java, next).setup().get()
        // The guide shows the privacy dialog, under the tag PrivacyDialog, as soon as it is set
        // up.
        val dialog = guide.supportFragmentManager.findFragmentByTag("PrivacyDialog") as PrivacyDialog
        assertFalse(PrivacyDialog.isConfirmPrivacy())
        // No speech utility exists before consent.
        assertNull(SpeechUtility.getUtility())

        // Consent stored, then the SDKs start (the MSA OAID native library is the stand-in's).
        dialog.requireView().findViewById<View>(R.id.dialog_privacy_agree)!!.performClick()
        assertTrue(PrivacyDialog.isConfirmPrivacy())
        assertNotNull(SpeechUtility.getUtility())
        // The MSA stand-in's OAID reaches the server as the device's activation.
        waitUntil { server.store.kept("", "activations").size() == 1 }

        val pager = guide.findViewById<ViewPager2>(R.id.guide_view_pager)!!
        // The start button is tapped with the pager on page index 2.
        pager.currentItem = 2
        guide.findViewById<View>(R.id.guide_start)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // After the guide, the first-entry flag is cleared, so the next start is not a first run.
        assertFalse(SplashActivity.isFirstEntryApp)
    }

    @Test
    fun laterRunAsksForTheProfileThenShowsTheAdBeforeMain() {
        // Not a first run and logged in, but the profile is not marked complete, so the splash
        // asks for it.
        SplashActivity.isFirstEntryApp = false
        logIn("13900000001")
        assertEquals(PerfectUserInfoActivity::class.java.name, splashNext().component!!.className)

        // The main screen caches the server's configuration; an ad was downloaded on an earlier run.
        Tool.putImproveUserInfo(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { !Tool.getConfig().isNullOrBlank() }
        // Clearing the in-memory model leaves the next splash only the stored configuration.
        Tool.configModel = null
        // With an ad path stored, the splash now goes to VideoADActivity.
        Tool.putAdPath(app.filesDir.path + "/ad.png")

        val ad = splashNext()
        assertEquals(VideoADActivity::class.java.name, ad.component!!.className)
        val video = Robolectric.buildActivity(VideoADActivity::class.java, ad).setup().get()
        // The ad plays on the whole screen below its skip button.
        val player = video.findViewById<View>(R.id.ad_video)!!
        assertFillsItsParent(player)
        video.findViewById<View>(R.id.ad_skip)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Skipping gives later players back the default fitting.
        assertEquals(GSYVideoType.SCREEN_TYPE_DEFAULT, GSYVideoType.getShowType())
    }

    @Test
    fun refusedConsentClosesTheGuideAndStartsNothing() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java, splashNext()).setup().get()
        val dialog = guide.supportFragmentManager.findFragmentByTag("PrivacyDialog") as PrivacyDialog
        // The exit button refuses consent.
        dialog.requireView().findViewById<View>(R.id.dialog_privacy_exit)!!.performClick()
        assertTrue(guide.isFinishing)
        assertFalse(PrivacyDialog.isConfirmPrivacy())
        // No push device token is stored.
        assertNull(Tool.getPushDeviceToken())
        // Refusing starts no screen; the splash's own Intent was already taken by splashNext.
        assertNull(shadowOf(app).nextStartedActivity)
        // The next start asks again.
        assertEquals(GuideActivity::class.java.name, splashNext().component!!.className)
    }
}
