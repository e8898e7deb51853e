package com.belteren.popfox.ai.ui.course.activity.link

import android.os.Looper.getMainLooper
import com.belteren.popfox.ai.StandInTest
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * C13 with the camera allowed: CameraX, set up by the manifest with camera-camera2's default
 * provider, finds no camera under Robolectric; the screens bind their camera, meet the missing
 * camera where they handle it, and stay open.
 */
@RunWith(RobolectricTestRunner::class)
class LinkCameraXJobTest : StandInTest() {
    @Test
    fun theScreensBindTheirCameraAndStayOpenWithoutOne() {
        logInLater()
        grantRecording()
        val links = listOf("imgcam", "vidcam", "imgvid", "vidvid", "multi", "accomp", "accomp1", "refer", "refer1", "action", "host", "rhythm", "prompter")
        for (linkId in links.map { "lk-c-$it" }) {
            forgetLastTap()
            val screen = openLink(linkId, RECORDS)
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5)) // the camera provider's callbacks, the screen's countdowns
            assertFalse(linkId, screen.isFinishing)
            screen.finish()
            GSYVideoManager.releaseAllVideos() // its video, as its onDestroy (not run here) would, before the next screen
        }
    }
}
