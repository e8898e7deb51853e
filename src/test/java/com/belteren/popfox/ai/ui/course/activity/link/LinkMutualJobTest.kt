/*
 * Tests the main-video link screen without a video decoder. Each test waits until the player holds
 * the file address the server handed out, then drives the screen through the player's own callback
 * and progress-listener fields, which `field` reads by reflection. The first test reports halfway
 * progress so the pop-up question appears, then taps its first picture and checks the kept answer
 * and unlock. The second reports 95 % progress and then completion before the unlock reply can
 * arrive. It then checks that exactly one screen, JumpLinkActivity, is started.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.course.activity.JumpLinkActivity
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** C7: the main video pops its question at its time; the answer and the unlock reach the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LinkMutualJobTest : StandInTest() {
    @Test
    fun theVideoPopsItsQuestionAndUnlocksTheNextLink() {
        logInLater()
        val screen = openLink("lk-mutual") as FragmentActivity
        assertTrue(screen is LinkMutualActivity)
        val player = screen.requireViewById<GSYBaseVideoPlayer>(R.id.video_player)
        val url = StandInTest.server.baseUrl + "files/main-video.mp4"
        // The callbacks below pass this same url, so the test waits until the screen has set it on
        // the player.
        waitUntil { field(player, "mUrl") == url } // the play address the stand-in gave for the video
        // No decoder here: the player's reports (prepared, then at 5 s of 10 s) stand in for playback.
        (field(player, "mVideoAllCallBack") as VideoAllCallBack).onPrepared(url)
        (field(player, "mGSYVideoProgressListener") as GSYVideoProgressListener).onProgress(50, 0, 5000, 10000)
        waitUntil { screen.supportFragmentManager.findFragmentByTag("link_bg_select_style1") != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("link_bg_select_style1") as DialogFragment
        dialog.requireView().requireViewById<View>(R.id.link_img1).performClick()
        waitUntil { kept("interactiveAnswers").isNotEmpty() && kept("linkUnlocks").isNotEmpty() }
        // `single()` also fails if more than one answer was kept.
        assertEquals("q-pop1", kept("interactiveAnswers").single().get("questionId").asString)
        assertEquals("lk-select", kept("linkUnlocks").first().get("unlockedLinkId").asString)
    }

    /**
     * getDeclaredField only finds fields declared on GSYBaseVideoPlayer itself, not on its
     * superclasses, so each name must belong to that class.
     */
    private fun field(player: GSYBaseVideoPlayer, name: String) =
        GSYBaseVideoPlayer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(player)

    @Test
    fun theVideoEndingBeforeTheUnlockReplyMovesOnOnce() {
        logInLater()
        val screen = openLink("lk-mutual") as FragmentActivity
        val player = screen.requireViewById<GSYBaseVideoPlayer>(R.id.video_player)
        val url = StandInTest.server.baseUrl + "files/main-video.mp4"
        waitUntil { field(player, "mUrl") == url }
        val callBack = field(player, "mVideoAllCallBack") as VideoAllCallBack
        callBack.onPrepared(url)
        (field(player, "mGSYVideoProgressListener") as GSYVideoProgressListener).onProgress(95, 0, 9500, 10000) // sends the unlock
        callBack.onAutoComplete(url) // the video ends before the unlock's reply
        val app = RuntimeEnvironment.getApplication()
        val next = mutableListOf<String>()
        // Drains every started intent until null, so each start is collected exactly once across
        // repeated calls.
        fun collect() = generateSequence { shadowOf(app).nextStartedActivity }.forEach { next.add(it.component!!.className) }
        waitUntil { collect(); next.isNotEmpty() }
        // Fifty rounds of idling and 20 ms sleeps give the reply about a second to arrive; any
        // second start would be collected here.
        repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20); collect() } // the reply's time to arrive
        // Comparing the whole list checks both the target class and that only one start happened.
        assertEquals(listOf(JumpLinkActivity::class.java.name), next)
    }
}
