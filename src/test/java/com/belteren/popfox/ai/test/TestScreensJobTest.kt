package com.belteren.popfox.ai.test

import android.app.Activity
import android.content.Intent
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** S12: the in-app test screens open the screens they list without crashing. */
@RunWith(RobolectricTestRunner::class)
class TestScreensJobTest : StandInTest() {

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun testActivityOpensEachOfItsScreens() {
        val test = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        // The video-record screen needs CameraX, which Robolectric lacks; the live screen is course job C19.
        for (button in listOf(R.id.test_share, R.id.test_net, R.id.test_voice_evaluation,
            R.id.test_emoji, R.id.test_circle_progress)) {
            test.findViewById<android.view.View>(button)!!.performClick()
            assertFalse(open(shadowOf(test).nextStartedActivity).isFinishing)
        }
    }
}
