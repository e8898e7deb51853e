package com.belteren.popfox.ai.ui.mine

import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.util.Tool
import com.belteren.popfox.ai.util.GlobalUtil

/**
 * logIn() from a clean session: the app's stored login state outlives a test in this JVM, so it is
 * dropped first and logIn then waits for the real login.
 */
fun StandInTest.freshLogIn() {
    Tool.removeLoginState()
    Tool.removeToken()
    StandInTest.server.store.smsCodes.clear()
    pastDoubleClickWindow()
    logIn()
}

/**
 * Clears GlobalUtil.isFastDoubleClick's last click (a 1.5 s guard shared by the whole app, the
 * login included), so a guarded click right after another in a test is not swallowed.
 */
fun pastDoubleClickWindow() =
    GlobalUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
