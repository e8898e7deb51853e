package com.belteren.popfox.ai.ui.mine

import android.app.Activity
import android.view.View
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.util.Tool
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** logIn() with no tap just behind (the app's tap guard, GlobalUtil.isFastDoubleClick). */
fun StandInTest.freshLogIn() {
    forgetLastTap()
    logIn()
}

/**
 * Logged in, the main screen as the app shows it next, once it has fetched the server's
 * configuration (Tool.configModel: the pay modes, web links); the screens it started are dropped.
 */
fun StandInTest.openMain(): MainActivity {
    freshLogIn()
    val app = RuntimeEnvironment.getApplication()
    while (shadowOf(app).nextStartedActivity != null) Unit
    MainActivity.start(app, 0)
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    waitUntil { Tool.configModel != null }
    while (shadowOf(app).nextStartedActivity != null) Unit
    return main
}

/** The main screen on its Mine tab. */
fun StandInTest.openMineTab(): MainActivity = openMain().apply { requireViewById<View>(R.id.btn_mine_page).performClick() }

/** Taps a Mine-tab entry and builds the screen it starts. */
fun <T : Activity> StandInTest.openFromMineTab(entry: Int, cls: Class<T>): T {
    val main = openMineTab()
    waitUntil { main.findViewById<View>(entry) != null }
    main.requireViewById<View>(entry).performClick()
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(cls.name, intent.component?.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
}
