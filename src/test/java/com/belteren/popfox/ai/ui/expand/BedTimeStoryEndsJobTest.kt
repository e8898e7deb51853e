/*
 * Checks both ends of a bedtime story's lesson list after opening story ec-story1 through the 103
 * jump. Previous on the first lesson only toasts and leaves sl1 playing. Next on the second and
 * last lesson only toasts and leaves the player's index at 1.
 */
package com.belteren.popfox.ai.ui.expand

import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.ui.audio.AudioPlayerManager
import com.belteren.popfox.ai.ui.expand.activity.BedTimeStoryDetailActivity
import com.belteren.popfox.ai.ui.home.tap
import com.belteren.popfox.ai.util.PopfoxClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** E3's ends: "previous" on the first story and "next" on the last stay on that story and say so. */
@RunWith(RobolectricTestRunner::class)
class BedTimeStoryEndsJobTest : StandInTest() {

    @Test
    fun previousOnTheFirstAndNextOnTheLastStayPut() {
        logIn()
        // Both lesson sounds are made playable with a length of 60 000 ms, so neither can finish
        // and move the story on during the checks.
        playable(server.baseUrl + "files/", "seed-st-au1.mp3", "seed-st-au2.mp3", ms = 60_000)
        PopfoxClickListener.courseJumpActivity(CourseJumpModel("103", "ec-story1", "晚安小熊", server.baseUrl + "files/seed-ec-story1-cover.png"))
        val story = started(BedTimeStoryDetailActivity::class.java)
        val playing = { AudioPlayerManager.audio?.lessonId }
        // The story's first lesson must be playing before previous is tapped, or the toast could
        // come from another state.
        waitUntil { playing() == "sl1" }
        tap(story.requireViewById(R.id.video_prev))
        assertEquals("已经是第一集了~", ShadowToast.getTextOfLatestToast())
        assertEquals("sl1", playing())

        tap(story.requireViewById(R.id.video_next))
        waitUntil { playing() == "sl2" }
        tap(story.requireViewById(R.id.video_next))
        assertEquals("已经是最后一集了~", ShadowToast.getTextOfLatestToast())
        // Index 1 is the second of the two lessons, counted from zero, the same one playing after
        // the first next.
        assertEquals(1, AudioPlayerManager.currentIndex)
    }
}
