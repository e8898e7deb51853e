package com.belteren.popfox.ai.ui.expand

import android.Manifest
import android.view.View
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksActivity
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksFollowUpActivity
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksPlayActivity
import com.belteren.popfox.ai.ui.home.openHome
import com.belteren.popfox.ai.ui.home.tap
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.Tool
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

/** E4: an English picture book downloads, plays its pages, and a follow-up recording is scored and submitted. */
@RunWith(RobolectricTestRunner::class)
class EnglishBooksJobTest : StandInTest() {
    @After
    fun quiet() = ShadowAudioRecord.clearSource()

    @Test
    fun aBookDownloadsPlaysAndItsFollowUpRecordingIsScoredAndSubmitted() {
        openHome()
        waitUntil { Tool.getConfigModel() != null }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val book = downloadAndPlayBook()
        assertTrue(book.requireViewById<View>(R.id.english_follow_up).isSelected)

        // Following the first page: the teacher reads, the child reads about as long as the text needs.
        childReads(voicedMs = 2000)
        val before = kept("bookRecordings").size
        tap(book.requireViewById(R.id.english_follow_up))
        started(EnglishBooksFollowUpActivity::class.java)
        waitPlaying { kept("bookRecordings").size > before }
        val recording = kept("bookRecordings").last()
        assertEquals("pg1", recording.get("lessonId").asString)
        assertEquals(3, recording.get("stars").asInt)
        val upload = kept("uploads").single { it.get("fileId").asString == recording.get("fileId").asString }
        assertEquals("pg1.wav", upload.get("fileName").asString)
        // The teacher's sound of the page stays for the next follow-up.
        assertTrue(File(FilePathUtil.enBooksItem("bk1"), "pg1a.wav").isFile)
    }

    /** The stars submitted for the first page when the child reads for [voicedMs]. */
    private fun starsFor(voicedMs: Int): Int {
        openHome()
        waitUntil { Tool.getConfigModel() != null }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val book = downloadAndPlayBook()
        childReads(voicedMs)
        val before = kept("bookRecordings").size
        tap(book.requireViewById(R.id.english_follow_up))
        started(EnglishBooksFollowUpActivity::class.java)
        waitPlaying { kept("bookRecordings").size > before }
        return kept("bookRecordings").last().get("stars").asInt
    }

    // Half a second for five words: the stand-in scores it low (about 47), two stars by the rules.
    @Test
    fun aShortReadingGetsFewerStars() = assertEquals(2, starsFor(voicedMs = 500))

    // Nothing said: the evaluation fails, and the page still counts one star and goes on.
    @Test
    fun silenceStillCountsOneStar() = assertEquals(1, starsFor(voicedMs = 0))

    /** Opens the English book bk1 from its card and downloads it, its pages playable; its book screen. */
    private fun downloadedBook(): EnglishBooksActivity {
        logIn()
        return downloadBook()
    }

    // The child's reading of the first page is on the server only: it is fetched, and that file plays.
    @Test
    fun aRecordingNotOnThePhoneIsFetchedBeforeItPlays() {
        val book = downloadedBook()
        val dir = FilePathUtil.enBooksItem("bk1")
        Tool.books = book.books!!.apply {
            lessonInfos[0].myRecording = lessonInfos[0].audioUrl.replace("pg1a", "mine-pg1")
            lessonInfos[0].myRecordingFilename = "mine-pg1.wav"
        }
        playable(dir, "mine-pg1.wav")
        EnglishBooksPlayActivity.start(book, 0, "bk1", "The Little Fox", "", false)
        started(EnglishBooksPlayActivity::class.java)
        waitPlaying { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertTrue(File(dir, "mine-pg1.wav").isFile)
    }

    // Played through, each page's screen closes as the next one, or the book screen, opens.
    @Test
    fun eachPageScreenClosesWhenTheBookGoesOn() {
        val book = downloadedBook()
        tap(book.requireViewById(R.id.english_player))
        val pages = List(2) {
            started(EnglishBooksPlayActivity::class.java).also {
                waitPlaying { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
            }
        }
        assertTrue(pages.all { it.isFinishing })
    }

    // The back arrow leaves the page screen, so nothing it still waits for plays or opens behind the book.
    @Test
    fun theBackArrowLeavesThePageScreen() {
        val book = downloadedBook()
        tap(book.requireViewById(R.id.english_player))
        val page = started(EnglishBooksPlayActivity::class.java)
        tap(page.requireViewById(R.id.english_back))
        assertTrue(page.isFinishing)
    }

    @Test
    fun theBackArrowLeavesTheFollowUpScreen() {
        openHome()
        waitUntil { Tool.getConfigModel() != null }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tap(downloadAndPlayBook().requireViewById(R.id.english_follow_up))
        val followUp = started(EnglishBooksFollowUpActivity::class.java)
        tap(followUp.requireViewById(R.id.english_back))
        assertTrue(followUp.isFinishing)
    }
}
