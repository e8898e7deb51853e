/*
 * Follows both outcomes of the grade test entry on the Mine tab. With the user's exam left closed,
 * a dialog appears whose OK starts SystemCourseDetailActivity for sc1. With canExam set true in
 * the store, EloquenceGradeTestActivity starts and Tool keeps the exam info. Skipping its welcome
 * video dialog then plays the check-info mp3. Both tests reach the entry through tapGradeTest,
 * which waits until the entry view exists before clicking it.
 */
package com.belteren.popfox.ai.ui.mine

import android.view.View
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.course.activity.SystemCourseDetailActivity
import com.belteren.popfox.ai.ui.mine.activity.EloquenceGradeTestActivity
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.Tool
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** M15: the speaking exam's gate on the Mine tab: the refusal leads to the course that prepares it; an open exam starts with its welcome video. */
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
        // A lambda, not a value, so each poll looks the fragment up again. The dialog's view
        // exists only after the fragment manager has run its transaction.
        val dialog = { main.supportFragmentManager.findFragmentByTag("grade_test_dialog")?.view }
        waitUntil { dialog() != null }
        dialog()!!.requireViewById<View>(R.id.dialog_ok).performClick()
        // Read right after the OK tap with no wait, so the course screen's intent must already be
        // queued.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SystemCourseDetailActivity::class.java.name, next.component?.className)
        assertEquals("sc1", next.getStringExtra(SystemCourseDetailActivity.EXTRA_ID))
    }

    @Test
    fun openExamStartsTheGradeTestWithItsInfoKept() {
        // Edits the user's exam record in the store before the tab is opened, so the exam check
        // the tab makes sees canExam true.
        server.store.section("mineUsers").getAsJsonObject("u1").getAsJsonObject("exam").addProperty("canExam", true)
        tapGradeTest()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(EloquenceGradeTestActivity::class.java.name, started.component?.className)
        // getExamInfo is JSON text, and the check needs the exact serialized pair with no spaces.
        assertEquals(true, Tool.getExamInfo()?.contains("\"canExam\":true"))
        // The welcome video first; once it is skipped the screen plays its check-info audio.
        val checkInfo = DataSource.toDataSource("${FileUtil.MP3_PATH}/exam_check_info.mp3")
        var played = false
        // The provider runs for each data source a player is given. It records whether the
        // check-info file was one of them and gives every source a 1000 ms duration with no
        // preparation delay. It is set before the screen is built so the first playback already
        // uses it.
        ShadowMediaPlayer.setMediaInfoProvider { played = played || it == checkInfo; ShadowMediaPlayer.MediaInfo(1000, 0) }
        val screen = Robolectric.buildActivity(EloquenceGradeTestActivity::class.java, started).setup().get()
        // Looked up again on each poll, since the video dialog is added after the screen is set
        // up.
        val video = { screen.supportFragmentManager.findFragmentByTag("ExamVideoDialog")?.view }
        waitUntil { video() != null }
        video()!!.requireViewById<View>(R.id.video_skip).performClick()
        waitUntil { played }
    }
}
