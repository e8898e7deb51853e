package com.belteren.popfox.ai.ui.course.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.course.logInOwning
import com.belteren.popfox.ai.util.Tool
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** C3: a level's lesson list opens the download screen, or LinkActivity once downloaded; a lesson not yet due is refused. */
@RunWith(RobolectricTestRunner::class)
class SystemCourseJobTest : StandInTest() {

    @Test
    fun lessonListOpensDownloadOrLinks() {
        logInOwning("sc1")
        // ls1 finished earlier: its link before the closing statistics reported done, as the link screens send it
        server.store.keep("u1", "linkUnlocks", JsonObject().apply { addProperty("lessonId", "ls1"); addProperty("currentLinkId", "lk2") })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        SystemCourseActivity.start(RuntimeEnvironment.getApplication(), "泡泡狐英语启蒙 S1", "lv1", "Level 1", "n1", "1", false, "1", false)
        val screen = Robolectric.buildActivity(SystemCourseActivity::class.java, app.nextStartedActivity).setup().get()
        val lessons = screen.findViewById<RecyclerView>(R.id.system_course_right_recyclerview)!!
        waitUntil { (lessons.adapter?.itemCount ?: 0) >= 3 }
        // the lessons show on the phone's screen, not below the entries above them
        assertTrue(lessons.findViewHolderForAdapterPosition(1)!!.itemView.getGlobalVisibleRect(Rect()))
        // the finished lesson shows its completed mark
        assertEquals(View.VISIBLE, lessons.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_course_card_success)!!.visibility)
        fun click(position: Int) {
            lessons.measure(0, 0); lessons.layout(0, 0, 1000, 2000)
            lessons.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        // ls1 is not downloaded yet (an earlier test may have left it downloaded)
        Tool.removeLink("ls1lv1n1")
        Tool.putCourseDownloadState("ls1lv1n1", false)
        click(1)
        waitUntil { app.peekNextStartedActivity() != null }
        assertEquals(CourseDownloadActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // once its links and download flag are stored, LinkActivity opens
        Tool.putLinks("ls1lv1n1", "{\"id\":\"ls1\",\"links\":[]}")
        Tool.putCourseDownloadState("ls1lv1n1", true)
        click(1)
        waitUntil { app.peekNextStartedActivity() != null }
        assertEquals(LinkActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // ls2 opens only in 2099
        click(2)
        assertEquals(screen.getString(R.string.course_lock), ShadowToast.getTextOfLatestToast())
        assertEquals(null, app.peekNextStartedActivity())
    }
}
