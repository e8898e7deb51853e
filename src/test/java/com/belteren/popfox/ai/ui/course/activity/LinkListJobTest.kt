package com.belteren.popfox.ai.ui.course.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.course.logInOwning
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.ui.course.activity.link.LinkMutualActivity
import com.belteren.popfox.ai.util.Tool
import androidx.fragment.app.DialogFragment
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.logic.model.Question
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** C6: the link list of a downloaded lesson: a locked link only toasts, an open one is dispatched by type, updates are offered. */
@RunWith(RobolectricTestRunner::class)
class LinkListJobTest : StandInTest() {

    @Test
    fun lockedLinkToastsOpenLinkStarts() {
        logInOwning("sc1")
        Tool.links = LinksModel(id = "ls1", links = listOf(Link(id = "lk1", type = "1", unlocked = true), Link(id = "lk2", type = "2")))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        LinkActivity.start(RuntimeEnvironment.getApplication(), "Hello, Popfox!", "ls1", "lv1", "n1")
        val screen = Robolectric.buildActivity(LinkActivity::class.java, app.nextStartedActivity).setup().get()
        // the stand-in's lesson is newer than the downloaded one (version 0)
        waitUntil { screen.findViewById<TextView>(R.id.link_update_tv)!!.text.toString() == "课程有更新 是否下载最新课程" }
        val links = screen.findViewById<RecyclerView>(R.id.link_recyclerview)!!
        // adapter rows: the start, one per link, the end
        fun click(position: Int) {
            links.scrollToPosition(position)
            links.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            links.layout(0, 0, 2000, 1000)
            assertEquals(4, links.adapter!!.itemCount)
            links.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        click(2)
        assertEquals("完成上个环节才能解锁哦！", ShadowToast.getTextOfLatestToast())
        assertNull(app.peekNextStartedActivity())
        click(1)
        assertEquals(LinkMutualActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    /** The link before the closing statistics completes the lesson; a completed lesson's review starts over, unasked. */
    @Test
    fun theLinkBeforeTheStatisticsCompletesTheLesson() {
        logInOwning("sc1")
        val review = Link(id = "lk2", type = "2", unlocked = true, questions = listOf(Question(id = "q1", jumpType = "2000"), Question(id = "q2", jumpType = "2000")))
        Tool.links = LinksModel(id = "ls1", links = listOf(Link(id = "lk1", type = "1", unlocked = true), review, Link(id = "lk3", type = "3")))
        Tool.putLinkRecord("n1lk2", 1) // the review left after its first question
        val app = shadowOf(RuntimeEnvironment.getApplication())
        LinkActivity.start(RuntimeEnvironment.getApplication(), "Hello, Popfox!", "ls1", "lv1", "n1")
        val screen = Robolectric.buildActivity(LinkActivity::class.java, app.nextStartedActivity).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.link_recyclerview)!!
        fun tapReview() {
            forgetLastTap()
            rows.scrollToPosition(2)
            rows.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 2000, 1000)
            rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        }
        tapReview()
        waitUntil { screen.supportFragmentManager.findFragmentByTag("link_record_dialog") != null } // go on or start over?
        assertNull(app.peekNextStartedActivity())
        EventBus.getDefault().post(DataEvent(4000, 0)) // the main video done
        waitUntil { Tool.links!!.links[1].unlocked }
        assertFalse(Tool.links!!.completed)
        EventBus.getDefault().post(DataEvent(4000, 1)) // the review done: only the statistics are left
        waitUntil { Gson().fromJson(Tool.getLinks("ls1lv1n1") ?: "{}", LinksModel::class.java).completed }
        tapReview()
        assertEquals("q1", Tool.question!!.id)
        assertNotNull(app.nextStartedActivity)
    }

    /** A newer lesson on the server: agreeing to update moves to the latest version and downloads the lesson again. */
    @Test
    fun anUpdatedLessonIsDownloadedAgain() {
        logInOwning("sc1")
        Tool.links = LinksModel(id = "ls1", links = listOf(Link(id = "lk1", type = "1", unlocked = true)))
        Tool.putLinks("ls1lv1n1", "{\"id\":\"ls1\",\"links\":[]}")
        // the main video lk1 was finished before, as the link screens report it
        server.store.keep("u1", "linkUnlocks", JsonObject().apply { addProperty("lessonId", "ls1"); addProperty("currentLinkId", "lk1") })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        LinkActivity.start(RuntimeEnvironment.getApplication(), "Hello, Popfox!", "ls1", "lv1", "n1")
        val screen = Robolectric.buildActivity(LinkActivity::class.java, app.nextStartedActivity).setup().get()
        waitUntil { screen.findViewById<TextView>(R.id.link_update_tv)!!.text.toString() == "课程有更新 是否下载最新课程" }
        screen.findViewById<View>(R.id.link_update_layer)!!.performClick()
        waitUntil { screen.supportFragmentManager.findFragmentByTag("link_update_dialog") != null }
        (screen.supportFragmentManager.findFragmentByTag("link_update_dialog") as DialogFragment).requireView().requireViewById<View>(R.id.link_update_ok).performClick()
        waitUntil { app.peekNextStartedActivity() != null }
        val download = app.nextStartedActivity
        assertEquals(CourseDownloadActivity::class.java.name, download.component!!.className)
        assertTrue(screen.isFinishing)
        assertNull(Tool.getLinks("ls1lv1n1")) // the old version's links are dropped
        assertEquals("ls1", kept("lessonVersions").single().get("lessonId").asString)
        // the lesson fetched again still has the finished main video completed
        Robolectric.buildActivity(CourseDownloadActivity::class.java, download).setup()
        waitUntil { Tool.getLinks("ls1lv1n1") != null }
        assertTrue(Gson().fromJson(Tool.getLinks("ls1lv1n1"), LinksModel::class.java).links[0].completed)
    }
}
