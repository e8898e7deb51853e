package com.belteren.popfox.ai.ui.course.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import androidx.lifecycle.ViewModelProvider
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.course.StudyPlanViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StudyPlanJobTest : StandInTest() {

    /** C20: the level's study plan lists its weeks and leads to the check-in, where a completed lesson's award is claimed once. */
    @Test
    fun planThenCheckInClaimsTheAward() {
        val screen = openCheckIn()
        val row = screen.findViewById<RecyclerView>(R.id.study_recycler_view1)!!
        waitUntil { row.adapter?.itemCount == 2 }
        // The row's second module, bound as the list binds it, tapped.
        @Suppress("UNCHECKED_CAST")
        val adapter = row.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(row, 0).also { adapter.bindViewHolder(it, 1) }
        val award = screen.findViewById<TextView>(R.id.study_award)!!
        assertEquals(View.GONE, award.visibility) // the award bubble shows only once an award is claimed
        holder.itemView.performClick()
        val count = screen.findViewById<TextView>(R.id.study_check_in_count)!!
        waitUntil { count.text.toString() == "已解锁1/已打卡1" }
        assertEquals(View.VISIBLE, award.visibility)
        val kept = server.store.kept(server.store.users.values.last().get("id").asString, "checkInAwards")
        assertEquals("2", kept.single().asJsonObject.get("module").asString)
    }

    /** Logged in, opens the study plan of sc1's level lv1 from its lesson list, then its check-in. */
    private fun openCheckIn(): StudyPlanCheckInActivity {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        SystemCourseActivity.start(app, "泡泡狐英语启蒙 S1", "lv1", "Level 1", "n1", "1", false, "1", true)
        val course = Robolectric.buildActivity(SystemCourseActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        course.findViewById<View>(R.id.tv_system_course_top3)!!.performClick() // the study-plan entry's label
        val plan = Robolectric.buildActivity(StudyPlanActivity::class.java, shadowOf(course).nextStartedActivity).setup().get()
        val weeks = plan.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { weeks.adapter?.itemCount == 3 }
        val checkIn = plan.findViewById<View>(R.id.study_check_in)!!
        waitUntil { checkIn.visibility == View.VISIBLE }
        checkIn.performClick()
        return Robolectric.buildActivity(StudyPlanCheckInActivity::class.java, shadowOf(plan).nextStartedActivity)
            .setup().visible().get()
    }

    /** A level with no complete-lesson check-in: its study plan offers no check-in. */
    @Test
    fun noCheckInOfferedWithoutCheckInLessons() {
        logIn()
        StudyPlanActivity.start(RuntimeEnvironment.getApplication(), "lv2", "n1")
        val plan = Robolectric.buildActivity(StudyPlanActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        waitUntil { ViewModelProvider(plan)[StudyPlanViewModel::class.java].completeLessonCheckIn.value != null }
        assertEquals(View.GONE, plan.findViewById<View>(R.id.study_check_in)!!.visibility)
    }

    /** A lesson not yet completed gives no award; the one page of lessons has none before or after it. */
    @Test
    fun anUncompletedLessonIsNotCheckedIn() {
        val screen = openCheckIn()
        val row = screen.findViewById<RecyclerView>(R.id.study_recycler_view2)!!
        waitUntil { row.adapter?.itemCount == 1 }
        @Suppress("UNCHECKED_CAST")
        val adapter = row.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        adapter.createViewHolder(row, 0).also { adapter.bindViewHolder(it, 0) }.itemView.performClick()
        assertEquals("无法打卡，请上完该课程再来打卡", ShadowToast.getTextOfLatestToast())
        screen.findViewById<View>(R.id.study_left_arrow)!!.performClick()
        assertEquals("没有课程了哦", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        screen.findViewById<View>(R.id.study_right_arrow)!!.performClick()
        assertEquals("没有课程了哦", ShadowToast.getTextOfLatestToast())
        assertTrue(server.store.kept(server.store.users.values.last().get("id").asString, "checkInAwards").none { it.asJsonObject.get("lessonId").asString == "lesson2" })
    }
}
