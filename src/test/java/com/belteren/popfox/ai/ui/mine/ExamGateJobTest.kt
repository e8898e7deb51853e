package com.belteren.popfox.ai.ui.mine

import android.view.View
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.course.activity.SystemCourseDetailActivity
import com.belteren.popfox.ai.ui.mine.activity.EloquenceGradeTestActivity
import com.belteren.popfox.ai.util.Tool
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** M15: the speaking exam's gate on the Mine tab: the refusal leads to the course that prepares it; an open exam starts. */
@RunWith(RobolectricTestRunner::class)
class ExamGateJobTest : StandInTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun tapGradeTest() = openMineTab().also { main ->
        waitUntil { main.findViewById<View>(R.id.mine_grade_test) != null }
        main.requireViewById<View>(R.id.mine_grade_test).performClick()
    }

    @Test
    fun refusedExamLeadsToTheCourseThatPreparesIt() {
        val main = tapGradeTest()
        val dialog = { main.supportFragmentManager.findFragmentByTag("grade_test_dialog")?.view }
        waitUntil { dialog() != null }
        dialog()!!.requireViewById<View>(R.id.dialog_ok).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SystemCourseDetailActivity::class.java.name, next.component?.className)
        assertEquals("sc1", next.getStringExtra(SystemCourseDetailActivity.EXTRA_ID))
    }

    @Test
    fun openExamStartsTheGradeTestWithItsInfoKept() {
        server.store.section("mineUsers").getAsJsonObject("u1").getAsJsonObject("exam").addProperty("canExam", true)
        tapGradeTest()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(EloquenceGradeTestActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals(true, Tool.getExamInfo()?.contains("\"canExam\":true"))
    }
}
