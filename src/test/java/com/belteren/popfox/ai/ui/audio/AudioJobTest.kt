/*
 * Plays a two-lesson list the way the story screen does. play loads the list into
 * AudioPlayerManager, starts AudioPlayerService and returns its controller. The tests then send
 * notification actions and headset key broadcasts and watch which lesson the manager holds.
 * Service starts are not delivered by themselves here: a test checks that an action asked for one,
 * then delivers it with startCommand under a new start id.
 */
package com.belteren.popfox.ai.ui.audio

import android.content.Intent
import android.view.KeyEvent
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.logic.model.AudioFile
import com.belteren.popfox.ai.logic.model.Lesson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** S9: a lesson list played through AudioPlayerManager and AudioPlayerService, as the story screen plays it. */
@RunWith(RobolectricTestRunner::class)
class AudioJobTest : StandInTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each lesson's file is served as files/seed-<audio id>.mp3 under the server's base URL, so
     * "au2" becomes files/seed-au2.mp3.
     */
    private fun url(id: String) = "${server.store.baseUrl}files/seed-$id.mp3"

    private val lessons = listOf(Lesson(AudioFile("au1"), id = "ls1", name = "小熊睡觉"), Lesson(AudioFile("au2"), id = "ls2", name = "月亮船"))

    /** The story screen's part: the lesson list, the lesson picked, the service showing it, playing. */
    private fun play(index: Int): ServiceController<AudioPlayerService> {
        // Robolectric's media player only plays sources it has info for. Each one is given a
        // length of 60 000 ms and no preparation delay.
        lessons.forEach {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url(it.audioFile.id)), ShadowMediaPlayer.MediaInfo(60_000, 0))
        }
        AudioPlayerManager.setLessonList(lessons)
        AudioPlayerManager.currentIndex = index
        AudioPlayerManager.initIMediaPlayer()
        val lesson = lessons[index]
        AudioPlayerManager.setData(Audio("ec1", "晚安故事", lesson.id, "晚安故事", lesson.name, url(lesson.audioFile.id), "", null))
        // startService only records the intent here. The service is built from that intent and
        // given create and a first start command with id 1.
        app.startService(Intent(app, AudioPlayerService::class.java))
        val service = Robolectric.buildService(AudioPlayerService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        ShadowLooper.idleMainLooper()
        AudioPlayerManager.playAudio()
        assertTrue(AudioPlayerManager.isPlaying())
        // Empties the queue of recorded service starts, so later checks see only the starts caused
        // by the buttons.
        while (shadowOf(app).nextStartedService != null) Unit
        return service
    }

    /**
     * Sends a media-button broadcast, limited to the app's own package, that carries a key-down
     * event of the given code.
     */
    private fun headset(key: Int) {
        app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.packageName)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, key)))
        ShadowLooper.idleMainLooper()
    }

    private fun notificationButton(action: String) {
        app.sendBroadcast(Intent(action).setPackage(app.packageName))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun nextFromTheNotificationAndTheHeadsetPlaysTheNeighbourLesson() {
        val service = play(0)
        assertEquals("晚安故事", shadowOf(service.get()).lastForegroundNotification.extras.getString("android.title"))

        // "next" on the notification: the service fetches the next lesson's file and plays it.
        notificationButton(AudioPlayerService.NOTIFY_NEXT)
        assertTrue(shadowOf(app).nextStartedService != null)
        // The next button asked for a service start, and delivering it as start id 2 is what lets
        // the switch to "ls2" complete.
        service.startCommand(0, 2)
        waitUntil { AudioPlayerManager.audio?.lessonId == "ls2" && AudioPlayerManager.isPlaying() }
        assertEquals(url("au2"), AudioPlayerManager.audio!!.url)

        // The headset's "previous" button goes back to the first lesson.
        headset(KeyEvent.KEYCODE_MEDIA_PREVIOUS)
        service.startCommand(0, 3)
        waitUntil { AudioPlayerManager.audio?.lessonId == "ls1" && AudioPlayerManager.isPlaying() }
    }

    @Test
    fun noPreviousBeforeTheFirstLessonNorNextAfterTheLastAndTheHeadsetButtonPausesAndResumes() {
        play(0)
        notificationButton(AudioPlayerService.NOTIFY_PREVIOUS)
        // At index 0, "previous" changes nothing: the index stays, no change is flagged and no
        // service start is asked for.
        assertEquals(0, AudioPlayerManager.currentIndex)
        assertFalse(AudioPlayerManager.isChangeIndex())
        assertNull(shadowOf(app).nextStartedService)

        // The hook key toggles, so the first press pauses.
        headset(KeyEvent.KEYCODE_HEADSETHOOK)
        assertFalse(AudioPlayerManager.isPlaying())
        assertTrue(AudioPlayerManager.isPaused())
        // Resumed: the notification shows "pause" again and a call would pause it.
        headset(KeyEvent.KEYCODE_HEADSETHOOK)
        assertTrue(AudioPlayerManager.isPlaying())
        assertFalse(AudioPlayerManager.isPaused())

        // When play starts again from index 1, the last lesson, both "next" sources leave the
        // index, the lesson and playback as they were.
        play(1)
        notificationButton(AudioPlayerService.NOTIFY_NEXT)
        headset(KeyEvent.KEYCODE_MEDIA_NEXT)
        assertEquals(1, AudioPlayerManager.currentIndex)
        assertFalse(AudioPlayerManager.isChangeIndex())
        assertEquals("ls2", AudioPlayerManager.audio!!.lessonId)
        assertTrue(AudioPlayerManager.isPlaying())
        assertNull(shadowOf(app).nextStartedService)
    }
}
