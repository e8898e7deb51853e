package com.belteren.popfox.ai

import android.app.Activity
import android.content.Intent
import com.belteren.popfox.ai.ui.SplashActivity
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command (`mvn -B -q test -Pstart`), not a test: does the launcher's part,
 * starting SplashActivity under Robolectric against the stand-in server, then each screen the app
 * starts in turn, printing every screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : StandInTest() {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = Intent(app, SplashActivity::class.java)
        val reached = mutableListOf<String>()
        while (intent != null && reached.size < 10) {
            val screen = intent.component!!.className
            reached += screen
            println("screen: $screen")
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(screen) as Class<Activity>, intent).setup()
            val end = System.currentTimeMillis() + 10_000 // the screen's own work may run off the main thread
            while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                Thread.sleep(20)
            }
            intent = shadowOf(app).nextStartedActivity
        }
        println("screens reached: ${reached.joinToString(" -> ")}")
    }
}
