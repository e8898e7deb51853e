package com.belteren.popfox.ai.ui.course

import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.util.GlobalUtil

/**
 * Logs in as the seed user and gives them [courses] (bought earlier: a purchase never completes
 * here). GlobalUtil's double-click guard is static and outlives the previous test in the same
 * sandbox, whose clock starts over, so it is cleared first.
 */
fun StandInTest.logInOwning(vararg courses: String) {
    clearClickGuard()
    logIn()
    val owned = StandInTest.server.store.userByPhone("13800000000")!!.getAsJsonArray("_courses")
    courses.forEach { owned.add(it) }
}

/** Clears GlobalUtil's static double-click guard (a tap less than 1.5 s after the last one is dropped). */
fun clearClickGuard() =
    GlobalUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(GlobalUtil, 0L)
