/*
 * Tests SettingActivity. The game reminder switch is stored through Tool. WeChat binding starts an
 * authorization in the WeChat package and finishes when its result event reaches this screen;
 * unbinding goes through a confirmation dialog. The About screen opens the agreement and a dialog
 * after many logo taps. openSettings builds a new activity each time, so a second build shows only
 * what was stored.
 */
package com.belteren.popfox.ai.ui.mine

import android.content.Intent
import android.content.pm.PackageInfo
import com.belteren.popfox.ai.event.DataEvent
import com.tencent.mm.opensdk.modelmsg.SendAuth
import android.widget.CompoundButton
import android.view.View
import androidx.fragment.app.DialogFragment
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.mine.activity.AboutUsActivity
import com.belteren.popfox.ai.ui.mine.activity.SettingActivity
import com.belteren.popfox.ai.ui.common.ui.WebViewActivity
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.belteren.popfox.ai.util.Tool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.bool

/** M2 settings and M3 WeChat bind and unbind, on SettingActivity as the Mine tab's settings button opens it. */
@RunWith(RobolectricTestRunner::class)
class SettingJobTest : StandInTest() {

    private fun openSettings() = RuntimeEnvironment.getApplication().let { app ->
        Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)).setup().get()
    }

    @Test
    fun gameReminderSwitchIsKept() {
        freshLogIn()
        // The starting value is read, not assumed, so the test holds either way.
        val before = Tool.getGameRemind()
        openSettings().requireViewById<CompoundButton>(R.id.setting_game_time_sw).performClick()
        assertEquals(!before, Tool.getGameRemind())
        // A newly built screen shows the flipped value, so the switch is set from the stored
        // setting and not from the earlier instance.
        assertEquals(!before, openSettings().requireViewById<CompoundButton>(R.id.setting_game_time_sw).isChecked)
    }

    @Test
    fun bindWeChatToTheUserThenUnbindAfterConfirming() {
        freshLogIn()
        // Token and user count are taken before binding, to compare after it.
        val (token, users) = Tool.getToken() to server.store.users.size
        val app = RuntimeEnvironment.getApplication()
        // The package com.tencent.mm is registered with the shadow package manager before the
        // screen opens, so the app finds WeChat installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val setting = openSettings()
        val wechat = setting.requireViewById<CompoundButton>(R.id.setting_sw_we_chat)
        wechat.performClick()
        // WeChat authorizes the SendAuth; its answer, the event WXEntryActivity posts, goes to this screen
        // alone (the finished login screen, which the system would have destroyed, still listens here).
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.packageName == "com.tencent.mm" }
        // The state is read back from the SendAuth request the app started, so the event below
        // carries the same state.
        val state = SendAuth.Req(shadowOf(app).nextStartedActivity.extras).state
        // The handler is called directly, with the code "wx-code-2", which the server then keeps
        // as u1's _wechat.
        setting.onMessageEvent(DataEvent(DataEvent.WE_CHAT_LOGIN_SUCCESS, "wx-code-2", state))
        waitUntil { Tool.getBindToWeChatState() }
        // Bound to the logged-in user, in the same session: no second user, no new token.
        assertEquals("wx-code-2", server.store.users["u1"]!!.get("_wechat").asString)
        // Comparing pairs checks both at once: still the same number of users and the same token.
        assertEquals(users to token, server.store.users.size to Tool.getToken())

        wechat.performClick()
        // A lambda, so that each check looks the dialog up again; it exists only some time after
        // the click.
        val dialog = { setting.supportFragmentManager.findFragmentByTag("AlertDialog") as DialogFragment? }
        waitUntil { dialog()?.view != null }
        dialog()!!.requireView().requireViewById<View>(R.id.dialog_alert_ok).performClick()
        waitUntil { !Tool.getBindToWeChatState() }
        // Confirming clears both the stored bind state and the server's boundToWechat flag for u1.
        assertFalse(server.store.users["u1"]!!.bool("boundToWechat"))
    }

    @Test
    fun aboutOpensTheAgreementAndHidesTheServerSwitch() {
        val app = RuntimeEnvironment.getApplication()
        openSettings().requireViewById<View>(R.id.tv_setting_about_mine).performClick()
        // nextStartedActivity takes the intent off the queue; AboutUsActivity is then built from
        // that same intent.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AboutUsActivity::class.java.name, intent.component?.className)
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, intent).setup().get()
        about.requireViewById<View>(R.id.about_us_register).performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        val logo = about.requireViewById<View>(R.id.about_us_logo)
        // 39 taps show no dialog and the 40th shows one, so the dialog comes on exactly the 40th
        // tap.
        repeat(39) { logo.performClick() }
        assertNull(ShadowDialog.getLatestDialog())
        logo.performClick()
        assertEquals(true, ShadowDialog.getLatestDialog()?.isShowing)
        // The back arrow finishes the About screen.
        about.requireViewById<View>(R.id.iv_navigate_before).performClick()
        assertTrue(about.isFinishing)
    }
}
