package com.belteren.popfox.ai.ui.course.activity.link

import androidx.camera.camera2.Camera2Config
import androidx.camera.lifecycle.ProcessCameraProvider
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.course.clearClickGuard
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * C13 with the camera allowed: CameraX, configured here as the camera-camera2 library configures it
 * on a device (its default provider), finds no camera under Robolectric; the CameraX screens bind,
 * meet the missing camera where they handle it, and stay open.
 */
@RunWith(RobolectricTestRunner::class)
class LinkCameraXJobTest : StandInTest() {
    @Test
    fun theScreensBindToCameraXAndStayWithoutACamera() {
        ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig())
        logInLater()
        grantRecording()
        for (linkId in listOf("lk-c-imgcam", "lk-c-multi", "lk-c-refer", "lk-c-action")) {
            clearClickGuard()
            val screen = openLink(linkId, RECORDS)
            ShadowLooper.idleMainLooper() // the camera provider's callbacks
            assertFalse(linkId, screen.isFinishing)
        }
    }
}
