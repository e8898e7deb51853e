/*
 * Suspend function object that switches the activity's recording UI to an error state: it shows
 * the retry view, resets and hides the timer, and shows the skip icon.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import kotlinx.coroutines.CoroutineScope

/**
 * 显示错误视图
 */
private class LinkVideoVideoStyle1ErrorViewCoroutine(private val activity: LinkVideoVideoStyle1Activity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
       activity.run {
           // State 3 is the error path; the success path in ShowViewCoroutine sets 2.
           recordState = 3
           binding.linkAgain.visible()
           binding.linkTime.text = "00:00 s"
           binding.linkTime.gone()
           binding.linkRecording.setImageResource(R.drawable.ic_link_video_skip)
       }
    }
}
