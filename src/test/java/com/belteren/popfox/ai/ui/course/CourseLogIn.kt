package com.belteren.popfox.ai.ui.course

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.course.activity.CourseDownloadActivity
import com.belteren.popfox.ai.ui.course.activity.LinkActivity
import com.belteren.popfox.ai.ui.course.activity.SystemCourseActivity
import com.belteren.popfox.ai.util.Tool
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Logs in as the seed user and gives them [courses] (bought earlier: a purchase never completes
 * here). GlobalUtil's double-click guard is static and outlives the previous test in the same
 * sandbox, whose clock starts over, so it is cleared first.
 */
fun StandInTest.logInOwning(vararg courses: String) {
    forgetLastTap()
    logIn()
    val owned = StandInTest.server.store.userByPhone("13800000000")!!.getAsJsonArray("_courses")
    courses.forEach { owned.add(it) }
}

/**
 * Logged in owning sc1, taps the lesson in [row] of its level lv1's lesson list and downloads it
 * on the download screen that opens: the lesson's link list.
 */
fun StandInTest.openSc1Lesson(row: Int): LinkActivity {
    logInOwning("sc1")
    val app = shadowOf(RuntimeEnvironment.getApplication())
    SystemCourseActivity.start(RuntimeEnvironment.getApplication(), "泡泡狐英语启蒙 S1", "lv1", "Level 1", "n1", "1", false, "1", false)
    val lessons = Robolectric.buildActivity(SystemCourseActivity::class.java, app.nextStartedActivity).setup().get()
        .requireViewById<RecyclerView>(R.id.system_course_right_recyclerview)
    waitUntil { (lessons.adapter?.itemCount ?: 0) > row }
    lessons.measure(0, 0); lessons.layout(0, 0, 1000, 2000)
    lessons.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    waitUntil { app.peekNextStartedActivity() != null }
    val download = Robolectric.buildActivity(CourseDownloadActivity::class.java, app.nextStartedActivity).setup().get()
    waitUntil { Tool.getLinks(Tool.lessonId + "lv1n1") != null }
    download.requireViewById<View>(R.id.course_download_img).performClick()
    waitUntil(20) { app.peekNextStartedActivity() != null }
    return Robolectric.buildActivity(LinkActivity::class.java, app.nextStartedActivity).setup().get()
}
