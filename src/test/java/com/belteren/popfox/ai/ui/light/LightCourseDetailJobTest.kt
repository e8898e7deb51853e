package com.belteren.popfox.ai.ui.light

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.common.dialog.UnlockDialog
import com.belteren.popfox.ai.ui.home.tap
import com.belteren.popfox.ai.ui.light.activity.LightCourseDetailActivity
import com.belteren.popfox.ai.ui.mine.activity.ConfirmOrderActivity
import com.belteren.popfox.ai.util.PopfoxClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * L2: a light course's detail opens on its catalogue; the trial lesson plays with its trial
 * minutes shown, and a lesson sold with the course stays locked for a user who has not bought it
 * while its owner plays it.
 */
@RunWith(RobolectricTestRunner::class)
class LightCourseDetailJobTest : StandInTest() {

    @Test
    fun opensOnCatalogueWithTrialMinutesAndLockedLessonAsksToUnlock() {
        val detail = openLightDetail("lc2", "英语儿歌跟唱")
        assertEquals(1, detail.binding.viewPager.currentItem)
        // The tabs, their pages and the buy button are on the screen.
        assertTrue(listOf(detail.binding.tabLayout, detail.binding.viewPager, detail.binding.detailBottomPriceRoot.detailBottomBtnPay).all { it.getGlobalVisibleRect(Rect()) })
        assertEquals("¥39", detail.binding.detailBottomPriceRoot.detailBottomPrice.text.toString())
        val list = { detail.detailViewModel.items[1].view?.findViewById<RecyclerView>(R.id.recycler_view) }
        val trial = rowOf(list, 0)
        assertEquals("Twinkle Twinkle", trial.requireViewById<TextView>(R.id.item_course_catalog_title).text.toString())
        assertEquals("试听5min", trial.requireViewById<TextView>(R.id.item_course_catalog_state).text.toString())
        // The trial lesson is the one playing, with its trial minutes over the player.
        assertTrue(detail.detailViewModel.lessons[0].isCheck)
        assertEquals("试听5min", detail.binding.videoPlayer.mHaveATry.text.toString())
        assertEquals(View.VISIBLE, detail.binding.videoPlayer.mHaveATry.visibility)

        tap(rowOf(list, 1))
        waitUntil { detail.supportFragmentManager.findFragmentByTag("unlock_dialog") is UnlockDialog }
        assertFalse(detail.detailViewModel.lessons[1].isCheck)
        assertTrue(detail.detailViewModel.lessons[0].isCheck)

        // Buying it: past the parent check to the checkout of the course, at the server's price
        // (39 less the user's best coupon for it, 10).
        passParentCheck(detail)
        val app = RuntimeEnvironment.getApplication()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ConfirmOrderActivity::class.java.name, next.component!!.className)
        val checkout = Robolectric.buildActivity(ConfirmOrderActivity::class.java, next).setup().get()
        waitUntil { checkout.requireViewById<TextView>(R.id.confirm_order_price).text.toString() == "¥29" }
    }

    @Test
    fun ownerPlaysTheLessonSoldWithTheCourse() {
        val detail = openLightDetail("lc2", "英语儿歌跟唱", "lc2")
        assertEquals(View.GONE, detail.binding.detailBottomPriceRoot.detailPriceLl.visibility)
        // No trial for an owner: the lesson played first shows no trial minutes.
        assertEquals(View.GONE, detail.binding.videoPlayer.mHaveATry.visibility)
        val list = { detail.detailViewModel.items[1].view?.findViewById<RecyclerView>(R.id.recycler_view) }
        val bought = rowOf(list, 1).requireViewById<TextView>(R.id.item_course_catalog_state)
        assertEquals(R.drawable.ic_course_free, shadowOf(bought.background).createdFromResId)

        tap(rowOf(list, 1))
        waitUntil { detail.detailViewModel.lessons[1].isCheck }
        assertNull(detail.supportFragmentManager.findFragmentByTag("unlock_dialog"))

        // Played to its end (as the player reports it): the course opened again shows the lesson done.
        detail.binding.videoPlayer.onAutoCompletion()
        waitUntil { kept("lightProgress").any { it.get("lessonId").asString == "lt2" } }
        PopfoxClickListener.adJumpActivity("3", "lc2", "英语儿歌跟唱")
        val again = Robolectric.buildActivity(LightCourseDetailActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val done = rowOf({ again.detailViewModel.items.getOrNull(1)?.view?.findViewById<RecyclerView>(R.id.recycler_view) }, 1)
        assertEquals(R.drawable.ic_player_complete, shadowOf(done.requireViewById<TextView>(R.id.item_course_catalog_state).background).createdFromResId)
    }

    @Test
    fun introductionShowsTheLimitedDiscountCountingDown() {
        val detail = openLightDetail("lc2", "英语儿歌跟唱")
        detail.binding.viewPager.currentItem = 0
        val head = rowOf({ detail.detailViewModel.items[0].view?.findViewById<RecyclerView>(R.id.recycler_view) }, 0)
        val left = { listOf(R.id.tv_day_num, R.id.tv_hours_num, R.id.tv_minute_num).joinToString(":") { head.requireViewById<TextView>(it).text } }
        // The discount ends 50 hours after the course was opened.
        waitUntil { head.requireViewById<TextView>(R.id.course_discount_price).text.toString() == "29" && left() == "02:01:59" }
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
        assertEquals("02:01:58", left())
    }
}
