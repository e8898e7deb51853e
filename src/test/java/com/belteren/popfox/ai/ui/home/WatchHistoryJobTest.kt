/*
 * Records two watches through the WatchHistoryViewModel held by MainActivity, waiting for each to
 * succeed. It then opens the history screen from the Home tab's iv_history button and checks that
 * the titles come newest first.
 */
package com.belteren.popfox.ai.ui.home

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.logic.model.WatchHistory
import com.belteren.popfox.ai.ui.home.activity.WatchHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** H6: what the detail screens record as watched is listed by the Home tab's history button. */
@RunWith(RobolectricTestRunner::class)
class WatchHistoryJobTest : StandInTest() {

    @Test
    fun historyListsWhatWasJustWatchedNewestFirst() {
        val (main, _) = openHome()
        // Recorded as the detail screens record a watch (ExpandCourseDetailActivity, NurseryRhymesDetailActivity).
        val watch = ViewModelProvider(main)[WatchHistoryViewModel::class.java]
        // Counts only successful results of addWatchHistory. observeForever delivers them without
        // an active lifecycle owner, and the observer stays attached for the rest of the test.
        var recorded = 0
        watch.addWatchHistory.observeForever { if (it.isSuccess) recorded++ }
        watch.addWatchHistory(WatchHistory(associationId = "ec1", name = "Hello Song", type = "02", jumpType = "106"))
        // Waiting for the first save before sending the second fixes their order, which the
        // newest-first assertion below relies on.
        waitUntil { recorded == 1 }
        watch.addWatchHistory(WatchHistory(associationId = "bs1", name = "Bedtime Bear", type = "03", jumpType = "107"))
        waitUntil { recorded == 2 }

        main.requireViewById<android.view.View>(R.id.iv_history).performClick()
        // The history screen is started from the activity, so its intent is read from main's
        // shadow, not the application's.
        val history = Robolectric.buildActivity(WatchHistoryActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = history.requireViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        // Positions 0 and 1 are safe to read with !! because the wait above ensured both holders
        // exist.
        val titles = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.item_course_title).text.toString() }
        // Bedtime Bear was recorded second, so it is listed first.
        assertEquals(listOf("Bedtime Bear", "Hello Song"), titles)
    }
}
