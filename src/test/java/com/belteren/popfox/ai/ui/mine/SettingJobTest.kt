package com.belteren.popfox.ai.ui.mine

import android.content.Intent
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.bool

/** M2 settings and M3 WeChat unbind, on SettingActivity as the Mine tab's settings button opens it. */
@RunWith(RobolectricTestRunner::class)
class SettingJobTest : StandInTest() {

    private fun openSettings() = RuntimeEnvironment.getApplication().let { app ->
        Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)).setup().get()
    }

    @Test
    fun gameReminderSwitchIsKept() {
        freshLogIn()
        val before = Tool.getGameRemind()
        openSettings().requireViewById<CompoundButton>(R.id.setting_game_time_sw).performClick()
        assertEquals(!before, Tool.getGameRemind())
        assertEquals(!before, openSettings().requireViewById<CompoundButton>(R.id.setting_game_time_sw).isChecked)
    }

    @Test
    fun unbindWeChatAfterConfirming() {
        server.store.users["u1"]!!.apply { addProperty("boundToWechat", true); addProperty("_wechat", "wx-code-1") }
        freshLogIn()
        val setting = openSettings()
        val wechat = setting.requireViewById<CompoundButton>(R.id.setting_sw_we_chat)
        assertEquals(true, wechat.isChecked)
        wechat.performClick()
        val dialog = { setting.supportFragmentManager.findFragmentByTag("AlertDialog") as DialogFragment? }
        waitUntil { dialog()?.view != null }
        dialog()!!.requireView().requireViewById<View>(R.id.dialog_alert_ok).performClick()
        waitUntil { !Tool.getBindToWeChatState() }
        assertFalse(server.store.users["u1"]!!.bool("boundToWechat"))
    }

    @Test
    fun aboutOpensTheAgreementAndHidesTheServerSwitch() {
        val app = RuntimeEnvironment.getApplication()
        openSettings().requireViewById<View>(R.id.setting_about_mine_group).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AboutUsActivity::class.java.name, intent.component?.className)
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, intent).setup().get()
        about.requireViewById<View>(R.id.about_us_register).performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        val logo = about.requireViewById<View>(R.id.about_us_logo)
        repeat(39) { logo.performClick() }
        assertNull(ShadowDialog.getLatestDialog())
        logo.performClick()
        assertEquals(true, ShadowDialog.getLatestDialog()?.isShowing)
    }
}
