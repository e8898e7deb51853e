package com.belteren.popfox.ai.ui.login

import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.os.Bundle
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.freshInstall
import com.belteren.popfox.ai.util.Const
import com.belteren.popfox.ai.util.Tool
import com.belteren.popfox.ai.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** S4 (SMS login), S5 (WeChat login), S6 (one-click login falling back to SMS). */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest : StandInTest() {
    @Before
    fun fresh() = freshInstall()

    @After
    fun clean() = freshInstall()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun openLogin(): LoginActivity {
        LoginActivity.start(app)
        return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun LoginActivity.askCode(phone: String): String {
        binding.loginCheck.isChecked = true
        binding.loginInputMobileEt.setText(phone)
        binding.loginGetVerificationCode.performClick()
        waitUntil { server.store.smsCodes[phone] != null }
        return server.store.smsCodes[phone]!!
    }

    @Test
    fun smsLoginRefusesAWrongCodeAndStoresTheUserWithTheRightOne() {
        val login = openLogin()
        val code = login.askCode("13800000000")
        login.binding.loginInputVerificationCodeEt.setText(if (code == "0000") "1111" else "0000")
        waitUntil { ShadowToast.getTextOfLatestToast()?.toString() == "验证码错误或已失效" }
        assertFalse(Tool.isLogin())

        login.binding.loginInputVerificationCodeEt.setText(code)
        waitUntil { Tool.isLogin() }
        assertEquals("13800000000", Tool.getPhone())
        assertEquals("小狐狸", Tool.getNickName())
        assertTrue(login.isFinishing)
    }

    @Test
    fun oneClickLoginUnavailableFallsBackToSms() {
        val login = openLogin()
        login.binding.loginMobile.performClick()
        ShadowLooper.idleMainLooper()
        val code = login.askCode("13800000000")
        login.binding.loginInputVerificationCodeEt.setText(code)
        waitUntil { Tool.isLogin() }
        assertTrue(login.isFinishing)
    }

    /**
     * S5: the test plays the WeChat app (package com.tencent.mm): it takes LoginActivity's SendAuth
     * request and answers with a code through the OpenSDK's own message channel, as WeChat does.
     */
    @Test
    fun weChatLoginTakesTheCodeFromTheCallbackAndAsksForAPhone() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val login = openLogin()
        login.binding.loginCheck.isChecked = true
        login.binding.loginWechat.performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.packageName == "com.tencent.mm" }
        val request = SendAuth.Req(shadowOf(app).nextStartedActivity.extras)

        val weChat = object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=${Const.Global.WE_CHAT_APP_ID}"
            bundle = Bundle().apply {
                SendAuth.Resp().apply { code = "wx-code-1"; state = request.state }.toBundle(this)
                putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            }
        })
        val callback = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, callback.component!!.className)
        Robolectric.buildActivity(WXEntryActivity::class.java, callback).setup()
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == BindMobileActivity::class.java.name }
        assertTrue(server.store.users.values.any { it.get("_wechat")?.asString == "wx-code-1" })
    }

    @Test
    fun weChatLoginSaysWeChatIsMissing() {
        val login = openLogin()
        login.binding.loginCheck.isChecked = true
        login.binding.loginWechat.performClick()
        assertEquals(app.getString(R.string.your_device_does_not_install_wechat), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
