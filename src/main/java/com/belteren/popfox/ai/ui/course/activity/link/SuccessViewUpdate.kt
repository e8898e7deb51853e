/*
 * Puts the screen into its success state by setting recordState to 2, showing linkAgain, hiding
 * the preview, swapping the icon, then calling startVideo.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible

internal fun LinkMultipleImgVideoStyle1Activity.showSuccessState() {
    recordState = 2
    binding.linkAgain.visible()
    binding.linkPreviewView.gone()
    binding.linkRecording.setImageResource(R.drawable.ic_link_success)
    startVideo()
}
