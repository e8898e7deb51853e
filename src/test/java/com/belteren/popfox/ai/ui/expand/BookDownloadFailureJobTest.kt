/*
 * Opens book bk3 through the 110 jump, taps download and checks how a picture the server lacks is
 * handled. The screen must show a failure toast and still show the player. The page's sound must
 * be saved, but not the missing picture. When the book is opened again it must show the download
 * group rather than the player, so the failed picture does not count as downloaded.
 */
package com.belteren.popfox.ai.ui.expand

import android.view.View
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksActivity
import com.belteren.popfox.ai.ui.home.tap
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.PopfoxClickListener
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** E4's failed download: a page's picture the server does not have (404) is reported, and counted done as the screen counts it. */
@RunWith(RobolectricTestRunner::class)
class BookDownloadFailureJobTest : StandInTest() {

    @Test
    fun aPictureMissingOnTheServerSaysTheDownloadFailed() {
        logIn()
        PopfoxClickListener.courseJumpActivity(CourseJumpModel("110", "bk3", "The Lost Page"))
        val book = started(EnglishBooksActivity::class.java)
        // books is set once the book's data has loaded, and download is tapped only after that.
        waitUntil { book.books != null }
        tap(book.requireViewById(R.id.english_download))
        waitUntil { ShadowToast.getTextOfLatestToast() == "下载失败" }
        // The player group still appears after the failure, because the screen counts the failed
        // file as done.
        waitUntil { book.requireViewById<View>(R.id.english_player_group).visibility == View.VISIBLE }
        // The page's sound was saved although its picture failed, so the other files of the
        // download were not abandoned.
        assertTrue(File(FilePathUtil.enBooksItem("bk3"), "pg9a.wav").exists())
        assertFalse(File(FilePathUtil.enBooksItem("bk3"), "lost-bk3-p1.png").exists())

        // Opened again from its card: the missing picture is not taken as downloaded.
        PopfoxClickListener.courseJumpActivity(CourseJumpModel("110", "bk3", "The Lost Page"))
        // A fresh screen decides from the files on disk, not from the earlier screen's state.
        val again = started(EnglishBooksActivity::class.java)
        waitUntil { again.books != null }
        assertTrue(again.requireViewById<View>(R.id.english_download_group).visibility == View.VISIBLE)
        assertFalse(again.requireViewById<View>(R.id.english_player_group).visibility == View.VISIBLE)
    }
}
