package com.belteren.popfox.ai.ui.course.activity

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import com.belteren.popfox.ai.logic.network.ServiceCreatorModule
import com.belteren.popfox.ai.ui.common.dialog.ReviewsRemindDialog
import com.belteren.popfox.ai.ui.common.dialog.ReviewsRemindExitDialog
import com.belteren.popfox.ai.ui.course.logInOwning
import com.belteren.popfox.ai.util.Tool
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/**
 * C3: a level's lesson list opens the download screen, or LinkActivity once downloaded; a lesson not yet due is refused.
 * Opening the level reminds of the teacher's reviews of its completed lessons.
 */
@RunWith(RobolectricTestRunner::class)
class SystemCourseJobTest : StandInTest() {

    @Test
    fun lessonListOpensDownloadOrLinks() {
        logInOwning("sc1")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        SystemCourseActivity.start(RuntimeEnvironment.getApplication(), "泡泡狐英语启蒙 S1", "lv1", "Level 1", "n1", "1", false, "1", false)
        val screen = Robolectric.buildActivity(SystemCourseActivity::class.java, app.nextStartedActivity).setup().get()
        val lessons = screen.findViewById<RecyclerView>(R.id.system_course_right_recyclerview)!!
        waitUntil { (lessons.adapter?.itemCount ?: 0) >= 3 }
        // the lessons show on the phone's screen, not below the entries above them
        assertTrue(lessons.findViewHolderForAdapterPosition(1)!!.itemView.getGlobalVisibleRect(Rect()))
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

    /** The teacher's reviews of the level's completed lessons greet its opening, a page a lesson, until the reminder is closed. */
    @Test
    fun reviewsOfCompletedLessonsAreRemindedOnce() {
        logInOwning("sc1")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) } // no decoder: the dialog's sounds last a second
        assertNull(openLevel().reminder()) // no lesson completed yet
        // ls1 and ls4 completed: the link before ls1's statistics and ls4's one link done, as their link screens report it
        runBlocking { PopfoxNetwork(ServiceCreatorModule()).run { unlockNextLink("lk2", "ls1", "lv1", "n1"); unlockNextLink("lk5", "ls4", "lv1", "n1") } }
        val screen = openLevel()
        // ls1's card shows it completed
        val lessons = screen.findViewById<RecyclerView>(R.id.system_course_right_recyclerview)!!
        waitUntil { lessons.findViewHolderForAdapterPosition(1) != null }
        assertEquals(View.VISIBLE, lessons.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_course_card_success)!!.visibility)
        val dialog = screen.reminder()!!.requireDialog()
        val rows = dialog.requireViewById<RecyclerView>(R.id.recycler_view)
        fun page() = listOf(dialog.requireViewById<TextView>(R.id.reviews_course_name).text.toString(),
            dialog.requireViewById<View>(R.id.bt_prev).visibility, dialog.requireViewById<View>(R.id.bt_next).visibility)
        waitUntil { rows.childCount == 2 } // the voice review, the text review
        assertEquals(listOf("点评课程：Hello, Popfox!", View.GONE, View.VISIBLE), page())
        rows.getChildAt(0).performClick()
        waitUntil { shadowOf(rows.getChildAt(0).requireViewById<View>(R.id.item_audio_image).background).createdFromResId == R.drawable.audio_animation_list }
        waitUntil { kept("reviewReads").any { it.get("lessonId").asString == "ls1" } }
        dialog.requireViewById<View>(R.id.bt_next).performClick()
        assertEquals(listOf("点评课程：Level 1 Test", View.VISIBLE, View.GONE), page())
        // closed with ls4's review unheard: asked first; confirmed, the reminder is done with
        dialog.requireViewById<View>(R.id.img_close).performClick()
        waitUntil { screen.supportFragmentManager.findFragmentByTag("alert_info_dialog") != null }
        val exit = (screen.supportFragmentManager.findFragmentByTag("alert_info_dialog") as ReviewsRemindExitDialog).requireDialog()
        assertEquals("确定退出？", exit.requireViewById<TextView>(R.id.tv_dialog).text.toString())
        exit.requireViewById<View>(R.id.dialog_ok).performClick()
        waitUntil { screen.reminder() == null && kept("reviewPopups").any { it.get("levelId").asString == "lv1" } }
        assertNull(openLevel().reminder())
    }

    /** Opens sc1's level lv1 (term n1) and waits for its review reminder's answer. */
    private fun openLevel(): SystemCourseActivity {
        SystemCourseActivity.start(RuntimeEnvironment.getApplication(), "泡泡狐英语启蒙 S1", "lv1", "Level 1", "n1", "1", false, "1", false)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(SystemCourseActivity::class.java, intent).setup().get()
            .also { waitUntil { it.reviewsRemindViewModel.reviewRemindList.value != null } }
    }

    private fun SystemCourseActivity.reminder() = supportFragmentManager.findFragmentByTag("reviews_remind_dialog") as ReviewsRemindDialog?
}
