package com.belteren.popfox.ai

import android.view.View
import com.belteren.popfox.ai.logic.network.ServiceCreatorModule
import com.belteren.popfox.ai.ui.common.helper.UploadFileManage
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer
import java.util.concurrent.TimeUnit

/**
 * Base of the tests that run the app against the stand-in server: a fresh server for each test
 * class starts on a free loopback port before the app is created, and the app's settings point at
 * it.
 */
abstract class StandInTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startStandInServer() {
            server = StandInServer.start()
            ServiceCreatorModule.BASE_URL = server.baseUrl
            ServiceCreatorModule.BASE_WSS_URI = server.wssUri
            UploadFileManage.url = server.baseUrl + "upload/uploadPrivateTmpFile/uploadFile"
        }

        @AfterClass
        @JvmStatic
        fun stopStandInServer() = server.stop()
    }

    /**
     * The app drops a tap within 1.5 s of the one before (GlobalUtil.isFastDoubleClick, timed by
     * the wall clock): each test starts with no tap behind it, as a freshly started app does, and a
     * test calls this before a tap that follows another at once.
     */
    @Before
    fun forgetLastTap() {
        GlobalUtil::class.java.getDeclaredField("lastClickTime").run {
            isAccessible = true
            setLong(null, 0L)
        }
    }

    /** Runs the main looper until [done] holds (the app's requests go over the loopback meanwhile). */
    fun waitUntil(seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
        assertTrue("timed out waiting", done())
    }

    /** [view] reaches down to its parent's bottom: it fills the screen under what stands above it. */
    fun assertFillsItsParent(view: View) = assertEquals((view.parent as View).height, view.bottom)

    /** A pull-up on [layout] as a drag past its footer ends one, waited for until the layout is idle again. */
    fun pullUp(layout: SmartRefreshLayout) {
        assertTrue(layout.autoLoadMore())
        waitUntil { ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); layout.state == RefreshState.None }
    }

    /**
     * What the stand-in kept of the logged-in user's [kind] (answers, unlocks, progress, watch
     * history), read under its lock: its handlers add to them meanwhile.
     */
    fun kept(kind: String): List<JsonObject> = synchronized(server.store) {
        server.store.kept(server.store.userByPhone("13800000000")!!.get("id").asString, kind).map { it.asJsonObject }
    }

    /**
     * Logs in through LoginActivity as the user does: agrees, asks for the code, reads it from the
     * SMS the stand-in "sent", and types it. The app's stored session outlives a test in this JVM,
     * so it is dropped first: the wait is for this login, not one whose answer is still on its way.
     */
    fun logIn(phone: String = "13800000000") {
        Tool.removeLoginState()
        Tool.removeToken()
        server.store.smsCodes.remove(phone)
        val app = RuntimeEnvironment.getApplication()
        LoginActivity.start(app)
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        login.binding.loginCheck.isChecked = true
        login.binding.loginInputMobileEt.setText(phone)
        login.binding.loginGetVerificationCode.performClick()
        waitUntil { server.store.smsCodes[phone] != null }
        login.binding.loginInputVerificationCodeEt.setText(server.store.smsCodes[phone])
        waitUntil { Tool.isLogin() }
    }
}
