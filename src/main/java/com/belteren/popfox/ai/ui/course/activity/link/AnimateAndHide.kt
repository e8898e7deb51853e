/*
 * Calls startAudioBtn, starts the scale animation on the view, then suspends 250 ms before
 * hideView so the animation can play first.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun LinkHostActivity.animateAndHide(view: View) {
    startAudioBtn()
    view.startAnimation(scaleAnimation)
    delay(250)
    hideView()
}
