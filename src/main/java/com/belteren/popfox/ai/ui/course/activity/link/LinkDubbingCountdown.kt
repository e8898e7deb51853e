/*
 * Shows a three-second countdown while the dubbing buttons are disabled, then hides it and
 * requests record-audio permission, passing loading the dubbing video as the callback.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.requestWriteRecordAudioPermission
import com.belteren.popfox.ai.extension.visible
import kotlinx.coroutines.delay

/**
 * 配音前倒计时，结束后隐藏倒计时并去授权录音权限
 */
internal suspend fun LinkDubbingActivity.runDubbingCountdown() {
    // 禁用操作按钮
    btnEnabled(false)
    // 3秒倒计时
    for (index in 3 downTo 1) {
        binding.linkCountdown.visible()
        binding.linkCountdown.text = index.toString()
        // Each number stays up for one second, so 3, 2 and 1 take three seconds in total.
        delay(1000)
    }
    binding.linkCountdown.gone()
    requestWriteRecordAudioPermission(this) {
        loadDubbingVideo()
    }
    // 延迟1秒再释放按钮
    delay(1000)
    // The buttons come back one second after the permission request call returns.
    btnEnabled(true)
}
