/*
 * Suspend function object that moves the activity to its success state: it shows the retry view,
 * hides the camera switch and preview, sets the success icon, then starts video playback.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import kotlinx.coroutines.CoroutineScope

/**
 * 录制成功后隐藏相机预览并开始播放视频
 */
private class LinkVideoVideoStyle1ShowViewCoroutine(private val activity: LinkVideoVideoStyle1Activity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.run {
            // State 2 is the success path; the error path sets 3.
            recordState = 2
            binding.linkAgain.visible()
            binding.linkCameraSwitch.gone()
            binding.linkPreviewView.gone()
            binding.linkRecording.setImageResource(R.drawable.ic_link_success)
            // Runs last, after the camera preview has been hidden.
            startVideo()
        }
    }
}
