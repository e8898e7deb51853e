/*
 * Pauses playback and shows the select dialog only when not recording and the list is non-empty.
 */
package com.belteren.popfox.ai.ui.course.activity.link

internal suspend fun LinkDubbingActivity.pausePlaybackAndPrompt() {
    mExoPlayer?.pause()
    if (!isRecord && list.isNotEmpty()) {
        showSelectDialog()
    }
}
