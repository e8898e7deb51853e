/*
 * Suspending extension that, once the preview has run past one second, calls playerPrev and
 * startAudioBtn, then animates and hides the view.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun LinkMultipleImgVideoStyle1Activity.fadeOutPreview(view: View) {
    val currentTime = System.currentTimeMillis()
    // Calls within 1000 ms of previewVideoStartTime do nothing, so a call 800 ms in is ignored.
    if ((currentTime - previewVideoStartTime) > 1000) {
        imgCurrentIndex = 1
        playerPrev()
        startAudioBtn()
        view.startAnimation(scaleAnimation)
        // Waiting 250 ms lets the scale animation play before hideView runs.
        delay(250)
        hideView()
    }
}
