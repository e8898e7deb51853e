/*
 * Drives the record-an-answer link screens of the RECORDS lesson and checks what reaches the
 * server. Each test logs in, grants the recording permissions, fixes the length of every prepared
 * sound through ShadowMediaPlayer, opens a link and taps its record and confirm buttons.
 * Robolectric's recorder writes nothing, so speak() fills the screen's recording file before the
 * take ends. The assertions then read the kept interactiveAnswers, uploads and linkUnlocks
 * entries. The dubbing tests instead watch the countdown and the players the screen loads, and one
 * of them briefly adds a title sound to the shared seed data.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import standin.server.obj
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/** C12: a record-an-answer link records the child, uploads the recording, submits it and unlocks the next link. */
@RunWith(RobolectricTestRunner::class)
class LinkRecordJobTest : StandInTest() {

    /** Records a little over the shortest take with the screen's record button, then sends the take with its tick. */
    private fun recordAndSend(linkId: String, next: String) {
        // The order matters here: the permissions and the media-info provider are set before
        // openLink. Any sound the screen prepares then reports 1000 ms from the start.
        logInLater()
        grantRecording()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) } // no decoder: each sound lasts a second
        val screen = openLink(linkId, RECORDS)
        // Clears the last tap so the record tap below is not swallowed by the screen's double-tap
        // guard.
        forgetLastTap()
        screen.requireViewById<View>(R.id.link_audio).performClick()
        // Runs the work the first tap posted to the main thread, so the recording has started
        // before speak() writes into the screen's filePath.
        ShadowLooper.idleMainLooper()
        screen.speak()
        // This is wall-clock time, not the shadow looper's clock. waitUntil is polled until more
        // than 1600 ms have passed, and the answer's seconds is later required to be at least 2.
        val started = System.currentTimeMillis()
        waitUntil { System.currentTimeMillis() - started > 1600 } // the shortest take the screen keeps
        screen.requireViewById<View>(R.id.link_audio).performClick()
        screen.requireViewById<View>(R.id.link_success).performClick()
        // The answer arrives asynchronously. single() below also fails if the link was answered
        // twice.
        waitUntil { kept("interactiveAnswers").any { it.get("linkId").asString == linkId } }
        val answer = kept("interactiveAnswers").single { it.get("linkId").asString == linkId }.getAsJsonObject("answer")
        // The answer's answer field holds the uploaded file's id. The 4096-byte size matches what
        // speak() wrote, so the file sent is the one the fake microphone filled.
        val upload = kept("uploads").single { it.get("fileId").asString == answer.get("answer").asString }
        assertEquals(4096, upload.get("fileSize").asInt)
        assertTrue(answer.get("seconds").asInt >= 2)
        // Unlocking is a separate request after the answer, so it is awaited on its own. For
        // example, lk-r-img must unlock lk-r-video.
        waitUntil { kept("linkUnlocks").any { it.get("currentLinkId").asString == linkId } }
        assertEquals(next, kept("linkUnlocks").single { it.get("currentLinkId").asString == linkId }.get("unlockedLinkId").asString)
    }

    @Test
    fun aSpokenAnswerToAPictureIsUploaded() = recordAndSend("lk-r-img", "lk-r-video")

    @Test
    fun aSpokenAnswerToAVideoIsUploaded() = recordAndSend("lk-r-video", "lk-r-tone")

    @Test
    fun theTonesAreRecordedInStepAndUploaded() {
        logInLater()
        grantRecording()
        // Unlike the one-second sounds of recordAndSend, every sound prepared here reports 2000
        // ms.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) } // the take played back
        val screen = openLink("lk-r-tone", RECORDS)
        forgetLastTap()
        screen.requireViewById<View>(R.id.link_audio).performClick()
        ShadowLooper.idleMainLooper()
        screen.speak()
        // Advances the shadow main looper by 3 s instead of waiting in real time. The tones run
        // out and the screen ends the take without a second tap on link_audio.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3)) // one tone a second, the last a little longer: the take ends itself
        // isShown needs the button and all its ancestors to be visible, so this proves the confirm
        // button really appeared when the take ended.
        assertTrue(screen.requireViewById<View>(R.id.link_success).isShown)
        // Cleared again before the confirm tap, for the same double-tap guard.
        forgetLastTap()
        screen.requireViewById<View>(R.id.link_success).performClick()
        waitUntil { kept("interactiveAnswers").any { it.get("linkId").asString == "lk-r-tone" } }
        val answer = kept("interactiveAnswers").single { it.get("linkId").asString == "lk-r-tone" }.getAsJsonObject("answer")
        assertEquals(2, answer.get("seconds").asInt) // the tones recorded
        assertTrue(kept("uploads").any { it.get("fileId").asString == answer.get("answer").asString })
        waitUntil { kept("linkUnlocks").any { it.get("currentLinkId").asString == "lk-r-tone" } }
    }

    /** Dubbing: the lines are listed; choosing to dub counts down and loads the take's video (no decoder here to play it). */
    @Test
    fun dubbingListsTheLinesAndCountsDown() {
        logInLater()
        grantRecording()
        val screen = openLink("lk-r-dub", RECORDS)
        // Waits for the dubbing lines to load into the list, two rows for this link.
        waitUntil { screen.requireViewById<RecyclerView>(R.id.link_recycler_view).adapter?.itemCount == 2 }
        forgetLastTap()
        screen.requireViewById<View>(R.id.link_audio).performClick()
        // Half a simulated second into the countdown, its label still reads 3.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("3", screen.requireViewById<TextView>(R.id.link_countdown).text.toString())
        // A further 4 s, 4.5 s in all, takes the clock past the countdown. The record button is
        // then usable even though no decoder plays the video.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(screen.requireViewById<View>(R.id.link_countdown).isShown)
        assertTrue(screen.requireViewById<View>(R.id.link_audio).isEnabled)
    }

    /** Dubbing with a title sound: fetched with the original video, the sound is played and the video loaded. */
    @Test
    fun dubbingFetchesTheTitleSoundAndTheVideoBoth() {
        // Changes the shared seed in place by giving lk-r-dub's first question a questionAudioFile
        // with id a-read-1. The finally block removes it so later tests see the seed unchanged.
        val dub = StandInTest.server.store.section("lessonLinks").obj(RECORDS).getAsJsonArray("links").map { it.asJsonObject }
            .single { it.get("id").asString == "lk-r-dub" }.getAsJsonArray("questions")[0].asJsonObject
        dub.add("questionAudioFile", JsonObject().apply { addProperty("id", "a-read-1") })
        try {
            logInLater()
            grantRecording()
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
            val screen = openLink("lk-r-dub", RECORDS)
            // The title sound's player is a private field of LinkBaseActivity, read by reflection.
            // Both sources are fetched asynchronously, so the wait needs the mp3 named after the
            // id and the video's record-video.mp4 together.
            val title = LinkBaseActivity::class.java.getDeclaredField("iMediaPlayer").apply { isAccessible = true }
            val video = screen.requireViewById<PlayerView>(R.id.link_player_view)
            waitUntil {
                (title.get(screen) as IjkMediaPlayer).dataSource.orEmpty().endsWith("a-read-1.mp3") &&
                    video.player?.currentMediaItem?.localConfiguration?.uri.toString().endsWith("record-video.mp4")
            }
        } finally {
            dub.remove("questionAudioFile")
        }
    }
}
