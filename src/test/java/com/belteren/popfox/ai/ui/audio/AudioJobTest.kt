package com.belteren.popfox.ai.ui.audio

import android.content.Intent
import android.view.KeyEvent
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.logic.model.AudioFile
import com.belteren.popfox.ai.logic.model.Lesson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** S9: a lesson list played through AudioPlayerManager and AudioPlayerService, as the story screen plays it. */
@RunWith(RobolectricTestRunner::class)
class AudioJobTest : StandInTest() {

    @Test
    fun nextFromTheNotificationAndTheHeadsetPlaysTheNeighbourLesson() {
        val app = RuntimeEnvironment.getApplication()
        val url = { id: String -> "${server.store.baseUrl}files/seed-$id.mp3" }
        listOf("au1", "au2").forEach {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url(it)), ShadowMediaPlayer.MediaInfo(60_000, 0))
        }
        AudioPlayerManager.setLessonList(listOf(Lesson(AudioFile("au1"), id = "ls1", name = "小熊睡觉"),
            Lesson(AudioFile("au2"), id = "ls2", name = "月亮船")))
        AudioPlayerManager.currentIndex = 0
        AudioPlayerManager.initIMediaPlayer()
        AudioPlayerManager.setData(Audio("ec1", "晚安故事", "ls1", "晚安故事", "小熊睡觉", url("au1"), "", null))
        app.startService(Intent(app, AudioPlayerService::class.java))
        val service = Robolectric.buildService(AudioPlayerService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        ShadowLooper.idleMainLooper()
        AudioPlayerManager.playAudio()
        assertTrue(AudioPlayerManager.isPlaying())
        assertEquals("晚安故事", shadowOf(service.get()).lastForegroundNotification.extras.getString("android.title"))

        // "next" on the notification: the service fetches the next lesson's file and plays it.
        app.sendBroadcast(Intent(AudioPlayerService.NOTIFY_NEXT).setPackage(app.packageName))
        ShadowLooper.idleMainLooper()
        assertTrue(shadowOf(app).nextStartedService != null)
        service.startCommand(0, 2)
        waitUntil { AudioPlayerManager.audio?.lessonId == "ls2" && AudioPlayerManager.isPlaying() }
        assertEquals(url("au2"), AudioPlayerManager.audio!!.url)

        // The headset's "previous" button goes back to the first lesson.
        app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.packageName)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS)))
        ShadowLooper.idleMainLooper()
        service.startCommand(0, 3)
        waitUntil { AudioPlayerManager.audio?.lessonId == "ls1" && AudioPlayerManager.isPlaying() }
    }
}
