package com.belteren.popfox.ai.ui.course

import com.belteren.popfox.ai.StandInTest

/**
 * Logs in as the seed user and gives them [courses] (bought earlier: a purchase never completes
 * here). GlobalUtil's double-click guard is static and outlives the previous test in the same
 * sandbox, whose clock starts over, so it is cleared first.
 */
fun StandInTest.logInOwning(vararg courses: String) {
    forgetLastTap()
    logIn()
    val owned = StandInTest.server.store.userByPhone("13800000000")!!.getAsJsonArray("_courses")
    courses.forEach { owned.add(it) }
}
