package com.belteren.popfox.ai.ui.expand

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.ui.audio.AudioPlayerManager
import com.belteren.popfox.ai.ui.audio.AudioPlayerService
import com.belteren.popfox.ai.ui.expand.activity.BedTimeStoryDetailActivity
import com.belteren.popfox.ai.util.PopfoxClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** E3: a bedtime story plays through the audio service and keeps playing after its screen closes. */
@RunWith(RobolectricTestRunner::class)
class BedTimeStoryJobTest : StandInTest() {

    @Test
    fun aStoryKeepsPlayingThroughTheAudioServiceAfterItsScreenCloses() {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        playable(server.baseUrl + "files/", "seed-st-au1.mp3", "seed-st-au2.mp3", ms = 60_000)
        shadowOf(app).clearNextStartedActivities()
        // A story card of the classify list opens its screen so (ExpandCourseClassifyAdapter).
        PopfoxClickListener.courseJumpActivity(CourseJumpModel("103", "ec-story1", "晚安小熊", server.baseUrl + "files/seed-ec-story1-cover.png"))
        val screen = Robolectric.buildActivity(BedTimeStoryDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        waitUntil { shadowOf(app).peekNextStartedService() != null }
        val service = Robolectric.buildService(AudioPlayerService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitPlaying { AudioPlayerManager.isPlaying() }
        assertEquals("sl1", AudioPlayerManager.audio!!.lessonId)
        assertEquals("晚安小熊", shadowOf(service.get()).lastForegroundNotification.extras.getString("android.title"))
        // The play controls are on the screen; the catalog opens only from its button.
        assertTrue(listOf(R.id.video_prev, R.id.start, R.id.video_next).all { screen.get().requireViewById<View>(it).getGlobalVisibleRect(Rect()) })
        waitUntil { kept("watchHistory").any { it.get("associationId").asString == "ec-story1" } }

        screen.pause().stop().destroy()
        val at = AudioPlayerManager.getCurrentProgress()!!
        waitPlaying { AudioPlayerManager.getCurrentProgress()!! > at }
        assertTrue(AudioPlayerManager.isPlaying())
        assertFalse(shadowOf(service.get()).isStoppedBySelf)

        // The notification opens the story screen again on what plays, without loading it anew.
        val notification = shadowOf(service.get()).lastForegroundNotification
        val again = Robolectric.buildActivity(BedTimeStoryDetailActivity::class.java,
            shadowOf(notification.contentIntent).savedIntent).setup().get()
        val catalog = again.requireViewById<RecyclerView>(R.id.catalog_recyclerview)
        assertEquals(3, catalog.adapter!!.itemCount) // its head row and the two lessons
        assertEquals(View.GONE, again.requireViewById<View>(R.id.loading).visibility)
        assertTrue(AudioPlayerManager.isPlaying())
        assertEquals("sl1", AudioPlayerManager.audio!!.lessonId)
    }
}
