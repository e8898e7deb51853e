/*
 * Tests the catalogue rules of a light course (lc1) that the trial tests do not cover. Both tests
 * open the detail with openLightDetail. They reach the catalogue rows through rowOf, passing a
 * lambda that finds page 1's recycler view again on each call, because that page's view may not
 * exist yet or may be recreated. The first test runs as a user who has not bought the course: the
 * free lesson plays and the lesson without a trial asks to unlock. The second runs as an owner and
 * checks that a lesson played to its end is clocked in once.
 */
package com.belteren.popfox.ai.ui.light

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.common.dialog.UnlockDialog
import com.belteren.popfox.ai.ui.home.activity.ClockInCalendarActivity
import com.belteren.popfox.ai.ui.home.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** L2's rules beside the trial: a free lesson and one with no trial in a course not bought; the catalogue's cash-back clock-in. */
@RunWith(RobolectricTestRunner::class)
class LightCourseRulesJobTest : StandInTest() {

    @Test
    fun aFreeLessonPlaysWithoutTrialMinutesAndOneWithoutTrialAsksToUnlock() {
        val detail = openLightDetail("lc1", "自然拼读小课")
        // ll1 is free ("1"), so it is the one playing, with no trial minutes over the player.
        assertTrue(detail.detailViewModel.lessons[0].isCheck)
        assertEquals(View.GONE, detail.binding.videoPlayer.mHaveATry.visibility)
        val list = { detail.detailViewModel.items[1].view?.findViewById<RecyclerView>(R.id.recycler_view) }
        // ll2 has no trial, so the tap adds the unlock dialog instead of switching lessons.
        tap(rowOf(list, 1)) // ll2: no trial ("0")
        waitUntil { detail.supportFragmentManager.findFragmentByTag("unlock_dialog") is UnlockDialog }
        // The playing lesson stays ll1, so a locked tap leaves the player as it was.
        assertTrue(detail.detailViewModel.lessons[0].isCheck)
    }

    @Test
    fun aLessonPlayedToItsEndIsClockedInOnceAndThenOpensTheCalendar() {
        // The third argument opens the course as the owner of lc1, as in the owner test of the
        // course detail tests.
        val detail = openLightDetail("lc1", "自然拼读小课", "lc1")
        detail.binding.videoPlayer.onAutoCompletion() // ll1 played to its end
        // The clock-in button is awaited only after the server keeps a progress record for the
        // completed lesson.
        waitUntil { kept("lightProgress").isNotEmpty() }
        val list = { detail.detailViewModel.items[1].view?.findViewById<RecyclerView>(R.id.recycler_view) }
        val button = { rowOf(list, 0).requireViewById<TextView>(R.id.item_clocked_in) }
        waitUntil { button().visibility == View.VISIBLE }
        assertEquals("点击打卡", button().text.toString())

        tap(button())
        waitUntil { button().text.toString() == "已打卡" }
        // The first tap stores exactly one clock-in.
        assertEquals(1, kept("clockIns").size)
        val app = RuntimeEnvironment.getApplication()
        // Clears the queued starts so the read below sees only what the second tap starts.
        shadowOf(app).clearNextStartedActivities()
        tap(button())
        assertEquals(ClockInCalendarActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The second tap opens ClockInCalendarActivity and adds no second clock-in.
        assertEquals(1, kept("clockIns").size)
    }
}
