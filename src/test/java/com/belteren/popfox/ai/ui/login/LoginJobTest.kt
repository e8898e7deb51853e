/*
 * Runs LoginActivity's login flows against the server store: an SMS code asked for and typed, the
 * one-click option falling back to SMS, and WeChat authorization. For WeChat, the test sends the
 * OpenSDK response itself and builds the WXEntryActivity that the response starts. freshInstall
 * runs before and after each test so no login state crosses tests. askCode ticks the agreement,
 * asks for a code and returns the one the server stored; typing a code into the code field is
 * enough to start verification, with no tap needed. Activities are built from intents taken off
 * the shadow application, so checks with nextStartedActivity see only later starts.
 */
package com.belteren.popfox.ai.ui.login

import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.freshInstall
import com.belteren.popfox.ai.util.Const
import com.belteren.popfox.ai.util.Tool
import com.belteren.popfox.ai.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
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
    /**
     * Run before each test so every test starts logged out.
     */
    @Before
    fun fresh() = freshInstall()

    /**
     * Run again afterwards so no login is left for whatever test runs next.
     */
    @After
    fun clean() = freshInstall()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * start records the intent; taking it with nextStartedActivity consumes it, so later
     * assertions on started activities see only what follows.
     */
    private fun openLogin(): LoginActivity {
        LoginActivity.start(app)
        return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * The agreement box is ticked first, because without it the code request is refused with a
     * toast and nothing is stored, as the agreement test shows.
     */
    private fun LoginActivity.askCode(phone: String): String {
        binding.loginCheck.isChecked = true
        binding.loginInputMobileEt.setText(phone)
        binding.loginGetVerificationCode.performClick()
        // The request completes asynchronously, so the code is read only once the store holds one
        // for that phone.
        waitUntil { server.store.smsCodes[phone] != null }
        return server.store.smsCodes[phone]!!
    }

    @Test
    fun smsLoginRefusesAWrongCodeAndStoresTheUserWithTheRightOne() {
        val login = openLogin()
        // The resend countdown shows in place of the get-code button once a code is sent.
        assertEquals(View.GONE, login.binding.loginAgainGetVerificationCode.visibility)
        val code = login.askCode("13800000000")
        waitUntil { login.binding.loginAgainGetVerificationCode.text.endsWith("s 重新获取") && !login.binding.loginGetVerificationCode.isShown }
        // Chooses a code that surely differs from the real one: "1111" if the real code is "0000",
        // otherwise "0000".
        login.binding.loginInputVerificationCodeEt.setText(if (code == "0000") "1111" else "0000")
        waitUntil { ShadowToast.getTextOfLatestToast()?.toString() == "验证码错误或已失效" }
        assertFalse(Tool.isLogin())

        // With the right code, the user is logged in with the server's phone and nickname and the
        // login screen finishes.
        login.binding.loginInputVerificationCodeEt.setText(code)
        waitUntil { Tool.isLogin() }
        assertEquals("13800000000", Tool.getPhone())
        assertEquals("小狐狸", Tool.getNickName())
        assertTrue(login.isFinishing)
    }

    @Test
    fun oneClickLoginUnavailableFallsBackToSms() {
        val login = openLogin()
        // The one-click option is tapped, and idling the main looper lets its fallback to SMS run
        // before the SMS path is used.
        login.binding.loginMobile.performClick()
        ShadowLooper.idleMainLooper()
        val code = login.askCode("13800000000")
        login.binding.loginInputVerificationCodeEt.setText(code)
        waitUntil { Tool.isLogin() }
        assertTrue(login.isFinishing)
    }

    /**
     * The test plays the WeChat app (package com.tencent.mm): it takes LoginActivity's SendAuth
     * request and answers it with [errCode] (and [code]) through the OpenSDK's own message channel,
     * as WeChat does, then the system starts the app's callback activity.
     */
    private fun weChatAnswers(errCode: Int, code: String = "") {
        // Registers a package under WeChat's name, so the app treats WeChat as installed and sends
        // the request.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val login = openLogin()
        login.binding.loginCheck.isChecked = true
        forgetLastTap()
        login.binding.loginWechat.performClick()
        // Only peeks, so the intent is still there for the next line to take.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.packageName == "com.tencent.mm" }
        // The request is rebuilt from the intent's extras so the response can carry back its
        // state.
        val request = SendAuth.Req(shadowOf(app).nextStartedActivity.extras)

        // A context that reports WeChat's package name, so the message is sent as if it came from
        // WeChat.
        val weChat = object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=${Const.Global.WE_CHAT_APP_ID}"
            bundle = Bundle().apply {
                SendAuth.Resp().also { it.errCode = errCode; it.code = code; it.state = request.state }.toBundle(this)
                // The token marks the bundle as an SDK message.
                putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            }
        })
        // Sending the message starts an activity of the app; it must be the WeChat callback
        // activity.
        val callback = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, callback.component!!.className)
        // setup runs the callback activity's creation, which handles the response.
        Robolectric.buildActivity(WXEntryActivity::class.java, callback).setup()
    }

    /** S5: WeChat login completes with the code from the callback, asking for a phone. */
    @Test
    fun weChatLoginTakesTheCodeFromTheCallbackAndAsksForAPhone() {
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-1")
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == BindMobileActivity::class.java.name }
        val bind = Robolectric.buildActivity(BindMobileActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(View.GONE, bind.findViewById<View>(R.id.bind_mobile_again_get_verification_code)!!.visibility)
        // The server stores the code from the callback under "_wechat" on a user.
        assertTrue(server.store.users.values.any { it.get("_wechat")?.asString == "wx-code-1" })
    }

    @Test
    fun weChatLoginCancelledOrDeniedLogsNobodyIn() {
        for (errCode in listOf(BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED)) {
            // The toast is reset each round so the wait sees this round's failure and not the
            // previous one.
            ShadowToast.reset()
            weChatAnswers(errCode)
            waitUntil { ShadowToast.getTextOfLatestToast()?.toString() == "登录失败" }
        }
        // Neither failure logs anyone in, creates a WeChat user or starts another screen.
        assertFalse(Tool.isLogin())
        assertTrue(server.store.users.values.none { it.has("_wechat") })
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun smsRefusedWithoutTheAgreementForABadPhoneAndForAnotherPhonesCode() {
        val login = openLogin()
        login.binding.loginInputMobileEt.setText("13800000001")
        login.binding.loginGetVerificationCode.performClick()
        ShadowLooper.idleMainLooper()
        // Without the agreement, the refusal toast shows right after the tap and no code is stored
        // for any phone.
        assertEquals(app.getString(R.string.need_check_agreement), ShadowToast.getTextOfLatestToast())
        assertTrue(server.store.smsCodes.isEmpty())

        login.binding.loginCheck.isChecked = true
        // A seven-digit number fails the format check.
        login.binding.loginInputMobileEt.setText("1380000")
        forgetLastTap()
        login.binding.loginGetVerificationCode.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast()?.toString() == "手机号格式不正确" }

        // The phone is read again when the code is typed: a code asked for one phone logs no other in.
        forgetLastTap()
        val code = login.askCode("13800000001")
        // The phone field is changed after the code was asked, and the code is then checked
        // against the new phone.
        login.binding.loginInputMobileEt.setText("13800000002")
        login.binding.loginInputVerificationCodeEt.setText(code)
        waitUntil { ShadowToast.getTextOfLatestToast()?.toString() == "验证码错误或已失效" }
        assertFalse(Tool.isLogin())
        // The other phone gets neither a login nor a user in the store.
        assertNull(server.store.userByPhone("13800000002"))
    }

    @Test
    fun weChatLoginSaysWeChatIsMissing() {
        val login = openLogin()
        login.binding.loginCheck.isChecked = true
        // No package under WeChat's name is installed in this test, so the tap only shows a toast
        // and starts nothing.
        login.binding.loginWechat.performClick()
        assertEquals(app.getString(R.string.your_device_does_not_install_wechat), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
