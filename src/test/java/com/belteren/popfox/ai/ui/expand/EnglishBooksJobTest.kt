package com.belteren.popfox.ai.ui.expand

import android.Manifest
import android.view.View
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksActivity
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksFollowUpActivity
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksPlayActivity
import com.belteren.popfox.ai.ui.home.tap
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.Tool
import com.belteren.popfox.ai.ui.home.openHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import kotlin.math.sin

/** E4: an English picture book downloads, plays its pages, and a follow-up recording is scored and submitted. */
@RunWith(RobolectricTestRunner::class)
class EnglishBooksJobTest : StandInTest() {
    @After
    fun quiet() = ShadowAudioRecord.clearSource()

    /** The microphone: the child reads for [voicedMs], then is silent. */
    private fun child(voicedMs: Int) {
        var frames = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                val voiced = frames++ < voicedMs / 100
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = if (voiced) (9000 * sin(i * 0.2)).toInt().toShort() else 0
                return sizeInShorts
            }
        })
    }

    @Test
    fun aBookDownloadsPlaysAndItsFollowUpRecordingIsScoredAndSubmitted() {
        openHome()
        waitUntil { Tool.getConfigModel() != null }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        PopfoxClickListener.courseJumpActivity(CourseJumpModel("110", "bk1", "The Little Fox"))
        var book = started(EnglishBooksActivity::class.java)
        waitUntil { book.books != null }
        tap(book.requireViewById(R.id.english_download))
        waitUntil { book.requireViewById<View>(R.id.english_player_group).visibility == View.VISIBLE }
        playable(FilePathUtil.enBooksItem("bk1"), "pg1.wav", "pg2.wav")

        // Played through in the teacher's voice, page after page, back to the book.
        tap(book.requireViewById(R.id.english_player))
        started(EnglishBooksPlayActivity::class.java)
        waitPlaying { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        started(EnglishBooksPlayActivity::class.java)
        waitPlaying { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        book = started(EnglishBooksActivity::class.java)
        assertTrue(book.requireViewById<View>(R.id.english_follow_up).isSelected)

        // Following the first page: the teacher reads, the child reads about as long as the text needs.
        child(voicedMs = 2000)
        tap(book.requireViewById(R.id.english_follow_up))
        started(EnglishBooksFollowUpActivity::class.java)
        waitPlaying { kept("bookRecordings").isNotEmpty() }
        val recording = kept("bookRecordings").single()
        assertEquals("pg1", recording.get("lessonId").asString)
        assertEquals(3, recording.get("stars").asInt)
        val upload = kept("uploads").single { it.get("fileId").asString == recording.get("fileId").asString }
        assertEquals("pg1.wav", upload.get("fileName").asString)
    }
}
