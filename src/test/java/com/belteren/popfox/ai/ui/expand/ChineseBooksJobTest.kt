package com.belteren.popfox.ai.ui.expand

import android.view.View
import android.widget.TextView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.ui.expand.activity.ChineseBooksActivity
import com.belteren.popfox.ai.ui.expand.activity.ChineseBooksDetailActivity
import com.belteren.popfox.ai.ui.home.tap
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.PopfoxClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E5: a Chinese picture book downloads, then reads its pages aloud one after another to the end. */
@RunWith(RobolectricTestRunner::class)
class ChineseBooksJobTest : StandInTest() {

    @Test
    fun aDownloadedBookReadsItsPagesToTheEnd() {
        logIn()
        PopfoxClickListener.courseJumpActivity(CourseJumpModel("104", "bk2", "小狐狸找妈妈"))
        val book = started(ChineseBooksActivity::class.java)
        // The book's data loads asynchronously, so download is tapped only once it is there.
        waitUntil { book.books != null }
        tap(book.requireViewById(R.id.book_download))
        val player = book.requireViewById<View>(R.id.book_player)
        waitUntil { player.visibility == View.VISIBLE }
        // Registered after the download under bk2's folder, each lasting the default 1000 ms, so
        // the reader's MediaPlayer can prepare these files.
        playable(FilePathUtil.cnBooksItem("bk2"), "pg3a.wav", "pg4a.wav")

        tap(player)
        val reader = started(ChineseBooksDetailActivity::class.java)
        val index = reader.requireViewById<TextView>(R.id.chinese_books_index)
        val content = reader.requireViewById<TextView>(R.id.chinese_books_content)
        // Checked before any clock runs: the first page's text is already shown when the reader
        // opens.
        assertEquals("小狐狸醒来了。", content.text.toString())
        // Each step advances the clock 100 ms, so page one's 1000 ms sound ends within about ten
        // steps and the index turns to "2 / 2".
        waitPlaying { index.text.toString() == "2 / 2" }
        assertEquals("妈妈在哪里？", content.text.toString())
        // After the last page's sound the reader finishes itself rather than being closed here.
        waitPlaying { reader.isFinishing }
        waitUntil { kept("booksRead").any { it.get("courseId").asString == "bk2" } }
    }
}
