package com.belteren.popfox.ai.ui.login

import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.freshInstall
import com.belteren.popfox.ai.util.Tool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** S4 (SMS login), S6 (one-click login falling back to SMS). */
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
}
