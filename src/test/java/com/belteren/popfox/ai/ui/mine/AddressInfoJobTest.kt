/*
 * Checks the delivery address screen and the shipments list against the server store shared by all
 * tests. The address tests fill some fields through saveWithPhoneStreetAndRegion and either expect
 * the "StateDialog" refusal with the store unchanged, or, with every field given, expect the page
 * to close. The rotation tests recreate the activity while that dialog shows. The shipments test
 * removes data from the shared store under its lock and puts it back in a finally block, so later
 * tests still see the seed.
 */
package com.belteren.popfox.ai.ui.mine

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.ui.mine.activity.AddressInfoActivity
import com.belteren.popfox.ai.ui.mine.activity.LogisticsInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.util.concurrent.TimeUnit

/** M8: the delivery address is refused before sending while a field is left empty; the shipments are listed. */
@RunWith(RobolectricTestRunner::class)
class AddressInfoJobTest : StandInTest() {

    @Test
    fun anEmptyNameIsRefusedAndNothingIsSent() {
        freshLogIn()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(AddressInfoActivity::class.java, Intent(app, AddressInfoActivity::class.java)).setup().get()
        // Reads the stored address as JSON text, or null when there is none, so it can be compared
        // before and after.
        val sent = { server.store.section("mineUsers").getAsJsonObject("u1").get("address")?.toString() }
        val before = sent()
        // Counts the refusal only while its dialog is actually showing.
        val refusal = { (screen.supportFragmentManager.findFragmentByTag("StateDialog") as DialogFragment?)?.dialog?.takeIf { it.isShowing } }
        saveWithPhoneStreetAndRegion(screen) // no name
        waitUntil { refusal() != null }
        assertEquals("请填写正确信息", refusal()!!.requireViewById<TextView>(R.id.dialog_state_tv).text.toString())
        assertFalse(screen.isFinishing)
        assertEquals(before, sent())
    }

    @Test
    fun shipmentsAreListedOnTheWholeScreen() {
        val screen = openFromMineTab(R.id.tv_logistics_info, LogisticsInfoActivity::class.java)
        waitUntil { screen.requireViewById<RecyclerView>(R.id.mine_recycler_view).adapter?.itemCount == 1 }
        // The refresh layout must fill its parent, so the list uses the whole screen.
        assertFillsItsParent(screen.requireViewById<View>(R.id.refresh_layout))
    }

    @Test
    fun shipmentsGoneOnARefreshLeaveTheEmptyPage() {
        val screen = openFromMineTab(R.id.tv_logistics_info, LogisticsInfoActivity::class.java)
        val list = screen.requireViewById<RecyclerView>(R.id.mine_recycler_view)
        waitUntil { list.adapter?.itemCount == 1 }
        val user = server.store.section("mineUsers").getAsJsonObject("u1")
        // Removed under the store's lock, since the server reads the store from other threads; the
        // finally block restores it for the tests that follow.
        val shipments = synchronized(server.store) { user.remove("shipments") }
        try {
            val refresh = screen.requireViewById<SmartRefreshLayout>(R.id.refresh_layout)
            // autoRefresh returns true once a refresh has started.
            assertTrue(refresh.autoRefresh())
            // Each poll moves the main looper clock on by 300 ms so the refresh animation can end;
            // the test waits for the idle state and an empty list together.
            waitUntil { ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); refresh.state == RefreshState.None && list.adapter?.itemCount == 0 }
            assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.empty_logistics_root).visibility)
        } finally {
            synchronized(server.store) { user.add("shipments", shipments) }
        }
    }

    /** The phone turned while the refusal shows: the page stays and the refusal goes. */
    @Test
    fun turningThePhoneWithTheRefusalShownKeepsThePage() {
        freshLogIn()
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(AddressInfoActivity::class.java, Intent(app, AddressInfoActivity::class.java)).setup()
        val refusal = { controller.get().supportFragmentManager.findFragmentByTag("StateDialog") }
        forgetLastTap()
        // Save is tapped with every field empty, which brings up the refusal.
        controller.get().requireViewById<View>(R.id.tv_right_text).performClick()
        waitUntil { (refusal() as DialogFragment?)?.dialog?.isShowing == true }
        controller.recreate()
        // The recreated page does not bring the refusal back.
        waitUntil { refusal() == null }
        assertFalse(controller.get().isFinishing)
    }

    /** The phone turned while the address shows as saved: the page still passes it on and closes. */
    @Test
    fun turningThePhoneAfterSavingStillClosesThePage() {
        freshLogIn()
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(AddressInfoActivity::class.java, Intent(app, AddressInfoActivity::class.java)).setup()
        val screen = controller.get()
        screen.requireViewById<EditText>(R.id.address_info_name_et).setText("王小明")
        saveWithPhoneStreetAndRegion(screen)
        waitUntil { (screen.supportFragmentManager.findFragmentByTag("StateDialog") as DialogFragment?)?.dialog?.isShowing == true }
        controller.recreate()
        // Moves the clock on by 1100 ms so the recreated page's close, which comes after a delay,
        // can run.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        assertTrue(controller.get().isFinishing)
    }

    /** Types a phone number and street, picks the first region and taps save. */
    private fun saveWithPhoneStreetAndRegion(screen: AddressInfoActivity) {
        screen.requireViewById<EditText>(R.id.address_info_mobile_et).setText("13900000000")
        screen.requireViewById<EditText>(R.id.address_info_detailed_desc_et).setText("幸福路1号")
        screen.requireViewById<View>(R.id.address_info_city_desc).performClick()
        // The region picker's views are found through the window's decor view, and the wait lasts
        // until they are added.
        waitUntil { screen.window.decorView.findViewById<View>(R.id.city_picker_ok) != null }
        // Confirms whatever region the picker shows first.
        screen.window.decorView.requireViewById<View>(R.id.city_picker_ok).performClick()
        forgetLastTap()
        screen.requireViewById<View>(R.id.tv_right_text).performClick()
    }
}
