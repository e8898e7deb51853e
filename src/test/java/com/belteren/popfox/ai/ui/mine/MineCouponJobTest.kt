/*
 * Exercises MineCouponActivity's three status pages and UseCouponActivity against the user's
 * coupons in the server's store. The page helper lays out the whole window and finds the
 * MineCouponFragment whose "status" argument matches, since ViewPager2 creates pages only on
 * layout. The tests then click rows, turn the pager or pull to refresh. The recreate tests check
 * that the pager keeps three pages and that CouponCourseViewModel, which outlives recreation, does
 * not list its rows twice. The added expired coupon is taken out of the store again inside its
 * test.
 */
package com.belteren.popfox.ai.ui.mine

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.logic.model.CouponModelItem
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.ui.mine.activity.MineCouponActivity
import com.belteren.popfox.ai.ui.mine.activity.UseCouponActivity
import com.belteren.popfox.ai.ui.mine.fragment.MineCouponFragment
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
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

/** M9: on the coupon tabs an unused coupon leads to what it buys (the courses its minimum spend reaches); a used one is not usable. */
@RunWith(RobolectricTestRunner::class)
class MineCouponJobTest : StandInTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The laid-out list of the coupon page of [status] once it holds [count] coupons. */
    private fun page(screen: MineCouponActivity, status: String, count: Int): RecyclerView {
        val root = screen.window.decorView
        // A lambda so each poll measures again and looks the fragment up again. It gives null
        // until the pager has created that page on a layout pass.
        val list = {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            screen.supportFragmentManager.fragments.filterIsInstance<MineCouponFragment>()
                .firstOrNull { it.arguments?.getString("status") == status }?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        }
        waitUntil { list()?.adapter?.itemCount == count }
        // The final layout gives the list its own size, so its rows are bound and
        // findViewHolderForAdapterPosition can return them.
        return list()!!.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
    }

    @Test
    fun anUnusedCouponOpensWhatItBuysAndAUsedOneDoesNothing() {
        freshLogIn()
        val screen = Robolectric.buildActivity(MineCouponActivity::class.java, Intent(app, MineCouponActivity::class.java)).setup().get()
        // The status "1" page must hold 4 coupons, and its row 0 is the coupon the next lines
        // expect to be uc1.
        page(screen, "1", 4).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val use = shadowOf(app).nextStartedActivity
        assertEquals(UseCouponActivity::class.java.name, use.component?.className)
        assertEquals("uc1", use.getStringExtra(UseCouponActivity.EXTRA_COUPON_ID))
        val courses = Robolectric.buildActivity(UseCouponActivity::class.java, use).setup().get()
        // Taken from the screen's own ViewModelStore, so this is the instance the screen fills.
        val rows = ViewModelProvider(courses)[CouponCourseViewModel::class.java].dataList
        // Row 0 holds the coupon and row 2 the list of courses it reaches, as the casts below
        // expect.
        waitUntil { rows.size == 3 }
        assertFillsItsParent(courses.requireViewById<View>(R.id.recycler_view))
        assertEquals("新人立减券", (rows[0].data as CouponModelItem).name)
        // 50 off from 300: the system courses, not the light ones.
        assertEquals(listOf("sc1", "sc2", "sc-links"), (rows[2].data as List<*>).map { (it as CourseModel).id })

        // Moving to index 1 lets page() create the status "2" page on its next layout.
        screen.requireViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        page(screen, "2", 1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // A used coupon's click must queue no start at all.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theThreeCouponPagesStayThreeWhenThePhoneTurns() {
        freshLogIn()
        val controller = Robolectric.buildActivity(MineCouponActivity::class.java, Intent(app, MineCouponActivity::class.java)).setup()
        // recreate destroys the activity and builds a new one from its saved state. The rebuilt
        // pager must still have exactly 3 pages.
        controller.recreate()
        assertEquals(3, controller.get().requireViewById<ViewPager2>(R.id.view_pager).adapter?.itemCount)
    }

    /** The phone turned on what a coupon buys: its rows are listed once, not again on top. */
    @Test
    fun turningThePhoneListsWhatACouponBuysOnce() {
        freshLogIn()
        val controller = Robolectric.buildActivity(UseCouponActivity::class.java,
            Intent(app, UseCouponActivity::class.java).putExtra(UseCouponActivity.EXTRA_COUPON_ID, "uc1")).setup()
        // A ViewModel survives a configuration change, so model stays the instance the rebuilt
        // screen uses.
        val model = ViewModelProvider(controller.get())[CouponCourseViewModel::class.java]
        waitUntil { model.dataList.size == 3 }
        val shown = model.couponCourse.value
        controller.recreate()
        // The rebuilt screen reloads. Once couponCourse holds a new object that reload has come
        // back, so rows added on top instead of replacing would now count 6, not 3.
        waitUntil { model.couponCourse.value !== shown }
        assertEquals(3, model.dataList.size)
    }

    /** A pull on the expired coupons once the one there is gone: the page empties and the pull ends. */
    @Test
    fun aPullOnceTheExpiredCouponIsGoneEmptiesItsPage() {
        freshLogIn()
        // This is the user's coupon array inside the store itself, so adding to it changes what
        // the server answers.
        val held = server.store.section("mineUsers").getAsJsonObject("u1").getAsJsonArray("coupons")
        val expired = JsonObject().apply {
            addProperty("id", "uc9"); addProperty("couponId", "cp1"); addProperty("status", "3"); addProperty("expirationTime", "2024-01-31 23:59:59")
        }
        synchronized(server.store) { held.add(expired) }
        val screen = Robolectric.buildActivity(MineCouponActivity::class.java, Intent(app, MineCouponActivity::class.java)).setup().get()
        // Index 2 is the page whose status argument is "3", the status given to the added coupon.
        screen.requireViewById<ViewPager2>(R.id.view_pager).currentItem = 2
        val list = page(screen, "3", 1)
        // Removed only after the page has shown it, so only the refresh below can empty the page.
        synchronized(server.store) { held.remove(expired) }
        // The cast assumes the list's direct parent is the SmartRefreshLayout. It throws if the
        // list sits any deeper.
        val refresh = list.parent as SmartRefreshLayout
        assertTrue(refresh.autoRefresh())
        // Each poll advances the main looper by 300 ms so the refresh's delayed steps run.
        // RefreshState.None means the pull has ended rather than stalled.
        waitUntil { ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); refresh.state == RefreshState.None }
        assertEquals(0, list.adapter!!.itemCount)
    }
}
