/*
 * A string callback that takes a usable teaching video URL directly, or otherwise loads file info
 * for the activity's teachingVideoId.
 */
package com.belteren.popfox.ai.ui.course.activity.link

/**
 * 教学视频URL回调Lambda类
 */
private class TeachingVideoUrlCallback(
    private val activity: LinkMyTypeMyShowRecorderActivity
) : (String) -> Unit {

    override fun invoke(url: String) {
        // Empty or whitespace-only input goes to the fallback.
        if (url.isNotBlank()) {
            activity.teachingVideoUrl = url
        } else {
            activity.loadFileInfo(activity.teachingVideoId)
        }
    }
}
