/*
 * Tests the member branch of the VIP gates that HomeMoreJobTest and the expand screens check for
 * non-members. The @Before hook marks the test user as VIP in the server store before each test
 * logs in, so the status the app fetches already shows membership. Each test then drives a gated
 * screen and checks that the VIP or live dialog is not added. The live test then fills the month's
 * reservation quota in the store and taps again, which shows the gate that applies once the quota
 * is used up.
 */
package com.belteren.popfox.ai.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import java.time.YearMonth
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.expand.activity.BedTimeStoryDetailActivity
import com.belteren.popfox.ai.ui.expand.activity.ExpandCourseClassifyActivity
import com.belteren.popfox.ai.ui.expand.holder
import com.belteren.popfox.ai.ui.expand.started
import com.belteren.popfox.ai.ui.home.activity.LiveListActivity
import com.belteren.popfox.ai.util.Tool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The VIP gates' other branch (H5, E1): a course VIP member goes on where a user without VIP is offered VIP. */
@RunWith(RobolectricTestRunner::class)
class VipMemberJobTest : StandInTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Sets "vip" to true on the first entry of the user's vipInfos array. The !! fails the setup
     * if the store has no user with that phone.
     */
    @Before
    fun member() = server.store.userByPhone("13800000000")!!.getAsJsonArray("vipInfos")[0].asJsonObject.addProperty("vip", true)

    @Test
    fun aMemberGoesFromTheLiveListToTheLiveWithinTheMonthsQuota() {
        val (_, home) = openHome()
        // Waits until the app has fetched the VIP status. Without this wait, the later tap could
        // reach the gate before membership is known.
        waitUntil { Tool.getCourseVipStatus() }
        val (page1, feed) = discoverFeed(home)
        val card = row(page1, feed.dataList.indexOfFirst { it.type == "homeNewCard" })
        card.requireViewById<View>(R.id.card_top_right_bg).performClick()
        card.requireViewById<View>(R.id.card_img4).performClick()
        val live = started(LiveListActivity::class.java)
        val list = live.requireViewById<RecyclerView>(R.id.recycler_view)
        tap(holder(list, 0).itemView)
        // 4 lives a month, none watched: on to the mini program, which needs WeChat (not installed here).
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.your_device_does_not_install_wechat) }
        // The first tap must not add the dialog that non-members get.
        assertNull(live.supportFragmentManager.findFragmentByTag("LiveTopDialog"))
        // Four lives of this month reserved use the quota up: the member is told so instead.
        repeat(4) { i -> server.store.list("liveReservations").add(JsonObject().apply {
            addProperty("id", "lr-month$i"); addProperty("reserved", true); addProperty("livingStart", "${YearMonth.now()}-01 19:00:00") }) }
        // The same row is tapped again. tap resets the double-click guard so this tap counts, and
        // with four lives reserved the gate now shows LiveTopDialog.
        tap(holder(list, 0).itemView)
        waitUntil { live.supportFragmentManager.findFragmentByTag("LiveTopDialog") != null }
    }

    @Test
    fun aMemberOpensTheVipStory() {
        forgetLastTap()
        logIn()
        ExpandCourseClassifyActivity.start(app, "4", "睡前故事", "103")
        val classify = started(ExpandCourseClassifyActivity::class.java)
        val courses = classify.requireViewById<RecyclerView>(R.id.expand_course_classify_recyclerview)
        // Two courses are listed, and position 1 is the VIP story.
        waitUntil { courses.adapter!!.itemCount == 2 }
        tap(holder(courses, 1).itemView)
        // The tap starts BedTimeStoryDetailActivity with courseId ec-story2, and no vip_dialog is
        // added for a member.
        val story = shadowOf(app).nextStartedActivity
        assertEquals(BedTimeStoryDetailActivity::class.java.name, story.component!!.className)
        assertEquals("ec-story2", story.getStringExtra("courseId"))
        assertNull(classify.supportFragmentManager.findFragmentByTag("vip_dialog"))
    }
}
