/*
 * Tests three Home discover-feed flows that open a second screen: a column's "more" list, the
 * public-class list and its video, and the live list. Each test opens Home with openHome, waits
 * for the feed rows with discoverFeed, clicks a control in one row, and then builds the activity
 * that click started with next. next reads the application's queued start intent, so it must come
 * after the click that queues it. listOf then waits until the new screen's list is filled and laid
 * out before any view holder is read.
 */
package com.belteren.popfox.ai.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.common.dialog.VipDialog
import com.belteren.popfox.ai.ui.home.activity.BrandingMoreActivity
import com.belteren.popfox.ai.ui.home.activity.ColumnMoreActivity
import com.belteren.popfox.ai.ui.home.activity.LiveListActivity
import com.belteren.popfox.ai.ui.home.activity.PublicityVideoActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** H4 and H5: the "more" lists, the public classes and the live list the Home feeds open. */
@RunWith(RobolectricTestRunner::class)
class HomeMoreJobTest : StandInTest() {
    /**
     * A getter, so each read returns the application of the current Robolectric run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Takes the next start intent queued on the application's shadow and builds that activity
     * through setup(), which runs it through create, start and resume.
     */
    private fun <T : android.app.Activity> next(type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(app).nextStartedActivity).setup().get()

    /**
     * This overload takes an Activity, so it does not clash with the standard library's listOf. It
     * polls until the adapter holds exactly count items and the last one has a view holder.
     * Callers can then read positions 0 to count - 1 with !! without hitting null.
     */
    private fun listOf(activity: android.app.Activity, count: Int): RecyclerView =
        activity.requireViewById<RecyclerView>(R.id.recycler_view).also { list ->
            waitUntil { list.adapter!!.itemCount == count && list.findViewHolderForAdapterPosition(count - 1) != null }
        }

    @Test
    fun columnMoreListsTheColumnAndItsLockedCourseRaisesVipDialog() {
        val (_, home) = openHome()
        val (page1, feed) = discoverFeed(home)
        // The "more" of the first column (col1: sc1, sc2, both sold before use).
        row(page1, 6).requireViewById<android.view.View>(R.id.item_recommend_more).performClick()
        val more = next(ColumnMoreActivity::class.java)
        val list = listOf(more, 2)
        // tap clears the fast-double-click guard first. Without it, this click could land within
        // the guard window after the row click and be ignored.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // The lock is only detected through the dialog tagged vip_dialog, which must be a
        // VipDialog.
        waitUntil { more.supportFragmentManager.findFragmentByTag("vip_dialog") is VipDialog }
    }

    @Test
    fun publicClassesOpenTheirVideo() {
        val (_, home) = openHome()
        val (page1, feed) = discoverFeed(home)
        // The row position is looked up by its type in the view model's dataList, not fixed, so
        // the test follows whatever order the server gives the feed.
        row(page1, feed.dataList.indexOfFirst { it.type == "homePublicity" }).requireViewById<android.view.View>(R.id.item_more).performClick()
        val brandings = listOf(next(BrandingMoreActivity::class.java), 2)
        // Position 1 is the second branding. The wait in listOf guarantees its holder is laid out.
        brandings.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<android.view.View>(R.id.item_img).performClick()
        val video = next(PublicityVideoActivity::class.java)
        val player = video.requireViewById<GSYBaseVideoPlayer>(R.id.video_player)
        // The player starts only with the play URL the server gave for the second class's video.
        waitUntil { GSYVideoManager.instance().listener() === player }
    }

    @Test
    fun liveListAsksUserWithoutVipToBuyIt() {
        val (_, home) = openHome()
        val (page1, feed) = discoverFeed(home)
        val card = row(page1, feed.dataList.indexOfFirst { it.type == "homeNewCard" })
        // card_top_right_bg is clicked before card_img4 on the same card, and the test depends on
        // that order.
        card.requireViewById<android.view.View>(R.id.card_top_right_bg).performClick()
        card.requireViewById<android.view.View>(R.id.card_img4).performClick()
        val live = next(LiveListActivity::class.java)
        val list = listOf(live, 1)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // The tag LiveTopDialog is the non-VIP result; VipMemberJobTest checks the same tap for a
        // member, where this dialog stays absent.
        waitUntil { live.supportFragmentManager.findFragmentByTag("LiveTopDialog") != null }
    }
}
