package com.belteren.popfox.ai.ui.home

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.common.dialog.ReceiveDialog
import com.belteren.popfox.ai.ui.home.activity.ClockInCalendarActivity
import com.belteren.popfox.ai.ui.home.activity.PreviewMultiMapActivity
import java.time.LocalDate
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** H7: the cash-back clock-in calendar of a light course, its rules, and the withdrawal gate. */
@RunWith(RobolectricTestRunner::class)
class ClockInCalendarJobTest : StandInTest() {

    @Test
    fun calendarShowsThisMonthAndRulesAndRefusesWithdrawalWithoutPurchase() {
        forgetLastTap()
        logIn()
        val app = RuntimeEnvironment.getApplication()
        // As LightCourseDetailActivity opens it from its calendar icon.
        ClockInCalendarActivity.start(app, "lc1")
        val calendar = Robolectric.buildActivity(ClockInCalendarActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val now = YearMonth.now()
        val month = calendar.requireViewById<TextView>(R.id.calendar_month)
        waitUntil { month.text.toString() == "${now.year}年${now.monthValue}月" }
        val blanks = LocalDate.now().withDayOfMonth(1).dayOfWeek.value % 7
        assertEquals(7 + blanks + now.lengthOfMonth(), calendar.requireViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        // The month's days, its arrows, the rules and the withdraw button are on the screen.
        assertTrue(listOf(R.id.recycler_view, R.id.calendar_prev, R.id.calendar_next, R.id.calendar_rule, R.id.calendar_btn_bg).all { calendar.requireViewById<View>(it).getGlobalVisibleRect(Rect()) })

        waitUntil { calendar.requireViewById<TextView>(R.id.calendar_btn_price).text.toString() == "99" }
        tap(calendar.requireViewById(R.id.calendar_rule))
        val rules = Robolectric.buildActivity(PreviewMultiMapActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(2, rules.requireViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)

        // Cash back needs the course bought; this user has not, so the dialog says so.
        tap(calendar.requireViewById(R.id.calendar_btn_bg))
        waitUntil { calendar.supportFragmentManager.findFragmentByTag("receive_dialog") is ReceiveDialog }
    }
}
