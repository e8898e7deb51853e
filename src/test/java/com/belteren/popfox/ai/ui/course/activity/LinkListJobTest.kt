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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
}
