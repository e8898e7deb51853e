/*
 * Always sets the playback flag and record state 2, then either consumes a pending cancel and
 * shows the video again, or shows the recorder video.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import java.io.File

internal class LinkAccompanyingReadingActivityShowView(
    private val activity: LinkAccompanyingReadingActivity
) {

    fun invokeSuspend() {
        activity.isStartPlayerLocalVideo = true
        activity.recordState = 2
        if (activity.isCancel) {
            // Cancelled recording: discard the output file and go back to the video
            activity.isCancel = false
            val fi = File(activity.outputFilePath)
            // The file is deleted only if one exists at that path.
            if (fi.exists()) {
                fi.delete()
            }
            activity.showVideo()
        } else {
            activity.showRecorderVideo()
        }
    }

}
