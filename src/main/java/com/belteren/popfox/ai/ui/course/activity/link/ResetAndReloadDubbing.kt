/*
 * Stops recording, shows the loading view and disables the buttons, then after one second rewinds
 * and pauses the player and reloads the dubbing video.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import com.belteren.popfox.ai.extension.visible
import kotlinx.coroutines.delay

internal suspend fun LinkDubbingActivity.resetAndReloadDubbing() {
    stopRecordAudio(true)
    binding.loading.visible()
    btnEnabled(false)
    delay(1000)
    mExoPlayer?.seekTo(0)
    mExoPlayer?.pause()
    loadDubbingVideo()
}
