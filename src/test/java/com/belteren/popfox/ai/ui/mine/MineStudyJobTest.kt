package com.belteren.popfox.ai.ui.mine

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.mine.activity.CollectionActivity
import com.belteren.popfox.ai.ui.mine.activity.MineStudyReportActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.str

/** M13: the study report and the favourites, opened from the Mine tab. */
@RunWith(RobolectricTestRunner::class)
class MineStudyJobTest : StandInTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Taps a Mine-tab entry and builds the screen it starts. */
    private fun <T : Activity> openFromMineTab(entry: Int, cls: Class<T>): T {
        val main = openMineTab()
        waitUntil { main.findViewById<View>(entry) != null }
        main.requireViewById<View>(entry).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun RecyclerView.laidOut() = apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

    @Test
    fun studyReportCountsAndListsTheLessonsAnswered() {
        server.store.users["u1"]!!.getAsJsonArray("_courses").add("sc1")
        // What the links of lesson ls1 sent earlier (kept as the stand-in keeps each answer).
        listOf("lk2" to "3", "lk3" to "1").forEach { (link, type) ->
            server.store.keep("u1", "interactiveAnswers", JsonObject().apply {
                addProperty("lessonId", "ls1"); addProperty("linkId", link); addProperty("questionId", "q-$link")
                addProperty("levelId", "lv1"); addProperty("noId", "n1")
                add("answer", JsonObject().apply { addProperty("answer", "${server.baseUrl}files/$link"); addProperty("stars", 3); addProperty("type", type) })
            })
        }
        val report = openFromMineTab(R.id.group_mine_study_report, MineStudyReportActivity::class.java)
        waitUntil { report.requireViewById<TextView>(R.id.item_study_report_head_tv3).text.toString() == "2" }
        assertEquals("1", report.requireViewById<TextView>(R.id.item_study_report_head_tv1).text.toString())
        assertEquals("1", report.requireViewById<TextView>(R.id.item_study_report_head_tv2).text.toString())
        val reports = report.requireViewById<RecyclerView>(R.id.study_report_recyclerview)
        waitUntil { reports.laidOut().adapter?.itemCount == 1 }
    }

    @Test
    fun cancelledFavouriteLeavesTheList() {
        val screen = openFromMineTab(R.id.group_mine_collection, CollectionActivity::class.java)
        val list = screen.requireViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter?.itemCount == 2 }
        screen.requireViewById<View>(R.id.tv_right_text).performClick()
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.collection_btn_cancel).visibility)
        list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.laidOut() // the next frame, as on a device before the next tap
        screen.requireViewById<View>(R.id.collection_btn_cancel).performClick()
        assertEquals(1, list.adapter?.itemCount)
        val kept = server.store.section("mineUsers").getAsJsonObject("u1").getAsJsonArray("favourites")
        waitUntil { kept.size() == 1 }
        assertEquals("sc2", kept[0].asJsonObject.str("associationId"))
    }
}
