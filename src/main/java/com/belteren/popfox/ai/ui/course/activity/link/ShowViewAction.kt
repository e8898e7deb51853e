/*
 * Switches the screen from recording to playback by restarting the subtitle loop and closing and
 * hiding the active preview. It then starts the opposite side's video, sets recordState to 2 with
 * the success icon and starts the local video.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible

/**
 * 停止录像， 显示回放
 */
internal fun LinkHostActivity.showViewAction() {
    // 停止延迟
    mSeekHandler.removeCallbacksAndMessages(null)
    // Because all pending messages were cleared just before, this leaves a single refresh loop and
    // updates the subtitles now rather than one second later.
    mSeekHandler.sendEmptyMessage(0)
    if (isSelectFirst) {
        binding.linkPreviewView1.gone()
        binding.linkPreviewView1.close()
        startSecondVideo()
    } else {
        binding.linkPreviewView2.gone()
        binding.linkPreviewView2.close()
        startFirstVideo()
    }
    recordState = 2
    binding.linkProgress1.gone()
    binding.linkProgress2.gone()
    binding.linkAgain.visible()
    binding.linkRecording.setImageResource(R.drawable.ic_link_success)
    startLocalVideo()
}
