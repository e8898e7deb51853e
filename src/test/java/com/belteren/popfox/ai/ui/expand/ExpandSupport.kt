package com.belteren.popfox.ai.ui.expand

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.expand.fragment.ExpandCourseFragment
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksActivity
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksPlayActivity
import com.belteren.popfox.ai.ui.home.openHome
import com.belteren.popfox.ai.ui.home.openTab
import com.belteren.popfox.ai.ui.home.tap
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.PopfoxClickListener
import android.view.View
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.concurrent.TimeUnit

/**
 * Logs in, opens MainActivity and turns it to its Expand tab as the app does (MainActivity.start(context, 2)); the
 * tab once its rows arrived.
 */
fun StandInTest.openExpandTab(): Pair<MainActivity, RecyclerView> {
    val (main, _) = openHome()
    openTab(main, 2)
    val tab = { main.supportFragmentManager.fragments.filterIsInstance<ExpandCourseFragment>().singleOrNull() }
    waitUntil { tab()?.view != null }
    val list = tab()!!.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
    waitUntil { (list.adapter?.itemCount ?: 0) > 1 }
    return main to list
}

/** The view holder at [at] of a list, laid out. */
fun StandInTest.holder(list: RecyclerView, at: Int): RecyclerView.ViewHolder {
    list.scrollToPosition(at)
    waitUntil { list.findViewHolderForAdapterPosition(at) != null }
    return list.findViewHolderForAdapterPosition(at)!!
}

/** The screen the app started last, of [type], created from the Intent it started it with. */
fun <T : Activity> started(type: Class<T>): T {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(type.name, intent?.component?.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Waits while the app's clock runs on, 100 ms a step (players, delays), until [done] holds. */
fun StandInTest.waitPlaying(seconds: Long = 20, done: () -> Boolean) =
    waitUntil(seconds) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); done() }

/** Lets MediaPlayer "prepare" the files [names] under [dir] (web or local), each lasting [ms]. */
fun playable(dir: String, vararg names: String, ms: Int = 1000) = names.forEach {
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(dir + it), ShadowMediaPlayer.MediaInfo(ms, 0))
}


/** The microphone from now on: the child reads for [voicedMs], then is silent. */
fun childReads(voicedMs: Int) {
    var frames = 0
    ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
            val voiced = frames++ < voicedMs / 100
            for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = if (voiced) (9000 * sin(i * 0.2)).toInt().toShort() else 0
            return sizeInShorts
        }
    })
}

/** Opens the English book bk1 as its card does and downloads it, its pages playable; its book screen. */
fun StandInTest.downloadBook(): EnglishBooksActivity {
    PopfoxClickListener.courseJumpActivity(CourseJumpModel("110", "bk1", "The Little Fox"))
    val book = started(EnglishBooksActivity::class.java)
    waitUntil { book.books != null }
    tap(book.requireViewById(R.id.english_download))
    waitUntil { book.requireViewById<View>(R.id.english_player_group).visibility == View.VISIBLE }
    playable(FilePathUtil.enBooksItem("bk1"), "pg1a.wav", "pg2a.wav")
    return book
}

/**
 * Opens the English book bk1 as its card does, downloads it and plays its two pages through in the
 * teacher's voice; the book screen it returns to.
 */
fun StandInTest.downloadAndPlayBook(): EnglishBooksActivity {
    val app = RuntimeEnvironment.getApplication()
    tap(downloadBook().requireViewById(R.id.english_player))
    started(EnglishBooksPlayActivity::class.java)
    waitPlaying { shadowOf(app).peekNextStartedActivity() != null }
    started(EnglishBooksPlayActivity::class.java)
    waitPlaying { shadowOf(app).peekNextStartedActivity() != null }
    return started(EnglishBooksActivity::class.java)
}
