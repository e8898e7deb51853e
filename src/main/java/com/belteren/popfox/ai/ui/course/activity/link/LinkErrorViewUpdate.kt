/*
 * Puts the screen into its error state by setting recordState to 3, showing linkAgain, and
 * resetting and hiding the timer.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible

internal fun LinkMultipleImgVideoStyle1Activity.showErrorState() {
    recordState = 3
    binding.linkAgain.visible()
    binding.linkTime.text = "00:00 s"
    binding.linkTime.gone()
    binding.linkRecording.setImageResource(R.drawable.ic_link_video_skip)
}
