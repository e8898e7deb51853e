/*
 * Either consumes a pending cancel and shows the video again, or marks record state 2 and shows
 * the recorder video.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import java.io.File

internal class LinkAccompanyingReading1ActivityShowView(
    private val activity: LinkAccompanyingReading1Activity
) {

    fun invokeSuspend() {
        if (activity.isCancel) {
            // Cancelled recording: discard the output file and go back to the video
            activity.isCancel = false
            val fi = File(activity.outputFilePath)
            if (fi.exists()) {
                fi.delete()
            }
            activity.showVideo()
        } else {
            // Only this branch changes the playback flag and the record state, so a cancel leaves
            // both unchanged.
            activity.isStartPlayerLocalVideo = true
            activity.recordState = 2
            activity.showRecorderVideo()
        }
    }

}
