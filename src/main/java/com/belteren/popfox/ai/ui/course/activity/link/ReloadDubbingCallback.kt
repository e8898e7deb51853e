/*
 * Callback object that reloads the dubbing video on the activity when invoked.
 */
package com.belteren.popfox.ai.ui.course.activity.link

internal class ReloadDubbingCallback(
    private val activity: LinkDubbingActivity,
) : () -> Unit {
    override fun invoke() {
        activity.loadDubbingVideo()
    }
}
