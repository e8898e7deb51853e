/*
 * Suspend function object that acts only once more than one second has passed since the preview
 * video started: it starts the audio button, animates the given view, then hides views.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class LinkVideoVideoStyle1OnCreateFadeCoroutine(
    private val activity: LinkVideoVideoStyle1Activity,
    private val view: View,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.run {
            // Example: a start time of 1000 and a current time of 1800 give 800, so nothing runs.
            if (System.currentTimeMillis() - previewVideoStartTime > 1000L) {
                startAudioBtn()
                view.startAnimation(scaleAnimation)
                delay(250L)
                hideView()
            }
        }
    }
}
