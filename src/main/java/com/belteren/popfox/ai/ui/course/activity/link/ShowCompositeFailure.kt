/*
 * Logs the exception message and shows a composition-failed toast; the composer calls it on the
 * main dispatcher.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast

internal suspend fun LinkDubbingActivity.showCompositeFailure(e: Exception) {
    "=============错误:${e.message}===========".logD()
    "合成失败".showToast()
}
