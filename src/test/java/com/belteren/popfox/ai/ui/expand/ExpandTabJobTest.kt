package com.belteren.popfox.ai.ui.expand

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.common.dialog.VipDialog
import com.belteren.popfox.ai.ui.common.holder.ExpandCourseHeadViewHolder
import com.belteren.popfox.ai.ui.expand.activity.BedTimeStoryDetailActivity
import com.belteren.popfox.ai.ui.expand.activity.ExpandCourseClassifyActivity
import com.belteren.popfox.ai.ui.home.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** E1: the Expand tab, its classify list by level, and the VIP gate of a locked course there. */
@RunWith(RobolectricTestRunner::class)
class ExpandTabJobTest : StandInTest() {

    @Test
    fun classifyListShowsItsFirstLevelAndALockedCourseAsksForVip() {
        val (_, rows) = openExpandTab()
        // The header, a title and a list for each of the five seed classifies, the closing space.
        assertEquals(12, rows.adapter!!.itemCount)
        tap((holder(rows, 0) as ExpandCourseHeadViewHolder).binding.itemExpandCourseHeadClassifyIv5)
        val classify = started(ExpandCourseClassifyActivity::class.java)
        val tabs = classify.requireViewById<RecyclerView>(R.id.expand_course_classify_tab_list)
        val courses = classify.requireViewById<RecyclerView>(R.id.expand_course_classify_recyclerview)
        waitUntil { tabs.adapter!!.itemCount == 2 && courses.adapter!!.itemCount == 2 }

        // The second course of level "3-6岁" is locked for this user without VIP.
        tap(holder(courses, 1).itemView)
        waitUntil { classify.supportFragmentManager.findFragmentByTag("vip_dialog") is VipDialog }
        tap(holder(courses, 0).itemView)
        val story = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(BedTimeStoryDetailActivity::class.java.name, story.component!!.className)
        assertEquals("ec-story1", story.getStringExtra("courseId"))

        // The second level's tab lists that level's course only.
        tap(holder(tabs, 1).itemView)
        waitUntil { courses.adapter!!.itemCount == 1 }
        assertTrue(holder(tabs, 1).itemView.isSelected)
    }

    @Test
    fun aGuestIsAskedToLogInBeforeACourseOpens() {
        ExpandCourseClassifyActivity.start(RuntimeEnvironment.getApplication(), "4", "睡前故事", "103")
        val classify = started(ExpandCourseClassifyActivity::class.java)
        val courses = classify.requireViewById<RecyclerView>(R.id.expand_course_classify_recyclerview)
        waitUntil { courses.adapter!!.itemCount == 2 }
        tap(holder(courses, 0).itemView)
        waitUntil { classify.supportFragmentManager.findFragmentByTag("alert_info_dialog") != null }
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }
}
