/*
 * Sets recordState to 3, shows linkAgain and changes the record button to the skip icon.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.visible

internal fun LinkHostActivity.errorViewAction() {
    recordState = 3
    binding.linkAgain.visible()
    binding.linkRecording.setImageResource(R.drawable.ic_link_video_skip)
}
