/*
 * Opens MainActivity's Home tab with openHome and works on its discover feed and its VIP feed,
 * reached through discoverFeed and vipFeed. The checks cover the header's name and VIP tag, and
 * the exact order of row types built from the seed. They also cover where a category tile's
 * picture leads. Finally, a locked course or a tinyKnowledge row must raise a VIP dialog for a
 * user without VIP. Dialogs are found by tag on MainActivity's fragment manager through waitUntil,
 * since they appear after asynchronous work.
 */
package com.belteren.popfox.ai.ui.home

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.logic.model.NewCourseModel
import com.belteren.popfox.ai.ui.course.activity.SystemCourseDetailActivity
import com.belteren.popfox.ai.ui.common.dialog.VipDialog
import com.belteren.popfox.ai.ui.common.dialog.VipEncyclopediaDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** H1–H3: the Home tab of MainActivity, its discover feed and its VIP-exclusive feed. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest : StandInTest() {

    @Test
    fun homeTabShowsHeaderAndDiscoverRowsInSeedOrder() {
        val (_, home) = openHome()
        val header = home.requireView()
        // The user's name arrives asynchronously, so the header is polled until it shows it.
        waitUntil { header.requireViewById<TextView>(R.id.home_name).text == "小狐狸" }
        assertEquals(View.VISIBLE, header.requireViewById<View>(R.id.tag_vip).visibility)
        val (page1, feed) = discoverFeed(home)
        // The VIP badge and the feed's first row are on the screen, under the header.
        assertTrue(header.requireViewById<View>(R.id.tag_vip).getGlobalVisibleRect(Rect()) && row(page1, 0).getGlobalVisibleRect(Rect()))
        // Banner head, classifies, course/live card, public classes, then each column (title and
        // courses) with the capsule ad before column 0 and the badges before column 1.
        assertEquals(listOf("head", "course", "homeNewCard", "homePublicity", "space", "homeEvaluation",
            "courseRecommendTitle", "courseList", "homeBadge", "courseRecommendTitle", "courseList", "space", "space", "space"),
            feed.dataList.map { it.type })
        // Index 7 is the first courseList: head 0, course 1, homeNewCard 2, homePublicity 3, space
        // 4, homeEvaluation 5, courseRecommendTitle 6.
        assertEquals(listOf("sc1", "sc2"), (feed.dataList[7].data as NewCourseModel).data.map { it.id })
    }

    @Test
    fun aCategoryTilesPictureOpensWhatItsDataSays() {
        val (_, home) = openHome()
        val (page1, feed) = discoverFeed(home)
        val tiles = row(page1, feed.dataList.indexOfFirst { it.type == "course" })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Cleared so the next started Activity is the tap's, not one queued while the home screen
        // opened.
        app.clearNextStartedActivities()
        // The second tile's picture leads to the seed course sc2, which is checked through
        // EXTRA_ID below.
        tap(tiles.requireViewById(R.id.item_course_classify_iv2))
        val next = app.nextStartedActivity
        assertEquals(SystemCourseDetailActivity::class.java.name, next.component?.className)
        assertEquals("sc2", next.getStringExtra(SystemCourseDetailActivity.EXTRA_ID))
    }

    @Test
    fun lockedCourseRaisesVipDialogForUserWithoutVip() {
        val (main, home) = openHome()
        val (page1, feed) = discoverFeed(home)
        // Row 7 is the first column's course list; its first child is course sc1.
        tap(row(page1, 7).requireViewById<RecyclerView>(R.id.recycler_view).getChildAt(0))
        waitUntil { main.supportFragmentManager.findFragmentByTag("vip_dialog") is VipDialog }
    }

    @Test
    fun vipFeedKnowledgeAsksUserWithoutVipToJoin() {
        val (main, home) = openHome()
        val (page2, feed) = vipFeed(home)
        // The row's place is looked up by type, so it does not depend on the VIP feed's order.
        val at = feed.vipDataList.indexOfFirst { it.type == "tinyKnowledge" }
        // The button is clicked directly on the row found above.
        row(page2, at).requireViewById<View>(R.id.tiny_knowledge_btn).performClick()
        waitUntil { main.supportFragmentManager.findFragmentByTag("vip_encyclopedia_dialog") is VipEncyclopediaDialog }
    }
}
