/*
 * Covers the Mine tab's study report and favourites screens against the server's in-process store.
 * The first test answers one link of lesson ls1. It waits until the store keeps that answer, then
 * opens the report and reads its head counts and list. The second test cancels favourites in edit
 * mode and reads the store's favourites array directly, adding an entry under the store's lock
 * between two cancels. The third test seeds an owned course pair and one answer itself, and takes
 * the answer out again in finally.
 */
package com.belteren.popfox.ai.ui.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.mine.activity.CollectionActivity
import com.belteren.popfox.ai.ui.mine.activity.MineStudyReportActivity
import com.belteren.popfox.ai.ui.course.activity.link.openLink
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import standin.server.str

/** M13: the study report and the favourites, opened from the Mine tab, the report filled from a lesson's link. */
@RunWith(RobolectricTestRunner::class)
class MineStudyJobTest : StandInTest() {

    /**
     * Measures and lays out at a fixed 1080x1920, which is how view holders get created; without a
     * layout pass findViewHolderForAdapterPosition finds nothing. It returns the same
     * RecyclerView, so calls can chain.
     */
    private fun RecyclerView.laidOut() = apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

    @Test
    fun studyReportCountsAndListsTheLessonsAnswered() {
        // u1 owns sc1 before logging in, so the report has that course's level to show.
        server.store.users["u1"]!!.getAsJsonArray("_courses").add("sc1")
        freshLogIn()
        // No decoder here: each sound the link plays lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The image-select link of lesson ls1 (level lv1, term n1), answered as the child does.
        val link = openLink("lk2", "ls1", "lv1", "n1")
        // As in the redemption tests' redeem, the last tap is forgotten just before the click that
        // should count.
        forgetLastTap()
        link.requireViewById<View>(R.id.link_view1).performClick()
        // The report is opened only once the store holds exactly the one answer it should count.
        waitUntil { server.store.kept("u1", "interactiveAnswers").size() == 1 }
        val report = openFromMineTab(R.id.tv_mine_study_report, MineStudyReportActivity::class.java)
        // The third head field reaching "1" marks the report as loaded; only then are the first
        // ("1") and second ("0") fields read once each.
        waitUntil { report.requireViewById<TextView>(R.id.item_study_report_head_tv3).text.toString() == "1" }
        assertEquals("1", report.requireViewById<TextView>(R.id.item_study_report_head_tv1).text.toString())
        assertEquals("0", report.requireViewById<TextView>(R.id.item_study_report_head_tv2).text.toString())
        val reports = report.requireViewById<RecyclerView>(R.id.study_report_recyclerview)
        // laidOut runs on every check, so the rows match the adapter's latest count: one row for
        // the one answered lesson.
        waitUntil { reports.laidOut().adapter?.itemCount == 1 }
    }

    @Test
    fun cancelledFavouriteLeavesTheList() {
        // The seeded store starts u1 with two favourites; row 0 is lc1, since sc2 is the one left
        // after the first cancel.
        val screen = openFromMineTab(R.id.tv_mine_collection, CollectionActivity::class.java)
        val list = screen.requireViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter?.itemCount == 2 }
        // tv_right_text switches the list into edit mode, which shows the cancel button.
        screen.requireViewById<View>(R.id.tv_right_text).performClick()
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.collection_btn_cancel).visibility)
        list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.laidOut() // the next frame, as on a device before the next tap
        screen.requireViewById<View>(R.id.collection_btn_cancel).performClick()
        // The list drops to one row right after the cancel, with no wait; the store changes later,
        // so it is waited on below.
        assertEquals(1, list.adapter?.itemCount)
        // kept is the store's live array, so later size checks see the server's changes without
        // another lookup.
        val kept = server.store.section("mineUsers").getAsJsonObject("u1").getAsJsonArray("favourites")
        waitUntil { kept.size() == 1 }
        assertEquals("sc2", kept[0].asJsonObject.str("associationId"))
        // lc1 is favourited again meanwhile (in its detail): cancelling sc2 next leaves it kept.
        synchronized(server.store) { kept.add(JsonObject().apply { addProperty("id", "fav3"); addProperty("associationId", "lc1") }) }
        // Row 0 is now sc2, while the store holds sc2 and the added lc1.
        list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.laidOut()
        screen.requireViewById<View>(R.id.collection_btn_cancel).performClick()
        // Two entries go down to one, so only sc2 was taken out of the store.
        waitUntil { kept.size() == 1 }
        assertEquals("lc1", kept[0].asJsonObject.str("associationId"))
    }

    @Test
    fun aLevelWithNoLessonsAnsweredShowsNoReports() {
        val owned = server.store.users["u1"]!!.getAsJsonArray("_courses")
        // The store is changed under its lock; the block yields what keep returns, which finally
        // removes again.
        val answer = synchronized(server.store) {
            owned.add("sc1"); owned.add("sc2")
            // The same answer the first test gives by tapping: lesson ls1, link lk2, level lv1,
            // term n1.
            server.store.keep("u1", "interactiveAnswers", JsonObject().apply {
                addProperty("lessonId", "ls1"); addProperty("linkId", "lk2"); addProperty("questionId", "q1")
                addProperty("levelId", "lv1"); addProperty("noId", "n1")
                add("answer", JsonObject().apply { addProperty("type", "1") })
            })
        }
        try {
            val report = openFromMineTab(R.id.tv_mine_study_report, MineStudyReportActivity::class.java)
            val reports = report.requireViewById<RecyclerView>(R.id.study_report_recyclerview)
            // The first level, sc1's, shows one row for the seeded answer.
            waitUntil { reports.laidOut().adapter?.itemCount == 1 }
            // The second level, sc2's, where nothing was answered.
            val tabs = report.requireViewById<RecyclerView>(R.id.study_report_tab_list).laidOut()
            // The click goes to the item_study_report_tab view inside the second row, not to the
            // row itself.
            tabs.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<View>(R.id.item_study_report_tab).performClick()
            waitUntil { reports.adapter?.itemCount == 0 }
        } finally {
            // In finally, the seeded answer leaves the store whether or not the waits above
            // succeed.
            synchronized(server.store) { server.store.kept("u1", "interactiveAnswers").remove(answer) }
        }
    }
}
