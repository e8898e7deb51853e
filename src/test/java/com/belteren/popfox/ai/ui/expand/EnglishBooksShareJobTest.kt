package com.belteren.popfox.ai.ui.expand

import android.Manifest
import android.view.View
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.common.dialog.ShareDialog
import com.belteren.popfox.ai.ui.unzipResourceTask
import kotlinx.coroutines.runBlocking
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksFollowUpActivity
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksShareActivity
import com.belteren.popfox.ai.ui.home.openHome
import com.belteren.popfox.ai.ui.home.tap
import com.belteren.popfox.ai.util.Tool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowToast

/** E6: a finished follow-up opens its share screen with its stars, and shares it through WeChat (not installed here). */
@RunWith(RobolectricTestRunner::class)
class EnglishBooksShareJobTest : StandInTest() {
    @After
    fun quiet() = ShadowAudioRecord.clearSource()

    @Test
    fun aFinishedFollowUpIsSharedFromItsShareScreen() {
        openHome()
        waitUntil { Tool.getConfigModel() != null }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The result animations, unpacked from the app's resource packs as SplashActivity does at
        // the start (this test starts past the splash).
        runBlocking { unzipResourceTask() }
        val book = downloadAndPlayBook()
        // Both pages followed, each read as long as its text needs; after each the result animation.
        childReads(voicedMs = 2000)
        tap(book.requireViewById(R.id.english_follow_up))
        started(EnglishBooksFollowUpActivity::class.java)
        waitPlaying { shadowOf(app).peekNextStartedActivity() != null }
        started(EnglishBooksFollowUpActivity::class.java)
        childReads(voicedMs = 2000)
        waitPlaying { shadowOf(app).peekNextStartedActivity() != null }

        val share = started(EnglishBooksShareActivity::class.java)
        assertEquals(3, kept("followUps").last().get("stars").asInt)
        assertTrue(share.requireViewById<View>(R.id.english_stars3).isSelected)
        // The share button answers once the share data arrived.
        waitUntil { share.supportFragmentManager.findFragmentByTag("share_dialog") is ShareDialog || run { tap(share.requireViewById(R.id.english_share)); false } }
        val dialog = share.supportFragmentManager.findFragmentByTag("share_dialog") as ShareDialog
        tap(dialog.requireView().requireViewById(R.id.dialog_share_we_chat))
        assertEquals(app.getString(R.string.your_device_does_not_install_wechat), ShadowToast.getTextOfLatestToast())
    }
}
