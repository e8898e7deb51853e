/*
 * Opens MainActivity on its Mine tab and checks the dashboard: the seed user's counts and name,
 * that the last row can be scrolled fully into the window, and that the grade test entry shows its
 * refusal dialog without starting EloquenceGradeTestActivity. The values arrive from the server
 * after the tab opens, so most checks wait instead of reading once.
 */
package com.belteren.popfox.ai.ui.mine

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.mine.activity.EloquenceGradeTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** M1 (the Me dashboard) and M15 (the speaking exam entry), on the Mine tab of MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentJobTest : StandInTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun dashboardShowsTheSeedUsersCounts() {
        val main = openMineTab()
        // Safe calls because the view may not exist yet. Later lines use requireViewById once the
        // tab has been built.
        waitUntil { main.findViewById<TextView>(R.id.tv_mine_sugar)?.text?.toString() == "35" }
        // Read with no wait, so the diamond count must be set no later than the sugar count.
        assertEquals("8", main.requireViewById<TextView>(R.id.tv_mine_diamond).text.toString())
        waitUntil { main.requireViewById<TextView>(R.id.mine_coupon_count).text.toString() == "4" }
        waitUntil { main.requireViewById<TextView>(R.id.mine_task_count).text.toString() == "2" }
        waitUntil { main.requireViewById<TextView>(R.id.mine_name).text.toString() == "小狐狸" }
    }

    @Test
    fun lowestEntryIsScrolledIntoView() {
        val main = openMineTab()
        waitUntil { main.findViewById<View>(R.id.tv_take_address) != null }
        val entry = main.requireViewById<View>(R.id.tv_take_address) // the delivery address row, the Mine tab's last
        // With immediate true, the scrolling parent is asked to scroll now. Idling the main looper
        // then runs the posted layout before the rect is read.
        entry.requestRectangleOnScreen(Rect(0, 0, entry.width, entry.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = Rect()
        // getGlobalVisibleRect is false when the view is fully clipped. The visible part must also
        // end within the window's height.
        assertTrue(entry.getGlobalVisibleRect(shown) && shown.bottom <= main.window.decorView.height)
    }

    @Test
    fun examRefusesToStartWhenCanExamIsFalse() {
        val main = openMineTab()
        waitUntil { main.findViewById<View>(R.id.mine_grade_test) != null }
        main.requireViewById<View>(R.id.mine_grade_test).performClick()
        // The dialog may be added by the activity or by a fragment's child manager, so both are
        // searched.
        waitUntil { main.supportFragmentManager.fragments.any { f -> f.childFragmentManager.findFragmentByTag("grade_test_dialog") != null }
            || main.supportFragmentManager.findFragmentByTag("grade_test_dialog") != null }
        var started = shadowOf(app).nextStartedActivity
        // Drains the whole queue, including starts made while the main screen opened, so that none
        // of them is the exam screen.
        while (started != null) {
            assertNotEquals(EloquenceGradeTestActivity::class.java.name, started.component?.className)
            started = shadowOf(app).nextStartedActivity
        }
    }
}
