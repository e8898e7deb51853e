/*
 * Sets shared activity state, then resumes the video if a cancel is pending, or else relabels the
 * two buttons to re-record and skip.
 */
package com.belteren.popfox.ai.ui.course.activity.link

internal class LinkAccompanyingReadingActivityErrorView(
    private val activity: LinkAccompanyingReadingActivity
) {

    fun invokeSuspend() {
        activity.isStartPlayerLocalVideo = true
        activity.recordState = 3
        if (activity.isCancel) {
            // The flag is cleared so that the pending cancel is handled only once.
            activity.isCancel = false
            activity.showVideo()
        } else {
            activity.binding.linkLeftBt.text = "重新录制"
            activity.binding.linkRightBt.text = "跳过"
        }
    }

}
