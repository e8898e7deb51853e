/*
 * Walks the my-type-my-show flow across three screens: the show list, the template banner and the
 * recorder. A music file is first registered as downloaded for lesson ls-draw. Each later screen
 * is built from the intent the previous one started. `tap` creates and binds a fresh row through
 * the adapter and clicks it, so no layout pass is needed. The test checks the chapter and template
 * positions in the recorder's intent, and that the recorder's music resolves to the downloaded
 * file's path.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** C15: the chosen show's chosen template reaches the recorder, which takes its background music. */
@RunWith(RobolectricTestRunner::class)
class LinkMyTypeMyShowJobTest : StandInTest() {
    @Test
    fun theChosenTemplateIsHandedToTheRecorder() {
        logInLater()
        // Every sound reports a 1000 ms duration, so playback can finish.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val music = downloaded("f-mask-music", "mask-music.mp3", "ls-draw", bytes = ByteArray(16))
        val shows = openLink("lk-show", "ls-draw")
        assertTrue(shows is LinkMyTypeMyShowActivity)
        val chapters = shows.requireViewById<RecyclerView>(R.id.link_recycler_view)
        // Chapters load asynchronously, so the test waits for both rows.
        waitUntil { chapters.adapter!!.itemCount == 2 }
        tap(chapters.adapter!!, chapters, 0) // the first show, "Superhero"

        val templates = build(LinkMyTypeMyShowTemplateActivity::class.java)
        val banner = templates.requireViewById<ViewPager2>(R.id.link_banner)
        waitUntil { banner.adapter!!.itemCount == 2 }
        // A ViewPager2's first child is its internal RecyclerView, used here as the parent for
        // created rows.
        val pages = banner.getChildAt(0) as RecyclerView
        tap(banner.adapter!!, pages, 1) // the second template comes to the middle
        assertEquals(1, banner.currentItem)
        forgetLastTap() // a while after the tap before: past the double-tap guard
        tap(banner.adapter!!, pages, 1) // and, tapped there, is taken

        // `peek` leaves the intent queued, so `build` at the recorder step can still consume it.
        val started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        // The default of -1 makes a missing extra fail the assertion.
        assertEquals(0, started.getIntExtra(LinkMyTypeMyShowRecorderActivity.CHAPTER_POSITION, -1))
        assertEquals(1, started.getIntExtra(LinkMyTypeMyShowRecorderActivity.TEMPLATE_POSITION, -1))
        val recorder = build(LinkMyTypeMyShowRecorderActivity::class.java)
        waitUntil { recorder.mMusicUrl == music.absolutePath } // the "Mask" template's music
    }

    private fun tap(adapter: RecyclerView.Adapter<*>, parent: RecyclerView, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = rows.onCreateViewHolder(parent, rows.getItemViewType(position))
        rows.onBindViewHolder(row, position)
        row.itemView.performClick()
    }

    /**
     * `build` consumes the next started intent, so calls must follow the order in which the
     * screens were started.
     */
    private fun <T : Activity> build(type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
}
